/*
 * Keeps one static ad reference that any class in the process may read or assign.
 */
package app.core.ads;

import c.c.b.a.a.g_2;

/**
 * Holds the shared interstitial ad, created by C.b and reloaded by AdReloadListener.
 */
public class AdHolder {

    public static g_2 ad;
}
