/*
 * Checks the Introduction screen's two WebViews through Robolectric's shadow, which records the
 * last loadData call. The first passage must begin with a justified body and a bold opening line,
 * and the second must contain the mission heading and be sent as text/html. Back must then return
 * Home.
 */
package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.assertBackGoesHome;
import static com.valmetra.noni.fragments.Screens.openFromMenu;
import static com.valmetra.noni.fragments.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class IntroductionFragmentTest {

    @Test
    public void bothPassagesLoadAndBackGoesHome() {
        MainActivity activity = start();
        IntroductionFragment intro = openFromMenu(activity, R.id.action_introduction);
        ShadowWebView.LoadData first = shadowOf((WebView) intro.getView().findViewById(R.id.intro1)).getLastLoadData();
        ShadowWebView.LoadData second = shadowOf((WebView) intro.getView().findViewById(R.id.intro2)).getLastLoadData();
        // The CDATA markers make Html.fromHtml pass the markup through, so the WebView gets it whole.
        assertTrue(first.data.startsWith("<body style=\"text-align:justify;\"><b>Example Enterprise is India's fastest growing MLM Company.</b>"));
        assertTrue(second.data.contains("MISSION :"));
        // The MIME type is checked on the second load only, while the first is checked for its
        // markup prefix.
        assertEquals("text/html", second.mimeType);
        assertBackGoesHome(activity, intro);
    }
}
