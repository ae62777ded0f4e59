package com.valmetra.noni.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.valmetra.noni.R;
import com.valmetra.noni.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeWithTitleNoni() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(shown instanceof HomeFragment);
        assertEquals("NONI", activity.getSupportActionBar().getTitle());
    }
}
