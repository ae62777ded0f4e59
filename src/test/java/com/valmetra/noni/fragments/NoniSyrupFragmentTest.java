package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.assertBackGoesHome;
import static com.valmetra.noni.fragments.Screens.start;
import static com.valmetra.noni.fragments.Screens.tabPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;
import com.valmetra.noni.activity.YoutubeVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoniSyrupFragmentTest {

    @Test
    public void showsThePassageAndThumbnailPlaysTheVideo() {
        MainActivity activity = start();
        Fragment page = tabPage(activity, 0);
        WebView passage = page.getView().findViewById(R.id.intro1);
        assertTrue(shadowOf(passage).getLastLoadData().data.contains("Noni is believed to have arrived in Tahiti"));

        page.getView().findViewById(R.id.networkImageView).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("vAaqL8pWCro", intent.getStringExtra("videoId"));

        YoutubeVideoActivity video = Robolectric.buildActivity(YoutubeVideoActivity.class, intent).setup().get();
        WebView player = (WebView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/vAaqL8pWCro", shadowOf(player).getLastLoadedUrl());
    }

    @Test
    public void backGoesHome() {
        MainActivity activity = start();
        assertBackGoesHome(activity, tabPage(activity, 0));
    }
}
