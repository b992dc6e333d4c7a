package b.a.d;

import android.content.Context;
import android.view.MenuInflater;

/**
 * Stand-in for AppCompat's menu inflater (shrunk name): the framework's MenuInflater.
 */
public class f extends MenuInflater {

    public f(Context context) {
        super(context);
    }
}
