/*
 * Reuses the primary listener's init and language check unchanged; the target-language key and
 * Translate.speakOutput are the only differences.
 */
package app.translate.listeners;

import com.qualevel.hindienglishdictionary.Translate;

/**
 * Once the engine is ready, sets it to the stored target language and speaks the output.
 */
public class TtsInitListenerSecondary extends TtsInitListenerPrimary {

    public TtsInitListenerSecondary(Translate translate) {
        super(translate, AppState.TARGET_LANG);
    }

    @Override
    protected void speak() {
        translate.speakOutput();
    }
}
