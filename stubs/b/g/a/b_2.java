package b.g.a;

import android.app.Activity;

/**
 * Stand-in for AndroidX ActivityCompat (shrunk name): the permission request.
 */
public class b_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
