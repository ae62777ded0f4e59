package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.assertBackGoesHome;
import static com.valmetra.noni.fragments.Screens.openFromMenu;
import static com.valmetra.noni.fragments.Screens.shown;
import static com.valmetra.noni.fragments.Screens.start;
import static com.valmetra.noni.fragments.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;
import com.valmetra.noni.helper.PptDatabaseHelper;
import com.valmetra.noni.models.Slide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.stream.Stream;

/**
 * The Presentation screen against the server stand-in, whose page number comes from
 * stubs/data/page.txt and whose slides are the JPEG files in stubs/data/slides.
 */
@RunWith(RobolectricTestRunner.class)
public class PptFragmentTest {

    private static int serverPage() throws IOException {
        return Integer.parseInt(Files.readString(Path.of("stubs/data/page.txt")).trim());
    }

    private static long serverSlides() throws IOException {
        try (Stream<Path> files = Files.list(Path.of("stubs/data/slides"))) {
            return files.filter(file -> file.toString().endsWith(".jpg")).count();
        }
    }

    /** Stores two slides for the given page, as an earlier visit would have. */
    private static PptDatabaseHelper cached(int page) throws IOException {
        PptDatabaseHelper cache = new PptDatabaseHelper(RuntimeEnvironment.getApplication());
        ArrayList<Slide> slides = new ArrayList<>();
        for (int number = 1; number <= 2; number++) {
            Slide slide = new Slide();
            slide.setSlideNumber(number);
            slide.setImageData(Files.readAllBytes(Path.of("stubs/data/slides/" + number + ".jpg")));
            slides.add(slide);
        }
        cache.addSlides(slides);
        cache.setPageNumber(page);
        return cache;
    }

    private static ViewPager shownSlides(PptFragment fragment) throws InterruptedException {
        ViewPager pager = fragment.getView().findViewById(R.id.pager);
        waitUntil(() -> pager.getAdapter() != null);
        return pager;
    }

    @Test
    public void firstVisitDownloadsAndCachesEverySlide() throws Exception {
        MainActivity activity = start();
        PptFragment fragment = openFromMenu(activity, R.id.action_presentation);
        assertEquals(serverSlides(), shownSlides(fragment).getAdapter().getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(serverSlides(), fragment.pptCache.getSlideCount());
        assertEquals(serverPage(), fragment.pptCache.getPageNumber());
        ArrayList<Slide> stored = fragment.pptCache.getSlides();
        for (int i = 0; i < stored.size(); i++) {
            assertEquals(i + 1, stored.get(i).getSlideNumber());
        }

        Fragment first = fragment.getChildFragmentManager().getFragments().get(0);
        ImageView image = first.getView().findViewById(R.id.image);
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertBackGoesHome(activity, first);
    }

    @Test
    public void samePageShowsTheCacheWithoutDownloading() throws Exception {
        cached(serverPage());
        PptFragment fragment = openFromMenu(start(), R.id.action_presentation);
        assertEquals(2, shownSlides(fragment).getAdapter().getCount());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, fragment.pptCache.getSlideCount());
    }

    @Test
    public void changedPageReplacesTheCache() throws Exception {
        int page = serverPage();
        cached(page + 1);
        PptFragment fragment = openFromMenu(start(), R.id.action_presentation);
        waitUntil(() -> fragment.pptCache.getPageNumber() == page && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(serverSlides(), shownSlides(fragment).getAdapter().getCount());
        assertEquals(serverSlides(), fragment.pptCache.getSlideCount());
    }

    @Test
    public void serverErrorsShowTheCache() throws Exception {
        int page = serverPage();
        cached(page + 1);
        Path pageFile = Path.of("stubs/data/page.txt");
        byte[] saved = Files.readAllBytes(pageFile);
        Files.delete(pageFile);
        try {
            assertEquals(2, shownSlides(openFromMenu(start(), R.id.action_presentation)).getAdapter().getCount());
        } finally {
            Files.write(pageFile, saved);
        }

        Path slides = Path.of("stubs/data/slides");
        Path away = Path.of("target/slides-away");
        Files.move(slides, away);
        try {
            PptFragment fragment = openFromMenu(start(), R.id.action_presentation);
            assertEquals(2, shownSlides(fragment).getAdapter().getCount());
            assertEquals(page + 1, fragment.pptCache.getPageNumber());
        } finally {
            Files.move(away, slides);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void failedSlideDownloadKeepsTheCache() throws Exception {
        int page = serverPage();
        cached(page + 1);
        Path broken = Path.of("stubs/data/slides/9.jpg");
        Files.writeString(broken, "not an image");
        try {
            PptFragment fragment = openFromMenu(start(), R.id.action_presentation);
            assertEquals(2, shownSlides(fragment).getAdapter().getCount());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(2, fragment.pptCache.getSlideCount());
            assertEquals(page + 1, fragment.pptCache.getPageNumber());
        } finally {
            Files.delete(broken);
        }
    }

    @Test
    public void recreatedScreenShowsItsSlides() throws Exception {
        cached(serverPage());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shownSlides(openFromMenu(controller.get(), R.id.action_presentation));
        controller.recreate();
        PptFragment fragment = (PptFragment) shown(controller.get());
        assertEquals(2, shownSlides(fragment).getAdapter().getCount());
        for (Fragment slide : fragment.getChildFragmentManager().getFragments()) {
            assertNotNull(((ImageView) slide.getView().findViewById(R.id.image)).getDrawable());
        }
    }

    @Test
    public void offlineShowsTheCache() throws Exception {
        cached(serverPage() + 1);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        PptFragment fragment = openFromMenu(start(), R.id.action_presentation);
        assertEquals(2, ((ViewPager) fragment.getView().findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(serverPage() + 1, fragment.pptCache.getPageNumber());
    }
}
