/*
 * Subclasses a_2 so that its callback a() builds a new request and passes its inner value through
 * the shared AdHolder.ad; StartScreensTest calls it after the ad closes and then expects the ad
 * loaded.
 */
package app.translate.ads;

import app.core.ads.AdHolder;

import c.c.b.a.a.a_2;
import c.c.b.a.a.c_2;
import c.c.b.a.a.g_2;

public final class AdReloadListener extends a_2 {

    // Loads a fresh request into the shared ad.
    @Override
    public void a() {
        // AdHolder.ad must be assigned before this runs, or this line throws on null.
        g_2 adManager = AdHolder.ad;
        c_2 adRequest = new c_2.a_2().a();
        adManager.a.a(adRequest.a);

    }
}
