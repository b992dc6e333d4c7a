/*
 * Shows the rows of the translator table whose fav column is "1" as a list. loadFavorites reads
 * those rows through WordDatabase, turns each into a WordRecord, stores the list in the shared
 * AppState.favorites and hands that same list to a new FavoriteAdapter. It runs in onCreate,
 * onResume and onRestart, so the list is rebuilt whenever the screen comes back. Tapping a row
 * looks up the record in AppState.favorites by its position and passes its fields to
 * TranslatelangActivity as extras.
 */
package com.qualevel.hindienglishdictionary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.translate.favorites.WordDatabase;
import app.translate.listeners.AppState;
import app.translate.model.WordRecord;

import java.util.ArrayList;

public class FavouritTexttActivity extends Activity {
	/**
	 * Created in onCreate. Each loadFavorites call opens it for reading and closes its helper
	 * again, so nothing stays open between loads.
	 */
	public WordDatabase dbHelper;
	public ImageView backButton;
	public TextView emptyText;
	public ListView favList;

	public final void loadFavorites() {
		// The shared list is first set to an empty list and only replaced by the built list at the
		// end. If an exception is thrown in between, AppState.favorites is left empty instead of
		// holding the previous records.
		AppState.favorites = new ArrayList<WordRecord>();
		AppState.favorites.clear();
		ArrayList<WordRecord> favoritesList = new ArrayList<WordRecord>();
		dbHelper.openReadable();
		// The value "1" is bound to the ? placeholder, so only rows marked as favourite are
		// returned.
		Cursor cursor = dbHelper.database.rawQuery("select * from translator where fav = ? ", new String[] { "1" });
		// The cursor is positioned on the first row before the loop. The loop runs getCount()
		// times and advances with moveToNext at the end of each pass, so rows are read in cursor
		// order.
		cursor.moveToFirst();
		if (cursor.getCount() > 0) {
			// The empty-state text is hidden when at least one row exists, and shown with a
			// message when there are none.
			emptyText.setVisibility(View.GONE);
			for (int i = 0; i < cursor.getCount(); i++) {
				WordRecord record = new WordRecord();
				String id = cursor.getString(cursor.getColumnIndex("_id")).trim();
				String strLang1 = cursor.getString(cursor.getColumnIndex("strlang1")).trim();
				String strLang2 = cursor.getString(cursor.getColumnIndex("strlang2")).trim();
				String tagLang1 = cursor.getString(cursor.getColumnIndex("taglang1")).trim();
				String tagLang2 = cursor.getString(cursor.getColumnIndex("taglang2")).trim();
				String fav = cursor.getString(cursor.getColumnIndex("fav")).trim();

				// Each column goes to the field of its name; extra keeps the _id.
				record.extra = id;
				record.strLang1 = strLang1;
				record.strLang2 = strLang2;
				record.tagLang1 = tagLang1;
				record.tagLang2 = tagLang2;
				record.favorite = fav;
				favoritesList.add(record);
				cursor.moveToNext();
			}
		} else {
			emptyText.setText("No Favorite Data Found");
			emptyText.setVisibility(View.VISIBLE);
		}
		// The cursor is closed before the helper, and both are closed before the adapter is built,
		// so the adapter works only from the in-memory records.
		cursor.close();
		dbHelper.helper.close();
		// The adapter and the click listener use this same list instance, so a row's position in
		// the list is its index in AppState.favorites.
		AppState.favorites = favoritesList;
		favList.setAdapter(new FavoriteAdapter(getApplicationContext(), AppState.favorites));
	}

	/**
	 * Row count comes from the list it was given. getView draws each row from the record at that
	 * position.
	 */
	public class FavoriteAdapter extends BaseAdapter {
		public ArrayList<WordRecord> items;
		public Context context;

		public FavoriteAdapter(Context context, ArrayList<WordRecord> items) {
			this.context = context;
			this.items = items;
		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View rowView = inflater.inflate(R.layout.row_list_item, null);
			TextView rowText = (TextView) rowView.findViewById(R.id.tvText);
			SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
			// For example, strLang1 "water" and strLang2 "pani" give "water\n\npani". The color
			// span is set on the second string alone before it is appended, so only "pani" is
			// drawn in #f50057.
			SpannableString input = new SpannableString(items.get(position).strLang1 + "\n\n");
			stringBuilder.append(input);
			SpannableString text = new SpannableString(items.get(position).strLang2);
			text.setSpan(new ForegroundColorSpan(Color.parseColor("#f50057")), 0, text.length(), 0);
			stringBuilder.append(text);
			// The size is read from the shared AppState.fontSize in sp each time a row is drawn,
			// so rows drawn later use the current value.
			rowText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.fontSize);
			rowText.setText(stringBuilder, TextView.BufferType.SPANNABLE);
			return rowView;
		}
	}

	/**
	 * The views must be looked up before loadFavorites runs, because it writes to emptyText and
	 * favList. An exception from the load is printed, and the click and back listeners are still
	 * attached.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favourit_textt);
		ActionBar ab = getActionBar();
		if (ab != null) {
			ab.setHomeButtonEnabled(true);
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setDisplayShowHomeEnabled(true);
			Drawable upArrow = getResources().getDrawable(R.drawable.mback);
			if (upArrow != null) {
				// mutate() gives this drawable its own state, so the white tint does not change
				// other uses of the same resource.
				upArrow.mutate();
				upArrow.setTint(Color.WHITE);
			}
			ab.setHomeAsUpIndicator(upArrow);
			ab.setTitle(Html.fromHtml("<font color='#ffffff'>Favorite List</font>"));
		}
		dbHelper = new WordDatabase(getApplicationContext());
		emptyText = findViewById(R.id.tvFavorite);
		favList = findViewById(R.id.lvFavorite);
		try {
			loadFavorites();
		} catch (Exception e) {
			e.printStackTrace();
		}
		favList.setOnItemClickListener(new FavoriteItemClickListener());
		backButton = (ImageView) findViewById(R.id.ivBack);
		backButton.setOnClickListener(new BackClickListener());
	}

	class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			Intent i = new Intent(FavouritTexttActivity.this, TranslatelangActivity.class);
			i.putExtra("ID", AppState.favorites.get(position).extra);
			i.putExtra("strLang1", AppState.favorites.get(position).strLang1);
			i.putExtra("strLang2", AppState.favorites.get(position).strLang2);
			i.putExtra("tagLang1", AppState.favorites.get(position).tagLang1);
			i.putExtra("tagLang2", AppState.favorites.get(position).tagLang2);
			i.putExtra("Fav", AppState.favorites.get(position).favorite);
			// With CLEAR_TOP, if TranslatelangActivity is already in the task, the activities
			// above it are finished instead of a second copy being stacked on top.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}
	}

	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action bar up button. super still runs after the back handling.
		case android.R.id.home:
			onBackPressed();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	/**
	 * On first launch onResume follows onCreate, so the list is loaded twice. After a restart,
	 * onRestart and then onResume both reload it.
	 */
	public void onResume() {
		super.onResume();
		try {
			loadFavorites();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onRestart() {
		super.onRestart();
		try {
			loadFavorites();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Finishes the screen directly, without going through onBackPressed.
	 */
	class BackClickListener implements View.OnClickListener {
		public void onClick(View view) {
			finish();
		}
	}
}
