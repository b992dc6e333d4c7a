/*
 * Text-to-speech init callback shared by both speak buttons. The protected constructor picks which
 * preference key supplies the locale, and speak() picks which text is spoken;
 * TtsInitListenerSecondary overrides both.
 */
package app.translate.listeners;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import app.translate.prefs.AppPreferences;

import com.qualevel.hindienglishdictionary.Translate;

import java.util.Locale;

/**
 * Once the engine is ready, sets it to the stored source language and speaks the input.
 */
public class TtsInitListenerPrimary implements TextToSpeech.OnInitListener {

    public final Translate translate;
    /**
     * The listener stores the key, not the code, so the language is looked up when onInit runs and
     * a swap made before then is used.
     */
    public final String languageKey;

    public TtsInitListenerPrimary(Translate translate) {
        this(translate, AppState.SOURCE_LANG);
    }

    protected TtsInitListenerPrimary(Translate translate, String languageKey) {
        this.translate = translate;
        this.languageKey = languageKey;
    }

    @Override
    public void onInit(int status) {
        // Any status other than SUCCESS is ignored: nothing is spoken and no toast is shown.
        if (status == TextToSpeech.SUCCESS) {
            // The setLanguage result is saved on Translate before it is checked, so Translate
            // always holds the latest state.
            Translate.setSpeechState(translate, Translate.getTts(translate).setLanguage(
                    new Locale(AppPreferences.getInstance().getString(languageKey))));
            int state = Translate.getSpeechState(translate);
            // Only these two results block speech; any other result goes on to speak().
            if (state == TextToSpeech.LANG_MISSING_DATA || state == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(translate.getApplicationContext(), "This Language is not supported",
                        Toast.LENGTH_SHORT).show();
            } else {
                speak();
            }
        }
    }

    protected void speak() {
        Translate.speakInput(translate);
    }
}
