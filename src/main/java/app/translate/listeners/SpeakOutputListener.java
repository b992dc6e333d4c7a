/*
 * Output-side counterpart of SpeakInputListener; TranslatorTest shows that a click shuts down the
 * previous engine and that speech waits for the new engine's init callback.
 */
package app.translate.listeners;

import android.view.View;

import com.qualevel.hindienglishdictionary.Translate;

public class SpeakOutputListener implements View.OnClickListener {

    public final Translate translate;

    public SpeakOutputListener(Translate translate) {
        this.translate = translate;
    }

    /**
     * Forwards the click to initTtsSecondary; the listener keeps no state beyond the activity.
     */
    @Override
    public void onClick(View view) {
        this.translate.initTtsSecondary();
    }
}
