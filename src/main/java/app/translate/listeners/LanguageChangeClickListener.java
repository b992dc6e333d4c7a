/*
 * Click handler for the translator's swap button that exchanges two pairs of preference values
 * through AppPreferences and copies the new names onto Translate's two labels.
 */
package app.translate.listeners;

import android.view.View;

import app.translate.prefs.AppPreferences;

import com.qualevel.hindienglishdictionary.Translate;

public class LanguageChangeClickListener implements View.OnClickListener {

    public final Translate translate;

    public LanguageChangeClickListener(Translate translate) {
        this.translate = translate;
    }

    /**
     * Swaps the stored source and target languages and their shown names.
     */
    @Override
    public void onClick(View view) {
        AppPreferences prefs = AppPreferences.getInstance();
        // The old source is kept in a local because the next put overwrites it; for example, a
        // stored source of hi and target of en become en and hi.
        String source = prefs.getString(AppState.SOURCE_LANG);
        prefs.putString(AppState.SOURCE_LANG, prefs.getString(AppState.TARGET_LANG));
        prefs.putString(AppState.TARGET_LANG, source);
        String first = prefs.getString(AppState.FIRST_LANG_KEY);
        String second = prefs.getString(AppState.SECOND_LANG_KEY);
        prefs.putString(AppState.FIRST_LANG_KEY, second);
        prefs.putString(AppState.SECOND_LANG_KEY, first);
        // The labels take the already swapped values, so they match what the preferences now hold.
        translate.firstLangText.setText(second);
        translate.secondLangText.setText(first);
    }
}
