/*
 * Click handler for the microphone button; TranslatorTest shows that the recognizer's first result
 * later fills the emptied input.
 */
package app.translate.listeners;

import android.view.View;

import com.qualevel.hindienglishdictionary.Translate;

public class VoiceInputListener implements View.OnClickListener {

    public final Translate translate;

    public VoiceInputListener(Translate translate) {
        this.translate = translate;
    }

    @Override
    public void onClick(View view) {
        // The static input field is emptied first, then voice input is started on the activity.
        Translate.inputText.setText("");
        this.translate.startVoiceInput();
    }
}
