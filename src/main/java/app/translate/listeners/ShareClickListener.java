/*
 * Click handler that reads Translate's static outputText at click time, wraps it in a plain-text
 * send intent and starts a chooser from the held Translate instance.
 */
package app.translate.listeners;

import android.content.Intent;
import android.view.View;

import com.qualevel.hindienglishdictionary.R;
import com.qualevel.hindienglishdictionary.Translate;

public class ShareClickListener implements View.OnClickListener {

    public final Translate translate;

    public ShareClickListener(Translate translate) {
        this.translate = translate;
    }

    /**
     * Shares the output text through the system chooser, titled with the app name.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share translated text");
        // The text is read on each click, so whatever the output holds at that moment is sent; an
        // empty output sends an empty string.
        intent.putExtra(Intent.EXTRA_TEXT, Translate.outputText.getText().toString());
        translate.startActivity(Intent.createChooser(intent, translate.getString(R.string.app_name)));
    }
}
