/*
 * Shows one slide image, decoded from the byte array of the Slide at a given position. The
 * two-argument constructor supplies the list and position and also stores the position in the
 * arguments. When the framework recreates the fragment with the no-arg constructor, onCreateView
 * reads the slides from the parent PptFragment's cache and the position from the arguments. On
 * resume the root view gets a PptSlideKeyListener.
 */
package com.valmetra.noni.fragments;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valmetra.noni.R;
import com.valmetra.noni.models.Slide;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

public class PptSlideFragment extends Fragment {

    /**
     * A raw list whose elements are cast to Slide when read. It is null after the framework
     * recreates the fragment.
     */
    private ArrayList slides;
    private int position;

    public PptSlideFragment() {
        super();
    }

    /**
     * The lint warning against non-default fragment constructors is suppressed. The no-arg
     * constructor above is what the framework calls when it recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public PptSlideFragment(ArrayList list, int position){
        this.slides = list;
        this.position = position;
        // The position is stored in the arguments as well as the field, because the arguments
        // Bundle survives recreation and plain fields do not.
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ppt_slide,
                container, false);
        ImageView imgSlide = (ImageView) view.findViewById(R.id.image);
        // Re-created by the framework through the no-arg constructor: the slides shown are the
        // parent's cached ones, and the position comes back from the arguments.
        if (slides == null) {
            slides = ((PptFragment) getParentFragment()).pptCache.getSlides();
            position = getArguments().getInt("position");
        }
        Slide s = (Slide) slides.get(position);
        // decodeStream reads the in-memory bytes. If they are not a decodable image it returns
        // null, and setImageBitmap(null) leaves the view empty.
        imgSlide.setImageBitmap(BitmapFactory.decodeStream(new ByteArrayInputStream(s.getImageData())));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new PptSlideKeyListener(this));
    }


}
