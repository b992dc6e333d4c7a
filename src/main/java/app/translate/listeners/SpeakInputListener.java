/*
 * Bound to the input speaker button; TranslatorTest shows that speech happens only later, after
 * the engine's init callback reports success.
 */
package app.translate.listeners;

import android.view.View;

import com.qualevel.hindienglishdictionary.Translate;

public class SpeakInputListener implements View.OnClickListener {

    public final Translate translate;

    public SpeakInputListener(Translate translate) {
        this.translate = translate;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to initTtsPrimary on the stored activity; nothing else happens here.
        this.translate.initTtsPrimary();
    }
}
