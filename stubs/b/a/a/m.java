package b.a.a;

import android.app.Activity;
import android.app.ActionBar;

/**
 * Stand-in for AppCompat's activity base class (shrunk name): a plain framework Activity whose
 * i() gives the action bar wrapper, or null when the theme has no action bar.
 */
public class m extends Activity {

    public a_2 i() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}
