package c.c.b.a.e.e;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): logging.
 */
public final class d {

    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
