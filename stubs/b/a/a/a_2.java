package b.a.a;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for AppCompat's action bar wrapper (shrunk name), handing each call on to the
 * framework's ActionBar.
 */
public class a_2 {

    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void c(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void d(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }

    public void e(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public void a(Drawable indicator) {
        actionBar.setHomeAsUpIndicator(indicator);
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }
}
