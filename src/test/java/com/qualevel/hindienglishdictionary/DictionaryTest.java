/*
 * Robolectric tests of the dictionary flow: the home list loads the bundled word database, the
 * search box narrows it, a tapped row opens DetailActivity with that word, and the bottom bar
 * opens favorites. JUnit builds a new test instance for every method, so each test gets a fresh
 * HomeActivity from the field initializers.
 */
package com.qualevel.hindienglishdictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.translate.model.WordEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /**
     * setup() drives create, start and resume, so the list is filled before any test body runs.
     */
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    ListView list = home.findViewById(R.id.wordList);

    TextView row(int position, int id) {
        // Asks the adapter for a fresh row view instead of the on-screen child, so rows that were
        // never laid out can still be read.
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    @Test
    public void listsEveryWordOfTheBundledDatabase() {
        // 40 is the full size of the bundled database, with Apple at position 0.
        assertEquals(40, list.getAdapter().getCount());
        assertEquals("Apple", row(0, R.id.title_txt).getText().toString());
        assertEquals("सेब", row(0, R.id.meaning).getText().toString());
    }

    @Test
    public void searchFiltersByCaseInsensitivePrefixAndClears() {
        EditText search = home.findViewById(R.id.searchEdt);
        search.setText("wo");
        // Draining the main looper lets the work posted by the text change finish before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The lowercase wo matches three titles with Woman first, which shows that the prefix
        // match ignores case.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Woman", row(0, R.id.title_txt).getText().toString());
        search.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, list.getAdapter().getCount());
    }

    @Test
    public void tappedRowOfTheFilteredListOpensItsDetail() {
        ((EditText) home.findViewById(R.id.searchEdt)).setText("WAT");
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 of the filtered list must map to Water, not to the first word of the full
        // list.
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Water", ((WordEntry) intent.getSerializableExtra("word")).title);

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("Water", ((TextView) detail.findViewById(R.id.word_txt)).getText().toString());
        assertEquals("पानी", ((TextView) detail.findViewById(R.id.meaning_txt)).getText().toString());
    }

    @Test
    public void bottomBarFavoritesOpensFavoritesList() {
        home.findViewById(R.id.action_favorites).performClick();
        assertEquals(FavouritTexttActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
