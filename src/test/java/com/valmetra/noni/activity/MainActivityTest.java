/*
 * Checks MainActivity's screen switching with helpers from Screens. One activity goes through
 * every menu item in turn, and after each one both the type of the shown fragment and the bar
 * title are checked. This way each screen is also opened from the one before it.
 */
package com.valmetra.noni.activity;

import static com.valmetra.noni.fragments.Screens.openFromMenu;
import static com.valmetra.noni.fragments.Screens.shown;
import static com.valmetra.noni.fragments.Screens.start;
import static com.valmetra.noni.fragments.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.valmetra.noni.R;
import com.valmetra.noni.fragments.ContactFragment;
import com.valmetra.noni.fragments.DocumentFragment;
import com.valmetra.noni.fragments.HomeFragment;
import com.valmetra.noni.fragments.IntroductionFragment;
import com.valmetra.noni.fragments.PptFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeWithTitleNoni() {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof HomeFragment);
        // NONI comes from onCreate, not from a menu item title.
        assertEquals("NONI", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void menuOpensEachScreenWithItsTitle() throws InterruptedException {
        MainActivity activity = start();
        assertTrue(openFromMenu(activity, R.id.action_introduction) instanceof IntroductionFragment);
        assertEquals("Introduction", activity.getSupportActionBar().getTitle());
        assertTrue(openFromMenu(activity, R.id.action_presentation) instanceof PptFragment);
        assertEquals("Presentation", activity.getSupportActionBar().getTitle());
        ViewPager slides = shown(activity).getView().findViewById(R.id.pager);
        // The presentation pager gets its adapter after the fragment's view exists, so the test
        // waits for it before switching away.
        waitUntil(() -> slides.getAdapter() != null);
        assertTrue(openFromMenu(activity, R.id.action_documents) instanceof DocumentFragment);
        assertEquals("Documents", activity.getSupportActionBar().getTitle());
        assertTrue(openFromMenu(activity, R.id.action_contact) instanceof ContactFragment);
        assertEquals("Contact Us", activity.getSupportActionBar().getTitle());
        assertTrue(openFromMenu(activity, R.id.action_home) instanceof HomeFragment);
        // Opened from the menu, Home takes the item's title, so it reads Home here while the start
        // reads NONI.
        assertEquals("Home", activity.getSupportActionBar().getTitle());
    }
}
