/*
 * Hosts the four product tabs. setupPager fills a TabPagerAdapter on the child fragment manager
 * with the syrup, benefits, brochure and review fragments, and onCreateView posts TabSetupRunnable
 * to link the pager to the TabLayout. onTabSelected also moves the pager to the chosen tab.
 */
package com.valmetra.noni.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmetra.noni.R;
import com.valmetra.noni.adapter.TabPagerAdapter;

public class NoniTabsFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    ViewPager viewPager;

    /**
     * Fragments are added in tab order, and onTabSelected passes that position to setCurrentItem,
     * so reordering here reorders the tabs.
     */
    private void setupPager(ViewPager viewPager) {
        // The child manager nests the page fragments under this one, and BackKeyListener relies on
        // that nesting when it calls getParentFragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new NoniSyrupFragment(), "Noni Syrup");
        adapter.addFragment(new BenefitFragment(), "Benefits");
        adapter.addFragment(new BrochureFragment(), "Broucher");
        adapter.addFragment(new ReviewFragment(), "Product Reviews");
        viewPager.setAdapter(adapter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_noni, container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        setupPager(viewPager);
        TabLayout tabs = (TabLayout) rootView.findViewById(R.id.tabs);
        tabs.setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.colorAccent));
        // The height is given in pixels, so the indicator looks thinner on denser screens.
        tabs.setSelectedTabIndicatorHeight(5);
        tabs.setOnTabSelectedListener(this);

        // link the tabs to the pager from the tab layout's message queue
        tabs.post(new TabSetupRunnable(this, tabs));
        return rootView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
