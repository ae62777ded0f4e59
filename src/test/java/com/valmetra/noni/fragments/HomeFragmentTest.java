/*
 * Tests Home's two image taps and its Back handling. assertOpenedOverHome requires the opened
 * screen to sit in Home's rel container as its top child and the activity's back stack to start
 * with an entry named Home. The screen must also be opaque and clickable, so Home beneath neither
 * shows through nor takes taps. The exit test sends back keys through key and moves the main
 * looper's clock forward so that the first press expires.
 */
package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.key;
import static com.valmetra.noni.fragments.Screens.openFromHome;
import static com.valmetra.noni.fragments.Screens.shown;
import static com.valmetra.noni.fragments.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static void assertOpenedOverHome(MainActivity activity, Fragment screen) {
        ViewGroup rel = shown(activity).getView().findViewById(R.id.rel);
        assertEquals(R.id.rel, screen.getId());
        assertEquals("Home", activity.getSupportFragmentManager().getBackStackEntryAt(0).getName());
        // The last child is drawn on top, so the new screen covers Home's own views.
        assertSame(screen.getView(), rel.getChildAt(rel.getChildCount() - 1));
        // An alpha of 255 is fully opaque.
        assertEquals(255, ((ColorDrawable) screen.getView().getBackground()).getAlpha());
        // A clickable root consumes touches, so taps do not reach Home's images underneath.
        assertTrue(screen.getView().isClickable());
    }

    @Test
    public void noniSyrupImageOpensTheTabs() {
        MainActivity activity = start();
        assertOpenedOverHome(activity, openFromHome(activity, R.id.img1, NoniTabsFragment.class));
    }

    @Test
    public void cattleFeedImageOpensCattleFeed() {
        MainActivity activity = start();
        assertOpenedOverHome(activity, openFromHome(activity, R.id.img2, CattleFeedFragment.class));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainActivity activity = start();
        Fragment home = shown(activity);

        // A first press only shows the toast and keeps the activity open.
        assertTrue(key(home, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Moving the clock 2000 ms ends the two-second window, so the next press counts as a first
        // press again and shows a second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(key(home, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // This press comes straight after the previous one, inside the window, so the activity
        // finishes.
        assertTrue(key(home, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
