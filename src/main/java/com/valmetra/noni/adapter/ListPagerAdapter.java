/*
 * Pages a slide list in a ViewPager: each position gets a new PptSlideFragment given the whole
 * list and its index, and the page count is the list's current size.
 */
package com.valmetra.noni.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valmetra.noni.fragments.PptSlideFragment;

import java.util.ArrayList;

/**
 * One PptSlideFragment a slide of the list.
 */
public class ListPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The caller's list itself is kept, not a copy, so getCount follows its later size.
     */
    private final ArrayList slides;

    public ListPagerAdapter(FragmentManager manager, ArrayList slides) {
        super(manager);
        this.slides = slides;
    }

    @Override
    public Fragment getItem(int position) {
        return new PptSlideFragment(slides, position);
    }

    @Override
    public int getCount() {
        return slides.size();
    }
}
