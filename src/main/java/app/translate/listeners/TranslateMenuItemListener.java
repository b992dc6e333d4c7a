/*
 * Same routing as PopupMenuItemListener, but for Translate: rate and share go to Translate's
 * static helpers, and link items reuse PopupMenuItemListener.openLink with the translator
 * activity.
 */
package app.translate.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.qualevel.hindienglishdictionary.R;
import com.qualevel.hindienglishdictionary.Translate;

/**
 * Handles the R.menu.menu_main items on the translator screen.
 */
public class TranslateMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final Translate translate;

    public TranslateMenuItemListener(Translate translate) {
        this.translate = translate;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rate) {
            Translate.rateApp(translate);
        } else if (id == R.id.share) {
            Translate.shareApp(translate);
        } else {
            // Unknown ids return false, so PopupMenu treats them as not handled.
            return PopupMenuItemListener.openLink(translate, id);
        }
        return true;
    }
}
