package b.a.e;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Stand-in for AppCompat's popup menu (shrunk name), handed on to android.widget.PopupMenu.
 * The item-click listener d is read when an item is clicked, so it may be set after a() shows
 * the popup.
 */
public class Z {

    public final Context a;
    public final Menu b_4;
    public PopupMenu.OnMenuItemClickListener d;
    public final PopupMenu popup;

    public Z(Context context, View anchor) {
        a = context;
        popup = new PopupMenu(context, anchor);
        b_4 = popup.getMenu();
    }

    public void a() {
        popup.setOnMenuItemClickListener(item -> d != null && d.onMenuItemClick(item));
        popup.show();
    }
}
