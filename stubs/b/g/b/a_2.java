package b.g.b;

import android.content.Context;

/**
 * Stand-in for AndroidX ContextCompat (shrunk name): the permission check.
 */
public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
