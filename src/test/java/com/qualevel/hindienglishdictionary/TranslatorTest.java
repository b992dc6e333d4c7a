/*
 * Robolectric tests of the Translate screen against a local TranslationServer: translations
 * through the primary and fallback endpoints, stored pairs and their favorite flag, the language
 * swap, input limits and offline handling, clipboard and share buttons, speech, voice input and
 * the menu. Before each test both endpoint URLs, which are static on Translate, are pointed at the
 * local server and a fresh activity is built; after each test the server is stopped. inputText and
 * outputText are static too, so every test sets them itself instead of relying on earlier values.
 */
package com.qualevel.hindienglishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import app.translate.favorites.WordDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import translationserver.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    TranslationServer server;
    Translate translate;

    @Before
    public void start() throws Exception {
        server = new TranslationServer();
        // Both endpoints are static fields, so they are set before the activity is built and apply
        // to every Translate instance.
        Translate.googleTranslateUrl = server.url();
        Translate.myMemoryUrl = server.url();
        translate = Robolectric.buildActivity(Translate.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Clears the static output before clicking, so the loop below can tell when a new result has
     * arrived.
     */
    String translate(String text) throws InterruptedException {
        Translate.inputText.setText(text);
        Translate.outputText.setText("");
        translate.findViewById(R.id.btnSearch).performClick();
        // The reply arrives asynchronously: each round drains posted work and sleeps 10 ms, giving
        // up after 1000 rounds, about 10 seconds, if the output stays empty.
        for (int i = 0; i < 1000 && Translate.outputText.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return Translate.outputText.getText().toString();
    }

    String storedFav(String text) {
        // Reads the fav column straight from the translator table; returns null when no row exists
        // for the text.
        Cursor cursor = new WordDatabase(translate).openReadable().database
                .rawQuery("select fav from translator where strlang1 = ?", new String[] {text});
        return cursor.moveToFirst() ? cursor.getString(0) : null;
    }

    @Test
    public void translatesThroughGoogleStoresThePairAndMarksItFavorite() throws Exception {
        // The pair is stored with fav "0" right after translating, and the favorites button then
        // sets it to "1".
        assertEquals("I water drink am", translate("मैं पानी पीता हूँ"));
        assertEquals("0", storedFav("मैं पानी पीता हूँ"));
        translate.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals("1", storedFav("मैं पानी पीता हूँ"));
        // A single word also gets its first dictionary term.
        assertEquals("house\n\nhouse", translate("घर"));
    }

    @Test
    public void unreadableReplyFallsBackToMyMemory() throws Exception {
        // Pointing the primary URL at a missing path makes its reply unusable, so the text must
        // come from the MyMemory URL; the pair is still stored.
        Translate.googleTranslateUrl = server.url() + "/gone";
        assertEquals("hello friend", translate("नमस्ते दोस्त"));
        assertEquals("0", storedFav("नमस्ते दोस्त"));
    }

    @Test
    public void swappedLanguagesTranslateTheOtherWay() throws Exception {
        // The swap button exchanges both the shown names and the codes used in the request.
        translate.findViewById(R.id.img_change_lang).performClick();
        assertEquals("English", translate.firstLangText.getText().toString());
        assertEquals("Hindi", translate.secondLangText.getText().toString());
        assertEquals("पीता पानी", translate("Drink water"));
        // The pair is stored under the swapped languages, and marking it favorite finds it.
        translate.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals("1", storedFav("Drink water"));
    }

    @Test
    public void emptyTooLongAndOfflineInputAnswerWithToasts() throws Exception {
        assertEquals("", translate(""));
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());
        // A 499-character input is rejected with a toast and leaves the output empty.
        char[] longText = new char[499];
        Arrays.fill(longText, 'a');
        assertEquals("", translate(new String(longText)));
        assertEquals("Text Limit Over", ShadowToast.getTextOfLatestToast());
        // With no active network, a search shows a toast instead of sending a request.
        shadowOf((ConnectivityManager) translate.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Translate.inputText.setText("पानी");
        translate.findViewById(R.id.btnSearch).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You are not connected"));
    }

    @Test
    public void copyPasteShareAndClear() {
        Translate.inputText.setText("पानी");
        Translate.outputText.setText("water");
        ClipboardManager clipboard = (ClipboardManager) translate.getSystemService(Context.CLIPBOARD_SERVICE);
        translate.findViewById(R.id.btnCopy).performClick();
        assertEquals("water", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The paste button puts the input text on the clipboard, replacing the copied output.
        translate.findViewById(R.id.btnPaste).performClick();
        assertEquals("पानी", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        translate.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(translate).getNextStartedActivity();
        assertEquals("water", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Remove clears both the input and the output, so their joined text is empty.
        translate.findViewById(R.id.btnRemove).performClick();
        assertEquals("", Translate.inputText.getText().toString() + Translate.outputText.getText());
    }

    @Test
    public void speaksInputAndOutputInTheirLanguages() {
        Translate.inputText.setText("पानी");
        Translate.outputText.setText("water");
        // With only Hindi registered, the first button passes the language check.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        translate.findViewById(R.id.btnToSpeach1).performClick();
        // The shadow engine never calls init itself, so the test fires onInit by hand.
        shadowOf(translate.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("पानी", shadowOf(translate.tts).getLastSpokenText());
        // English is not available on this engine: a toast, and nothing spoken.
        translate.findViewById(R.id.btnToSpeach2).performClick();
        shadowOf(translate.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(shadowOf(translate.tts).getLastSpokenText());
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast());
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        TextToSpeech first = translate.tts;
        translate.findViewById(R.id.btnToSpeach2).performClick();
        // Each speak click shuts down the previous engine before a new tts is created, so the
        // later onInit is fired on the new one.
        assertTrue(shadowOf(first).isShutdown());
        shadowOf(translate.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("water", shadowOf(translate.tts).getLastSpokenText());
    }

    @Test
    public void voiceInputFillsTheInput() {
        Translate.inputText.setText("old");
        // The input is cleared at once, before any recognition result arrives.
        translate.findViewById(R.id.btnMicrohpone).performClick();
        assertEquals("", Translate.inputText.getText().toString());
        Intent request = shadowOf(translate).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("नमस्ते")));
        // Feeding back a recognizer result with RESULT_OK puts its first match into the input.
        shadowOf(translate).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("नमस्ते", Translate.inputText.getText().toString());
    }

    @Test
    public void menuImageShowsTheMenuAndBackReturnsToStart() {
        translate.findViewById(R.id.menu_image).performClick();
        // Rate opens the same market URI here as on the start screen.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals("market://details?id=com.qualevel.hindienglishdictionary",
                shadowOf(translate).getNextStartedActivity().getDataString());
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.privacy_policy, 0);
        assertEquals(app.translate.ads.AdConfig.privacyPolicyUrl, shadowOf(translate).getNextStartedActivity().getDataString());
        translate.findViewById(R.id.main_ivBack).performClick();
        // Back starts Select_option and also finishes this screen.
        assertEquals(Select_option.class.getName(), shadowOf(translate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(translate.isFinishing());
    }
}
