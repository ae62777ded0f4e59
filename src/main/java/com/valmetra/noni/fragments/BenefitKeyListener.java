/*
 * When BACK is released, puts a fresh HomeFragment into frame_container through the parent
 * fragment's manager and sets the activity title to "NONI". Any other key or action returns false,
 * so normal key handling continues.
 */
package com.valmetra.noni.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.valmetra.noni.R;

class BenefitKeyListener implements View.OnKeyListener {
    final BenefitFragment owner;

    BenefitKeyListener(BenefitFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {

        // Only the release of BACK acts here.
        if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {


            Fragment fragment = new HomeFragment();

            // Uses the manager that hosts the owner's parent fragment, not the owner's own, so the
            // replacement happens one nesting level up.
            FragmentTransaction fragmentTransaction = owner.getParentFragment().getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, fragment);

            owner.getActivity().setTitle("NONI");

            fragmentTransaction.commit();

            // Returning true consumes the release so the activity does not also act on BACK.
            return true;


        }

        return false;
    }
}
