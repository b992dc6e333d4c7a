/*
 * Subclass of a_2 that overrides only a(int), logging the given error code at error level under
 * the NativeAd tag; its other callbacks keep the behaviour of a_2.
 */
package app.translate.listeners;

import android.util.Log;

import c.c.b.a.a.a_2;

import com.qualevel.hindienglishdictionary.Select_option;

public class NativeAdListener extends a_2 {

    public final Select_option activity;

    public NativeAdListener(Select_option activity) {
        this.activity = activity;
    }

    // Logs a native ad that failed to load.
    @Override
    public void a(int errorCode) {
        Log.e("NativeAd", "Failed to load native ad: " + errorCode);
    }
}
