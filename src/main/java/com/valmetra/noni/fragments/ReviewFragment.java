/*
 * Loads video reviews from a web endpoint with Volley, lists them, and opens YoutubeVideoActivity
 * for the tapped entry. loadReviews clears the data, shows a progress dialog and queues a
 * StringRequest. ReviewResponseListener parses the reply, fills reviews and sets the adapter,
 * while ReviewErrorListener only dismisses the dialog; both listeners receive the same
 * ProgressDialog.
 */
package com.valmetra.noni.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.toolbox.StringRequest;
import com.valmetra.noni.R;
import com.valmetra.noni.activity.YoutubeVideoActivity;
import com.valmetra.noni.helper.AppController;
import com.valmetra.noni.models.Info;
import com.valmetra.noni.utils.DialogHelper;

import java.util.ArrayList;

public class ReviewFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Filled asynchronously by ReviewResponseListener. Row i in list corresponds to element i
     * here.
     */
    ArrayList<Info> reviews;
    ListView list;

    private void loadReviews() {
        // Clearing first ensures that a repeated load does not append entries after the old ones.
        reviews.clear();

        ProgressDialog pd = new ProgressDialog(getActivity());
        DialogHelper.showProgressDialog(pd, "Please Wait", false);
        StringRequest request = new StringRequest(
                "http://app.example/noni/noni_review.php",
                 new ReviewResponseListener(this, pd), new ReviewErrorListener(this, pd));
        // The request runs asynchronously, so onCreateView returns before any reviews arrive.
        AppController.getInstance().addToRequestQueue(request);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_review,
                container, false);

        list = (ListView) view.findViewById(R.id.reviewlist);
        // Must be created before loadReviews, because that call clears it and the response
        // listener appends to it.
        reviews = new ArrayList<>();
        loadReviews();
        list.setOnItemClickListener(this);

        return view;


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent i = new Intent(getActivity(), YoutubeVideoActivity.class);
        // getContent holds the youtube_id field set by the parser, which is passed on under the
        // key "videoId".
        i.putExtra("videoId", reviews.get(position).getContent());
        startActivity(i);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus in touch mode is required for the ReviewKeyListener below to receive BACK.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new ReviewKeyListener(this));
    }
}
