/*
 * Links the TabLayout to the fragment's ViewPager when the posted runnable runs, so the tabs
 * follow the pager's adapter for titles and positions.
 */
package com.valmetra.noni.fragments;

import android.support.design.widget.TabLayout;

class TabSetupRunnable implements Runnable {
    final NoniTabsFragment fragment;
    final TabLayout tabLayout;

    TabSetupRunnable(NoniTabsFragment fragment, TabLayout tabLayout){
        this.fragment = fragment;
        this.tabLayout = tabLayout;
    }

    @Override
    public void run() {
        tabLayout.setupWithViewPager(fragment.viewPager);
    }
}
