/*
 * Robolectric tests of the favorites screens: FavouritTexttActivity lists only rows stored with
 * fav "1", a tapped row opens TranslatelangActivity with the saved pair, and that screen speaks,
 * copies, shares, goes back and unmarks a favorite. Rows are written straight through WordDatabase
 * before the activity is built, so the list reads them on creation. openSaved builds the saved
 * screen from explicit extras, so several tests and ScreenButtonsTest share the same starting
 * state.
 */
package com.qualevel.hindienglishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.translate.favorites.WordDatabase;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    void store(String text, String translation, String fav) {
        // Inserts with a fixed hi-to-en language pair; fav is a string flag, where "1" is listed
        // as a favorite and "0" is a plain stored translation.
        new WordDatabase(RuntimeEnvironment.getApplication()).openWritable().insertFavorite(text, translation, "hi", "en", fav);
    }

    String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsOnlyFavoritesAndOpensTheSavedTranslation() {
        store("पानी", "water", "1");
        // Stored with fav "0", so the list below must leave it out and hold one row.
        store("घर", "house", "0");
        FavouritTexttActivity favorites = Robolectric.buildActivity(FavouritTexttActivity.class).setup().get();
        assertEquals("Favorite List", favorites.getActionBar().getTitle().toString());
        ListView list = favorites.findViewById(R.id.lvFavorite);
        assertEquals(1, list.getAdapter().getCount());
        // The row text joins the original and the translation with a blank line between them.
        assertEquals("पानी\n\nwater", text(list.getAdapter().getView(0, null, list), R.id.tvText));

        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(favorites).getNextStartedActivity();
        TranslatelangActivity saved = Robolectric.buildActivity(TranslatelangActivity.class, intent).setup().get();
        // tvOutput shows the original text and tvOutputResult shows its translation.
        assertEquals("पानी", text(saved.getWindow().getDecorView(), R.id.tvOutput));
        assertEquals("water", text(saved.getWindow().getDecorView(), R.id.tvOutputResult));
    }

    @Test
    public void emptyListSaysSoAndBackButtonsLeave() {
        FavouritTexttActivity favorites = Robolectric.buildActivity(FavouritTexttActivity.class).setup().get();
        // With no favorites stored, the placeholder view is visible with its fixed message.
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.tvFavorite).getVisibility());
        assertEquals("No Favorite Data Found", text(favorites.getWindow().getDecorView(), R.id.tvFavorite));
        favorites.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(favorites.isFinishing());
        FavouritTexttActivity other = Robolectric.buildActivity(FavouritTexttActivity.class).setup().get();
        // A second instance is built because the first is already finishing, so the ivBack button
        // is checked on its own.
        other.findViewById(R.id.ivBack).performClick();
        assertTrue(other.isFinishing());
    }

    static TranslatelangActivity openSaved() {
        // The extras carry both texts, both language tags and the favorite flag; with Fav "1" the
        // favorite button removes the entry, as removedFavoriteLeavesTheList shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslatelangActivity.class)
                .putExtra("strLang1", "पानी").putExtra("strLang2", "water")
                .putExtra("tagLang1", "hi").putExtra("tagLang2", "en").putExtra("Fav", "1");
        return Robolectric.buildActivity(TranslatelangActivity.class, intent).setup().get();
    }

    @Test
    public void savedTranslationSpeaksOnlySupportedLanguages() {
        TranslatelangActivity saved = openSaved();
        saved.findViewById(R.id.btnToSpeachTra1).performClick();
        // Neither language is registered on the shadow engine yet, so init succeeds but the
        // language check fails: nothing is spoken and a toast appears.
        shadowOf(saved.speech1).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(shadowOf(saved.speech1).getLastSpokenText());
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast());
        // Registering both locales lets engines created later pass the language check.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        TextToSpeech first = saved.speech1;
        saved.findViewById(R.id.btnToSpeachTra1).performClick();
        // Tapping again shuts the old engine and creates a new speech1, so the listener of the new
        // engine is the one driven next.
        assertTrue(shadowOf(first).isShutdown());
        shadowOf(saved.speech1).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("पानी", shadowOf(saved.speech1).getLastSpokenText());
        // The second button uses its own engine, speech2, set to the target tag, and speaks the
        // translation.
        saved.findViewById(R.id.btnToSpeachTra2).performClick();
        shadowOf(saved.speech2).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("water", shadowOf(saved.speech2).getLastSpokenText());
    }

    @Test
    public void savedTranslationCopiesSharesAndGoesBack() {
        TranslatelangActivity saved = openSaved();
        // Copy puts the translation, not the original, on the clipboard.
        saved.findViewById(R.id.btnCopyTra).performClick();
        ClipboardManager clipboard = (ClipboardManager) saved.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("water", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        saved.findViewById(R.id.btnShareTra).performClick();
        Intent chooser = shadowOf(saved).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        assertEquals("water", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        saved.findViewById(R.id.back3).performClick();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void removedFavoriteLeavesTheList() {
        store("पानी", "water", "1");
        ActivityController<FavouritTexttActivity> list = Robolectric.buildActivity(FavouritTexttActivity.class).setup();
        // The list is paused and stopped while the saved screen acts; the restart and resume below
        // must reload from the database.
        list.pause().stop();
        // The saved screen's extras match the row stored above, so its favorite button unmarks
        // that row.
        openSaved().findViewById(R.id.btnAddToFavoritesTra).performClick();
        assertEquals("Successfully removed from favorite", ShadowToast.getTextOfLatestToast());
        list.restart().resume();
        // Zero rows after the return shows the list reads the database again rather than keeping
        // its earlier contents.
        assertEquals(0, ((ListView) list.get().findViewById(R.id.lvFavorite)).getAdapter().getCount());
    }
}
