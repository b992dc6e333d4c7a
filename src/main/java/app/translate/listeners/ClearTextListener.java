/*
 * Click handler that empties both of Translate's static input and output text fields, clearing a
 * text and its translation together.
 */
package app.translate.listeners;

import android.view.View;

import com.qualevel.hindienglishdictionary.Translate;

public class ClearTextListener implements View.OnClickListener{

    public ClearTextListener(Translate translate) {
    }

    @Override
    public void onClick(View v) {
        Translate.inputText.setText("");
        Translate.outputText.setText("");
    }
}
