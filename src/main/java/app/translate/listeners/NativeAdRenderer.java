/*
 * Callback that builds a new TextView in the activity's context on every delivery and fills it
 * with the text from ad.d(); StartScreensTest expects exactly one child in the container
 * afterwards.
 */
package app.translate.listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import c.c.b.a.a.b.k;

import com.qualevel.hindienglishdictionary.Select_option;

/**
 * Puts a view showing the loaded native ad's headline into the ad container.
 */
public class NativeAdRenderer implements k.a {

    public final Select_option activity;
    public final LinearLayout container;

    public NativeAdRenderer(Select_option activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(k ad) {
        TextView headline = new TextView(activity);
        headline.setText(ad.d());
        // Clearing first means a later delivery replaces the earlier view instead of stacking,
        // which keeps the container at one child.
        container.removeAllViews();
        container.addView(headline);
    }
}
