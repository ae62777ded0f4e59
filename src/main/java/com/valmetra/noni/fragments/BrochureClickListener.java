/*
 * Click handler for BrochureFragment: it swaps frame_container's content for a new ContactFragment
 * and titles the action bar Contact Us, like the Contact menu item.
 */
package com.valmetra.noni.fragments;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.valmetra.noni.R;

/**
 * A tap on the brochure's text opens the Contact Us screen.
 */
class BrochureClickListener implements View.OnClickListener {
    final BrochureFragment owner;

    BrochureClickListener(BrochureFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The brochure is shown as a tab page, page 2 in the tests, so the transaction goes
        // through the manager that holds its parent fragment rather than the one hosting the
        // pager.
        FragmentTransaction fragmentTransaction = this.owner.getParentFragment().getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, new ContactFragment());
        fragmentTransaction.commit();
        ((android.support.v7.app.AppCompatActivity) this.owner.getActivity()).getSupportActionBar().setTitle("Contact Us");
    }
}
