/*
 * Routes popup menu choices on the start screen: rate and share go to static helpers on
 * Select_option, and every other id falls through to openLink. TranslateMenuItemListener reuses
 * openLink for the translator screen, so changes to it affect both menus.
 */
package app.translate.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.translate.ads.AdConfig;

import com.qualevel.hindienglishdictionary.R;
import com.qualevel.hindienglishdictionary.Select_option;

/**
 * Handles the R.menu.menu_main items on the start screen.
 */
public class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final Select_option activity;

    public PopupMenuItemListener(Select_option activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rate) {
            Select_option.launchStore(activity);
        } else if (id == R.id.share) {
            Select_option.launchShare(activity);
        } else {
            // Returning openLink's result tells PopupMenu whether the item was consumed; ids that
            // openLink does not know give false.
            return openLink(activity, id);
        }
        return true;
    }

    /**
     * Opens the developer page or the privacy policy for the "More apps" and "Privacy policy"
     * items; other items are not handled.
     */
    public static boolean openLink(Activity activity, int id) {
        // The nested conditional maps the two link ids to AdConfig URLs and any other id to null,
        // which the next check turns into a false return.
        String url = id == R.id.more_apps ? AdConfig.developerUrl
                : id == R.id.privacy_policy ? AdConfig.privacyPolicyUrl : null;
        if (url == null) {
            return false;
        }
        // ACTION_VIEW with the parsed URL leaves the choice of app to the system.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
