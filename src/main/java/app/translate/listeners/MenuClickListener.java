/*
 * Click handler that passes the tapped view itself to Select_option.showPopup; it holds only the
 * activity and does no other work.
 */
package app.translate.listeners;

import android.view.View;

import com.qualevel.hindienglishdictionary.Select_option;

public class MenuClickListener implements View.OnClickListener {

    public final Select_option activity;

    public MenuClickListener(Select_option activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopup(v);
    }
}
