/*
 * Click handler for CattleFeedFragment: it replaces frame_container with a new ContactFragment and
 * sets the action bar title to Contact Us.
 */
package com.valmetra.noni.fragments;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.valmetra.noni.R;

/**
 * A tap on the cattle feed page's text opens the Contact Us screen.
 */
class CattleFeedClickListener implements View.OnClickListener {
    final CattleFeedFragment owner;

    CattleFeedClickListener(CattleFeedFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unlike the brochure handler, this uses the owner's own manager, which is the activity's:
        // HomeFragmentTest finds its Home back stack entry there, and that manager also holds
        // frame_container.
        FragmentTransaction fm = owner.getFragmentManager().beginTransaction();
        fm.replace(R.id.frame_container, new ContactFragment());
        fm.commit();
        ((android.support.v7.app.AppCompatActivity) owner.getActivity()).getSupportActionBar().setTitle("Contact Us");
    }
}
