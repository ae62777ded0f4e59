/*
 * Shows presentation slides in a ViewPager. Offline it reads them from the PptDatabaseHelper
 * cache. Online it requests the slide list, and PptListListener either shows the cache, when the
 * cached page number equals the server's, or calls loadSlide, whose PptSlidesListener downloads
 * the slides, refreshes the cache and shows them. The listeners work directly on the
 * package-private fields.
 */
package com.valmetra.noni.fragments;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.StringRequest;
import com.valmetra.noni.R;
import com.valmetra.noni.adapter.ListPagerAdapter;
import com.valmetra.noni.helper.AppController;
import com.valmetra.noni.helper.PptDatabaseHelper;
import com.valmetra.noni.util.ConnectivityChecker;
import com.valmetra.noni.utils.DialogHelper;

import java.util.ArrayList;

public class PptFragment extends Fragment  {

   /**
    * The listeners reassign this field to the cache's list after a load, so any code still holding
    * the old list does not see later changes.
    */
   ArrayList slides;

    private ViewPager viewPager;
    PptDatabaseHelper pptCache;
    private ConnectivityChecker network;
    private Boolean online = false;
    Bitmap currentBitmap= null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ppt, container, false);
        slides = new ArrayList<>();

        viewPager = (ViewPager) view.findViewById(R.id.pager);

        pptCache = new PptDatabaseHelper(getActivity());

        network = new ConnectivityChecker(getActivity());
        // Connectivity is checked once, when the view is created, and a later change does not
        // switch the branch.
        online = network.isConnected();

        if (!online){

            // offline: show the slides stored locally
            slides.clear();
            slides = pptCache.getSlides();
            showSlides(slides);

        }else{
            StringRequest request = new StringRequest(
                    "http://api.example/noni/ppt_view.php",
                    new PptListListener(this ), new PptErrorListener(this));


            AppController.getInstance().addToRequestQueue(request);
        }

        return view;
    }



    /**
     * A new ListPagerAdapter is built on each call, so the pager shows exactly the list passed in.
     */
    void showSlides(ArrayList slides) {

        ListPagerAdapter pagerAdapter = new ListPagerAdapter(getChildFragmentManager(), slides);
        viewPager.setAdapter(pagerAdapter);

    }

    void loadSlide(int serverPageIndex){

        // The list is cleared first because PptSlidesListener appends each downloaded slide to it.
        slides.clear();

        // The dialog goes to both listeners, and PptSlidesListener dismisses it after showing the
        // slides.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        DialogHelper.showProgressDialog(dialog,"Please Wait",false);


        StringRequest request = new StringRequest(
                "http://api.example/noni/ppt.php",
                new PptSlidesListener(
                        this,
                        serverPageIndex,
                        dialog),
                        new FragmentErrorListener(this,dialog));

        AppController.getInstance().addToRequestQueue(request);
    }

}
