package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.idle;
import static com.valmetra.noni.fragments.Screens.openFromHome;
import static com.valmetra.noni.fragments.Screens.start;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoniTabsFragmentTest {

    @Test
    public void fourTitledTabsAndSelectingOneMovesThePager() {
        MainActivity activity = start();
        NoniTabsFragment fragment = openFromHome(activity, R.id.img1, NoniTabsFragment.class);
        TabLayout tabs = fragment.getView().findViewById(R.id.tabs);
        String[] titles = {"Noni Syrup", "Benefits", "Broucher", "Product Reviews"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        tabs.getTabAt(2).select();
        idle();
        assertEquals(2, fragment.viewPager.getCurrentItem());
    }
}
