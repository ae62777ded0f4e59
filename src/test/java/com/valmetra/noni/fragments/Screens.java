package com.valmetra.noni.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.PopupMenu;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;
import com.valmetra.noni.adapter.TabPagerAdapter;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Test helper: reaches the app's screens the way a user does, from MainActivity.
 */
public final class Screens {

    private Screens() {
    }

    public static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for the callbacks of Volley and Ion. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Picks an entry of MainActivity's options menu. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openFromMenu(MainActivity activity, int itemId) {
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(itemId)));
        idle();
        return (T) shown(activity);
    }

    /** Taps a home image and returns the screen it opened. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openFromHome(MainActivity activity, int imageId, Class<T> screen) {
        shown(activity).getView().findViewById(imageId).performClick();
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(screen.getSimpleName());
    }

    /** Opens the Noni tabs from home and shows the page at index. */
    public static Fragment tabPage(MainActivity activity, int index) {
        NoniTabsFragment tabs = openFromHome(activity, R.id.img1, NoniTabsFragment.class);
        tabs.viewPager.setCurrentItem(index);
        idle();
        return ((TabPagerAdapter) tabs.viewPager.getAdapter()).getItem(index);
    }

    public static boolean key(Fragment fragment, int action, int keyCode) {
        return fragment.getView().dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    /** BACK key-up on the screen puts a new HomeFragment in frame_container with the title NONI. */
    public static void assertBackGoesHome(MainActivity activity, Fragment screen) {
        Fragment before = shown(activity);
        assertFalse(key(screen, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(key(screen, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        idle();
        assertTrue(key(screen, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertNotSame(before, shown(activity));
        assertEquals("NONI", activity.getSupportActionBar().getTitle());
    }
}
