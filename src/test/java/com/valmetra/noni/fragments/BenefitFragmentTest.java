/*
 * Tests the benefits tab, page 1 of the tab pager. Its list must show the title array in order,
 * and tapping a row must open a dialog titled with that title whose answer text comes from the
 * answer array at the same index. A second test checks that Back from this tab returns Home.
 */
package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.assertBackGoesHome;
import static com.valmetra.noni.fragments.Screens.idle;
import static com.valmetra.noni.fragments.Screens.start;
import static com.valmetra.noni.fragments.Screens.tabPage;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BenefitFragmentTest {

    @Test
    public void tapOpensTheAnswerAtTheSameIndex() {
        MainActivity activity = start();
        Fragment page = tabPage(activity, 1);
        String[] titles = activity.getResources().getStringArray(R.array.title);
        String[] answers = activity.getResources().getStringArray(R.array.answer);
        ListView list = page.getView().findViewById(R.id.listview);
        // There is one row per title, so the title and answer arrays must keep the same length and
        // order for each index to pair up.
        assertEquals(titles.length, list.getAdapter().getCount());

        // The last index checks the far end of both arrays: with 5 titles it is 4, and the title
        // at 4 must pair with the answer at 4.
        int last = titles.length - 1;
        assertEquals(titles[last], list.getAdapter().getItem(last));
        shadowOf(list).performItemClick(last);
        // Runs the posted click work, so the dialog exists before getLatestDialog is read.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(titles[last], shadowOf(dialog).getTitle());
        assertEquals(answers[last], ((TextView) dialog.findViewById(R.id.ans)).getText().toString());
    }

    @Test
    public void backGoesHome() {
        MainActivity activity = start();
        assertBackGoesHome(activity, tabPage(activity, 1));
    }
}
