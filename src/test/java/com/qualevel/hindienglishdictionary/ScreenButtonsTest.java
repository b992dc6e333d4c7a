/*
 * Layout checks for the translator and saved-translation screens: every listed image button must
 * lie inside the decor view, meet a minimum touch size and draw its image at full scale or larger.
 * Each failure is labelled with the button's resource entry name, so the message names the
 * offending id.
 */
package com.qualevel.hindienglishdictionary;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Matrix;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenButtonsTest {

    // Each button lies wholly on the default 320 dp screen, is wide enough to tap and shows its word unshrunk.
    void assertReachable(Activity activity, int... ids) {
        // The decor view's size serves as the screen bound, and the button position is taken in
        // screen coordinates to match it.
        int screenWidth = activity.getWindow().getDecorView().getWidth();
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        float density = activity.getResources().getDisplayMetrics().density;
        for (int id : ids) {
            ImageView button = activity.findViewById(id);
            String name = activity.getResources().getResourceEntryName(id);
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            assertTrue(name, at[0] >= 0 && at[0] + button.getWidth() <= screenWidth);
            assertTrue(name, at[1] >= 0 && at[1] + button.getHeight() <= screenHeight);
            // 48 dp is converted to pixels by density; for example, 48 px at density 1.0 and 96 px
            // at 2.0.
            assertTrue(name, button.getWidth() >= 48 * density && button.getHeight() >= 48 * density);
            float[] matrix = new float[9];
            button.getImageMatrix().getValues(matrix);
            // A scale below 1, or a drawable wider than the view, would mean the image is shrunk
            // to fit.
            assertTrue(name, matrix[Matrix.MSCALE_X] >= 1 && button.getDrawable().getIntrinsicWidth() <= button.getWidth());
        }
    }

    @Test
    public void translatorButtonsFitTheScreen() {
        assertReachable(Robolectric.buildActivity(Translate.class).setup().get(),
                R.id.main_ivBack, R.id.menu_image, R.id.img_change_lang, R.id.btnSearch, R.id.btnMicrohpone,
                R.id.btnToSpeach1, R.id.btnPaste, R.id.btnRemove, R.id.btnToSpeach2, R.id.btnCopy, R.id.btnShare,
                R.id.btnAddToFavorites);
    }

    @Test
    public void savedTranslationButtonsFitTheScreen() {
        assertReachable(FavoritesTest.openSaved(),
                R.id.back3, R.id.btnToSpeachTra1, R.id.btnToSpeachTra2, R.id.btnCopyTra, R.id.btnShareTra,
                R.id.btnAddToFavoritesTra);
    }
}
