/*
 * When BACK is released, swaps a new HomeFragment into frame_container through the parent
 * fragment's manager and sets "NONI" as the support action bar title. Every other event returns
 * false and is not consumed.
 */
package com.valmetra.noni.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.valmetra.noni.R;

class BrochureKeyListener implements View.OnKeyListener {
    final BrochureFragment owner;

    BrochureKeyListener(BrochureFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {

        // Only the release of BACK is handled.
        if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {


            Fragment fragment = new HomeFragment();
            FragmentTransaction fragmentTransaction = this.owner.getParentFragment().getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, fragment);
            ((android.support.v7.app.AppCompatActivity)this.owner.getActivity()).getSupportActionBar().setTitle("NONI");
            fragmentTransaction.commit();

            // Consumes the release so the activity does not process BACK as well.
            return true;


        }

        return false;
    }
}
