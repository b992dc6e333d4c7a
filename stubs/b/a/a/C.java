package b.a.a;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import app.core.ads.AdHolder;
import app.translate.ads.AdConfig;
import app.translate.ads.AdReloadListener;

import c.c.b.a.a.c_2;
import c.c.b.a.a.g_2;

/**
 * Stand-in for the static helpers that reach the app under this shrunk name: the custom text
 * view hook and the shared interstitial ad.
 */
public final class C {

    /** Hook for custom text views; the framework TextView needs nothing more. */
    public static void a(Context context, AttributeSet attributeSet) {
    }

    /** Creates the shared interstitial for AdConfig.adUnitId and loads a request. */
    public static void b(Activity activity) {
        AdHolder.ad = new g_2();
        AdHolder.ad.adUnitId = AdConfig.adUnitId;
        AdHolder.ad.listener = new AdReloadListener();
        AdHolder.ad.a(new c_2.a_2().a());
    }

    /** Shows the shared interstitial when one is loaded. */
    public static void c(Activity activity) {
        if (AdHolder.ad != null && AdHolder.ad.loaded) {
            AdHolder.ad.b();
        }
    }
}
