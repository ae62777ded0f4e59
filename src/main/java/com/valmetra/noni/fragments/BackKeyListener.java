/*
 * Handles the back key for the syrup tab: on key release it puts a new HomeFragment into the main
 * frame container and resets the action bar title. NoniSyrupFragment attaches it to its root view
 * in onResume.
 */
package com.valmetra.noni.fragments;

import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.valmetra.noni.R;

class BackKeyListener implements View.OnKeyListener {
    final NoniSyrupFragment fragment;

    BackKeyListener(NoniSyrupFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checking ACTION_UP alone means one press replaces the screen once, not once for the down
        // event and again for the up event.
        if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
        {
            // back returns to the home screen
            HomeFragment homeFragment = new HomeFragment();
            // The parent's manager is used because this fragment sits in the tab pager's child
            // manager, one level below the screen being replaced.
            FragmentTransaction transaction = fragment.getParentFragment().getFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_container, homeFragment);
            transaction.commit();
            ((android.support.v7.app.AppCompatActivity) fragment.getActivity()).getSupportActionBar().setTitle("NONI");
            return true;
        }

        return false;
    }
}
