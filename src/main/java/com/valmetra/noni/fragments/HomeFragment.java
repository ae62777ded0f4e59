/*
 * Home screen with two image buttons: img1 opens NoniTabsFragment and img2 opens
 * CattleFeedFragment. Both go through showFragment, which creates the fragment by reflection, puts
 * it in the rel container and records the step on the back stack. backPressed and backCount hold
 * the double-BACK-to-exit state; HomeKeyListener raises it and ExitResetRunnable clears it.
 */
package com.valmetra.noni.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valmetra.noni.R;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Set on the first BACK by HomeKeyListener and cleared by ExitResetRunnable when its delay
     * ends.
     */
    boolean backPressed = false;
    /**
     * Counts BACK releases in the current window: a count of 1 shows a toast, and a higher count
     * finishes the activity.
     */
    int backCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_home,
                container, false);

        ImageView img1 = (ImageView)view.findViewById(R.id.img1);
        ImageView img2 = (ImageView)view.findViewById(R.id.img2);

        img1.setOnClickListener(this);
        img2.setOnClickListener(this);

        return view;
    }

    public void showFragment(Class c){
        try {
            // newInstance calls the public no-arg constructor, so c must be a Fragment subclass
            // that has one. If creation throws, the catch below swallows it and nothing opens.
            Fragment fragment = (Fragment)c.newInstance();
            FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();
            // The simple class name becomes the tag, for example "CattleFeedFragment".
            fragmentTransaction.replace(R.id.rel, fragment, c.getSimpleName());
            // The transaction is stored on the back stack under the name "Home", so popping it
            // brings back the previous content of rel.
            fragmentTransaction.addToBackStack("Home");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }catch (Exception e){}

    }

    @Override
    public void onClick(View v) {

        // Ids other than img1 and img2 match no case, so nothing happens.
        switch (v.getId()){
            case R.id.img1:
                showFragment(NoniTabsFragment.class);
                break;
            case R.id.img2:
                showFragment(CattleFeedFragment.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is needed so the HomeKeyListener set below receives the BACK release.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new HomeKeyListener(this));
    }
}
