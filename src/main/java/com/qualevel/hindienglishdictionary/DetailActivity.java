/*
 * Activity that reads a serialized WordEntry from its launching intent and copies its title and
 * meaning into two text views.
 */
package com.qualevel.hindienglishdictionary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.translate.model.WordEntry;

/**
 * Shows one dictionary entry, passed as the "word" extra: the English word and its Hindi meaning.
 */
public class DetailActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		// Without a word extra the cast yields null and the next line throws.
		WordEntry word = (WordEntry) getIntent().getSerializableExtra("word");
		((TextView) findViewById(R.id.word_txt)).setText(word.title);
		((TextView) findViewById(R.id.meaning_txt)).setText(word.meaning);
	}
}
