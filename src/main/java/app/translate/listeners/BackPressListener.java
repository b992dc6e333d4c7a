/*
 * Click handler that calls onBackPressed on the Translate instance it holds, letting any view act
 * as a back control.
 */
package app.translate.listeners;

import android.view.View;

import com.qualevel.hindienglishdictionary.Translate;

public class BackPressListener implements View.OnClickListener {

    public final Translate translate;

    public BackPressListener(Translate translate) {
        this.translate = translate;
    }

    @Override
    public void onClick(View v) {
        this.translate.onBackPressed();
    }
}
