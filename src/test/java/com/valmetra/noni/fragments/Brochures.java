/*
 * Shared checks for the two two-page screens. source reads the private uri field of each
 * SubsamplingScaleImageView by reflection, and assertImagesAndContactLink matches the end of that
 * uri against the expected drawable id. It then taps the text and expects the Contact screen and
 * its title.
 */
package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.idle;
import static com.valmetra.noni.fragments.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;

import java.lang.reflect.Field;

/**
 * Test helper for the two zoomable two-page screens, the brochure and the cattle feed pages.
 */
final class Brochures {

    private Brochures() {
    }

    /** The resource a SubsamplingScaleImageView was given, from its image URI. */
    private static String source(View view) throws ReflectiveOperationException {
        Field uri = SubsamplingScaleImageView.class.getDeclaredField("uri");
        // The field is private, so access is opened before it is read; if the library has no field
        // by that name, getDeclaredField throws, and the caller turns that into an AssertionError.
        uri.setAccessible(true);
        return String.valueOf(uri.get(view));
    }

    static void assertImagesAndContactLink(MainActivity activity, Fragment page, int front, int back) {
        try {
            // A resource uri ends in a slash and the id, so an image from drawable 2131 ends with
            // /2131; the slash keeps a shorter id such as 131 from matching as well.
            assertTrue(source(page.getView().findViewById(R.id.img1)).endsWith("/" + front));
            assertTrue(source(page.getView().findViewById(R.id.img2)).endsWith("/" + back));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        page.getView().findViewById(R.id.textView).performClick();
        // The click's transaction commits later on the main looper, so the looper has to run
        // before shown reflects it.
        idle();
        assertTrue(shown(activity) instanceof ContactFragment);
        assertEquals("Contact Us", activity.getSupportActionBar().getTitle());
    }
}
