/*
 * Click handler that copies the current text of Translate's static output field to the system
 * clipboard as plain text, then shows a short toast confirming it.
 */
package app.translate.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.qualevel.hindienglishdictionary.Translate;

public class CopyOutputListener implements View.OnClickListener {

    public final Translate translate;

    public CopyOutputListener(Translate translate) {
        this.translate = translate;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) translate.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip to the system; the content is the output text as it
        // stands at click time.
        ClipData clip = ClipData.newPlainText("Text Label", Translate.outputText.getText().toString());
        // This replaces whatever clip the clipboard held before.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(translate.getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
    }
}
