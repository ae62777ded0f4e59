/*
 * Tests the brochure tab, page 2 of the tab pager: its two zoomable images must be the front and
 * back drawables, a tap on its text must open Contact Us, and Back must return Home.
 */
package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.assertBackGoesHome;
import static com.valmetra.noni.fragments.Screens.start;
import static com.valmetra.noni.fragments.Screens.tabPage;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrochureFragmentTest {

    @Test
    public void showsBothPagesAndTextOpensContact() {
        MainActivity activity = start();
        // The checks are shared with the cattle feed test through Brochures, and only the
        // drawables differ.
        Brochures.assertImagesAndContactLink(activity, tabPage(activity, 2), R.drawable.front, R.drawable.back);
    }

    @Test
    public void backGoesHome() {
        MainActivity activity = start();
        assertBackGoesHome(activity, tabPage(activity, 2));
    }
}
