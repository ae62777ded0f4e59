/*
 * Shows the front and back cattle-feed images in two zoomable SubsamplingScaleImageViews and hooks
 * a text view to a CattleFeedClickListener. HomeFragment opens this screen when its img2 is
 * tapped. On resume the root view takes focus and gets a CattleFeedKeyListener for BACK.
 */
package com.valmetra.noni.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valmetra.noni.R;

public class CattleFeedFragment extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cattle_feed,
                container, false);
        SubsamplingScaleImageView img1 = (SubsamplingScaleImageView) view.findViewById(R.id.img1);
        // The images come from drawable resources, so no network or storage access is involved.
        img1.setImage(ImageSource.resource(R.drawable.cf_front));

        SubsamplingScaleImageView img2= (SubsamplingScaleImageView) view.findViewById(R.id.img2);
        img2.setImage(ImageSource.resource(R.drawable.cf_back));

        TextView tv = (TextView)view.findViewById(R.id.textView);

        // The listener is given this fragment so it can reach the fragment's activity and manager.
        tv.setOnClickListener(new CattleFeedClickListener(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without focus in touch mode, the OnKeyListener attached below receives no key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new CattleFeedKeyListener(this));
    }


}
