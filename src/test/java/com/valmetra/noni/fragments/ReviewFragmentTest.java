package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.assertBackGoesHome;
import static com.valmetra.noni.fragments.Screens.start;
import static com.valmetra.noni.fragments.Screens.tabPage;
import static com.valmetra.noni.fragments.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.valmetra.noni.activity.MainActivity;
import com.valmetra.noni.activity.YoutubeVideoActivity;
import com.valmetra.noni.models.Info;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * The Product Reviews tab against the server stand-in, whose answers come from
 * stubs/data/reviews.tsv; some cases swap that file and put it back afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewFragmentTest {

    private static final Path REVIEWS = Path.of("stubs/data/reviews.tsv");
    private byte[] saved;

    private void serve(String reviews) throws IOException {
        saved = Files.readAllBytes(REVIEWS);
        if (reviews == null) {
            Files.delete(REVIEWS);
        } else {
            Files.writeString(REVIEWS, reviews);
        }
    }

    @After
    public void restore() throws IOException {
        if (saved != null) {
            Files.write(REVIEWS, saved);
        }
    }

    /** Opens the reviews tab and waits until the progress dialog is gone. */
    private static ReviewFragment loaded(MainActivity activity) throws InterruptedException {
        ReviewFragment reviews = (ReviewFragment) tabPage(activity, 3);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        return reviews;
    }

    @Test
    public void listsEachReviewAndTapPlaysItsVideo() throws Exception {
        List<String> lines = Files.readAllLines(REVIEWS);
        MainActivity activity = start();
        ReviewFragment reviews = loaded(activity);
        assertEquals(lines.size(), reviews.list.getAdapter().getCount());
        String[] second = lines.get(1).split("\t");
        assertEquals(second[1], ((Info) reviews.list.getAdapter().getItem(1)).getSubtitle());

        shadowOf(reviews.list).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(second[2], intent.getStringExtra("videoId"));

        assertBackGoesHome(activity, reviews);
    }

    @Test
    public void serverErrorLeavesTheListEmpty() throws Exception {
        serve(null);
        ReviewFragment reviews = loaded(start());
        assertNull(reviews.list.getAdapter());
    }

    @Test
    public void badEntryKeepsTheEntriesBeforeIt() throws Exception {
        serve("7\tFirst review\tfirstVideo1\n8\tNo video id\n9\tThird review\tthirdVideo3\n");
        ReviewFragment reviews = loaded(start());
        assertEquals(1, reviews.list.getAdapter().getCount());
        assertEquals("firstVideo1", reviews.reviews.get(0).getContent());
    }
}
