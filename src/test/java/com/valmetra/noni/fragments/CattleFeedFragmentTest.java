/*
 * Tests the cattle feed screen, opened by tapping Home's second image. It must show the cf_front
 * and cf_back drawables, open Contact Us from its text, and return Home on Back. Each test starts
 * its own activity, so neither depends on what the other did.
 */
package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.assertBackGoesHome;
import static com.valmetra.noni.fragments.Screens.openFromHome;
import static com.valmetra.noni.fragments.Screens.start;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CattleFeedFragmentTest {

    @Test
    public void showsBothPagesAndTextOpensContact() {
        MainActivity activity = start();
        CattleFeedFragment page = openFromHome(activity, R.id.img2, CattleFeedFragment.class);
        Brochures.assertImagesAndContactLink(activity, page, R.drawable.cf_front, R.drawable.cf_back);
    }

    @Test
    public void backGoesHome() {
        MainActivity activity = start();
        assertBackGoesHome(activity, openFromHome(activity, R.id.img2, CattleFeedFragment.class));
    }
}
