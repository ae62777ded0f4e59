/*
 * Shows a fixed multi-line postal address in a text view. On each resume it gives the root view
 * focus and attaches a ContactKeyListener, which handles BACK.
 */
package com.valmetra.noni.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmetra.noni.R;

public class ContactFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contact,
                container, false);
        TextView tv = (TextView)view.findViewById(R.id.tv);

        // The newline characters inside the literal put each part of the address on its own line.
        // The text is set in code rather than read from a resource.
        tv.setText("101, 2nd Floor,\n" +
                        "Example Plaza,\n" +
                        "Block-5, Sampletown,\n" +
                        "Sample State,Country, Pin-000000");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus must be requested so the key listener set next receives the BACK release.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new ContactKeyListener(this));
    }
}
