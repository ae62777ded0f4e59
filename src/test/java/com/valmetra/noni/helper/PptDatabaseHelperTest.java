package com.valmetra.noni.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.valmetra.noni.models.Slide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PptDatabaseHelperTest {

    private static Slide slide(int number) {
        Slide slide = new Slide();
        slide.setSlideNumber(number);
        slide.setImageData(new byte[]{(byte) number, 42});
        return slide;
    }

    @Test
    public void slidesComeBackInSlideOrderUntilDeleted() {
        PptDatabaseHelper cache = new PptDatabaseHelper(RuntimeEnvironment.getApplication());
        ArrayList<Slide> slides = new ArrayList<>();
        slides.add(slide(3));
        slides.add(slide(1));
        slides.add(slide(2));
        cache.addSlides(slides);

        assertEquals(3, cache.getSlideCount());
        ArrayList<Slide> stored = cache.getSlides();
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, stored.get(i).getSlideNumber());
            assertArrayEquals(new byte[]{(byte) (i + 1), 42}, stored.get(i).getImageData());
        }

        cache.deleteSlides();
        assertEquals(0, cache.getSlideCount());
        assertEquals(0, cache.getSlides().size());
    }

    @Test
    public void pageNumberIsZeroUntilSetAndKeepsTheLastOne() {
        PptDatabaseHelper cache = new PptDatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(0, cache.getPageNumber());
        cache.setPageNumber(4);
        cache.setPageNumber(7);
        assertEquals(7, cache.getPageNumber());
    }
}
