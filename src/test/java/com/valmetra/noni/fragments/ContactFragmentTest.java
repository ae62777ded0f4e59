/*
 * Opens Contact from the menu and checks that its address splits into exactly four
 * newline-separated lines with the expected first line, then that Back returns Home.
 */
package com.valmetra.noni.fragments;

import static com.valmetra.noni.fragments.Screens.assertBackGoesHome;
import static com.valmetra.noni.fragments.Screens.openFromMenu;
import static com.valmetra.noni.fragments.Screens.start;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.valmetra.noni.R;
import com.valmetra.noni.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Test
    public void showsTheAddressOnFourLinesAndBackGoesHome() {
        MainActivity activity = start();
        ContactFragment contact = openFromMenu(activity, R.id.action_contact);
        TextView address = contact.getView().findViewById(R.id.tv);
        // String.split drops trailing empty strings, so a final newline does not change the count
        // of four, but a blank line in the middle does.
        String[] lines = address.getText().toString().split("\n");
        assertEquals(4, lines.length);
        assertEquals("101, 2nd Floor,", lines[0]);
        assertBackGoesHome(activity, contact);
    }
}
