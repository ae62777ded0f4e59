/*
 * Checks the documents list. It must have three rows, and each tap must open a dialog whose image
 * was loaded from that row's drawable, in list order. The test also checks the third row's title,
 * and that Back returns Home.
 */
package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.assertBackGoesHome;
import static com.valmetra.noni.fragments.Screens.idle;
import static com.valmetra.noni.fragments.Screens.openFromMenu;
import static com.valmetra.noni.fragments.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentTest {

    @Test
    public void eachTitleOpensItsDocumentAndBackGoesHome() {
        MainActivity activity = start();
        DocumentFragment documents = openFromMenu(activity, R.id.action_documents);
        ListView list = documents.getView().findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        // Row i must open images[i]: pan_card first, then iso, then incorporation.
        int[] images = {R.drawable.pan_card, R.drawable.iso, R.drawable.incorporation};
        for (int i = 0; i < images.length; i++) {
            shadowOf(list).performItemClick(i);
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ImageView image = dialog.findViewById(R.id.img);
            // getCreatedFromResId links the drawable back to the resource it was loaded from, so
            // no pixels need to be compared.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            // Each dialog is closed before the next tap, so no dialog stays open over the list.
            dialog.dismiss();
        }
        assertEquals("Certificate of Incorporation", list.getAdapter().getItem(2));
        assertBackGoesHome(activity, documents);
    }
}
