package b.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.core.ads.AdHolder;
import app.translate.ads.AdConfig;
import app.translate.ads.AdInitializer;

import c.c.b.a.a.c_2;
import c.c.b.a.a.g_2;

/**
 * Stand-in for the static helpers that reach the app under this shrunk name: drawable tinting
 * and null checks (handed on to the framework), and the shared interstitial ad.
 */
public final class C {

    /** Wraps a drawable for tinting; framework drawables tint themselves. */
    public static Drawable c(Drawable drawable) {
        return drawable;
    }

    public static void b(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void b(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Hook for custom text views; the framework TextView needs nothing more. */
    public static void a(Context context, AttributeSet attributeSet) {
    }

    /** Creates the shared interstitial for AdConfig.adUnitId and loads a request. */
    public static void b(Activity activity) {
        AdHolder.ad = new g_2();
        AdHolder.ad.adUnitId = AdConfig.adUnitId;
        AdHolder.ad.listener = new AdInitializer();
        AdHolder.ad.a(new c_2.a_2().a());
    }

    /** Shows the shared interstitial when one is loaded. */
    public static void c(Activity activity) {
        if (AdHolder.ad != null && AdHolder.ad.loaded) {
            AdHolder.ad.b();
        }
    }
}
