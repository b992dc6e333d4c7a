/*
 * Loads every row of the Dictionary table once in onCreate, keeping its English, Hindi, Id and Fav
 * columns as WordEntry objects. It shows them through WordListAdapter and narrows the list as the
 * user types in the toolbar search field, by passing the text to the adapter's filter. Tapping a
 * row sends the entry shown at that position to DetailActivity. The favourites item of the bottom
 * navigation opens FavouritTexttActivity.
 */
package com.qualevel.hindienglishdictionary;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.translate.database.DatabaseCopyHelper;
import app.translate.favorites.WordListAdapter;
import app.translate.model.WordEntry;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends Activity {
	public WordListAdapter wordAdapter;
	public EditText searchInput;
	public List<WordEntry> words;
	public DatabaseCopyHelper dbHelper;
	public ListView wordList;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		// With pan mode the window shifts to keep the focused search field visible when the
		// keyboard opens, instead of resizing the layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		dbHelper = new DatabaseCopyHelper(getApplicationContext());
		// Failures in checkDatabase or openDatabase are only logged. The query below still runs on
		// whatever getReadableDatabase returns.
		try {
			dbHelper.checkDatabase();
			boolean value=dbHelper.openDatabase();
			Log.d("db","=>"+value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		List<WordEntry> entries = new ArrayList<>();
		// The order of this projection fixes the getString indices below: 0 English, 1 Hindi, 2
		// Id, 3 Fav. They are passed to WordEntry in that same order.
		Cursor cursor = db.query("Dictionary",new String[]{"English","Hindi","Id","Fav"},
				null, null, null, null, null, null);

		// On an empty table moveToFirst returns false, so the do-while is skipped and the list
		// stays empty.
		if (cursor != null && cursor.moveToFirst()) {
			do {
				WordEntry wordEntry = new WordEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
				entries.add(wordEntry);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		// The database is closed once the rows are copied. From here on, the list and search work
		// only on the in-memory entries.
		dbHelper.close();
		words=entries;
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		wordList = (ListView) findViewById(R.id.wordList);
		wordAdapter = new WordListAdapter(words,getApplicationContext());

		wordList.setAdapter(wordAdapter);
		wordList.setTextFilterEnabled(true);
		searchInput = (EditText) toolbar.findViewById(R.id.searchEdt);
		searchInput.addTextChangedListener(new SearchTextWatcher());
		wordList.setOnItemClickListener(new WordClickListener());
		setupBottomNavigation();

	}

	public class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
		public boolean onNavigationItemSelected(MenuItem item) {
			int id = item.getItemId();
			// Only the favourites item starts an activity. Returning true for every item lets the
			// navigation view mark any tapped item as selected.
			if (id == R.id.action_favorites) {
				startActivity(new Intent(HomeActivity.this, FavouritTexttActivity.class));
			}
			return true;
		}
	}

	public void setupBottomNavigation() {
		((BottomNavigationView) findViewById(R.id.bottom_navigation)).setOnNavigationItemSelectedListener(new NavigationItemListener());
	}

	class WordClickListener implements AdapterView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			startActivity(new Intent(HomeActivity.this,DetailActivity.class).
					putExtra("word", wordAdapter.displayedList.get(position)));
			Log.i("selectedItem","=>"+wordAdapter.displayedList.get(position).title);
		}
	}

	class SearchTextWatcher implements TextWatcher {
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		}

		public void afterTextChanged(Editable editable) {
			// The filter runs after every edit. Clearing the field passes an empty string.
			wordAdapter.getFilter().filter(editable.toString());
		}
	}
}
