/*
 * Robolectric tests of the launch flow: the splash hands over to Select_option after two seconds,
 * and its buttons open the three main screens while the shared ad is shown and reloaded. The tests
 * also check that the native ad container fills, that the popup menu routes each item and that
 * back finishes the screen. The shared ad lives in the static AdHolder.ad, so its listener is
 * replaced inside the test to count closes.
 */
package com.qualevel.hindienglishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.core.ads.AdHolder;
import app.translate.ads.AdConfig;
import app.translate.ads.AdReloadListener;

import c.c.b.a.a.a_2;

import com.qualevel.hindienglishdictionary.SplashExit.ad_SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Test
    public void splashOpensStartMenuAfterTwoSeconds() {
        ad_SplashActivity splash = Robolectric.buildActivity(ad_SplashActivity.class).setup().get();
        // 1900 ms is just short of the delay, so nothing may have started yet; the next 100 ms
        // reaches exactly two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Select_option.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void buttonsOpenScreensAndShowTheInterstitial() {
        Select_option start = Robolectric.buildActivity(Select_option.class).setup().get();
        // Select_option's setup must have created the shared ad with AdReloadListener and the
        // configured ad unit id.
        assertTrue(AdHolder.ad.listener instanceof AdReloadListener);
        assertEquals(AdConfig.adUnitId, AdHolder.ad.adUnitId);
        int[] buttons = {R.id.search, R.id.translator, R.id.fav};
        Class<?>[] screens = {HomeActivity.class, Translate.class, FavouritTexttActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            int[] closed = {0};
            // Each round installs a counting listener that still delegates to AdReloadListener, so
            // the reload path runs and the close count can be checked.
            AdHolder.ad.listener = new a_2() {
                @Override
                public void a() {
                    closed[0]++;
                    new AdReloadListener().a();
                }
            };
            // One click must both start the matching screen and show the ad exactly once.
            start.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
            // Shown once and closed, then AdReloadListener loaded a fresh request.
            assertEquals(1, closed[0]);
            assertTrue(AdHolder.ad.loaded);
        }
    }

    @Test
    public void nativeAdIsPutInItsContainer() {
        Select_option start = Robolectric.buildActivity(Select_option.class).setup().get();
        LinearLayout container = start.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof TextView);
    }

    @Test
    public void popupMenuItemsOpenStoreShareAndLinks() {
        Select_option start = Robolectric.buildActivity(Select_option.class).setup().get();
        int[] items = {R.id.rate, R.id.share, R.id.more_apps, R.id.privacy_policy};
        // Rate is checked by its market URI, share by the chooser action and the two links by
        // their AdConfig URLs.
        String[] expected = {"market://details?id=com.qualevel.hindienglishdictionary", Intent.ACTION_CHOOSER,
                AdConfig.developerUrl, AdConfig.privacyPolicyUrl};
        for (int i = 0; i < items.length; i++) {
            // A popup is opened in each round, and the latest one is used to pick the item.
            start.findViewById(R.id.menmenu).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            assertTrue(popup.getMenu().performIdentifierAction(items[i], 0));
            Intent intent = shadowOf(start).getNextStartedActivity();
            // Intents that carry data are compared by URI; the share chooser has none, so its
            // action is compared instead.
            assertEquals(expected[i], intent.getData() != null ? intent.getData().toString() : intent.getAction());
        }
    }

    @Test
    public void backLeavesTheApp() {
        Select_option start = Robolectric.buildActivity(Select_option.class).setup().get();
        // Back on the start screen finishes it rather than opening another screen.
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }
}
