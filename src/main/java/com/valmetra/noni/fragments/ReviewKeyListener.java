/*
 * When BACK is released, replaces frame_container with a new HomeFragment through the parent
 * fragment's manager and sets "NONI" on the support action bar. Any other key or action returns
 * false.
 */
package com.valmetra.noni.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.valmetra.noni.R;

class ReviewKeyListener implements View.OnKeyListener {
    final ReviewFragment owner;

    ReviewKeyListener(ReviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {

        // Only the release of BACK is handled, and the press passes through.
        if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {


            Fragment fragment = new HomeFragment();

            // The transaction goes through the parent fragment's manager, so the swap happens one
            // nesting level above this fragment.
            FragmentTransaction fragmentTransaction = this.owner.getParentFragment().getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, fragment);
            // commit schedules the transaction asynchronously, so the title is set before the swap
            // actually runs.
            fragmentTransaction.commit();
            ((android.support.v7.app.AppCompatActivity) this.owner.getActivity()).getSupportActionBar().setTitle("NONI");

            return true;


        }

        return false;
    }
}
