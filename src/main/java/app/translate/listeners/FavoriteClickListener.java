/*
 * Click handler for the start screen that starts FavouritTexttActivity from the held Select_option
 * and then passes that same activity to C.c; it keeps no other state.
 */
package app.translate.listeners;

import android.content.Intent;
import android.view.View;

import b.a.a.C;

import com.qualevel.hindienglishdictionary.FavouritTexttActivity;
import com.qualevel.hindienglishdictionary.Select_option;

public class FavoriteClickListener implements View.OnClickListener {

    public final Select_option activity;

    public FavoriteClickListener(Select_option activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FavouritTexttActivity.class));
        C.c(activity);
    }
}
