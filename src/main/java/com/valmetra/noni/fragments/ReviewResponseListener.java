/*
 * Parses the review JSON and appends one Info per entry to owner.reviews. It then attaches a
 * VideoListAdapter over that list to owner.list and finally dismisses the progress dialog.
 */
package com.valmetra.noni.fragments;

import android.app.ProgressDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.valmetra.noni.adapter.VideoListAdapter;
import com.valmetra.noni.models.Info;
import com.valmetra.noni.utils.DialogHelper;

class ReviewResponseListener implements Response.Listener {
    final ReviewFragment owner;
    final ProgressDialog dialog;

    ReviewResponseListener(ReviewFragment owner, ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object response)
    {
        // The raw Listener type hands over an Object, but a StringRequest delivers a String, so
        // the cast holds.
        parseReviews((String) response);
    }

    public void parseReviews(String json)
    {
        try
        {
            // Expects an object with a "result" array. For example,
            // {"result":[{"id":"7","name":"A","youtube_id":"x"}]} yields one Info with heading
            // "7", subtitle "A" and content "x".
            JSONArray results = new JSONObject(json).getJSONArray("result");

            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);

                Info info = new Info();
                // getString throws if a key is missing, which ends the loop at that entry.
                info.setHeading(result.getString("id"));
                info.setSubtitle(result.getString("name"));
                info.setContent(result.getString("youtube_id"));
                this.owner.reviews.add(info);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        VideoListAdapter adapter = new VideoListAdapter(this.owner.getActivity(), this.owner.reviews);
        this.owner.list.setAdapter(adapter);

        DialogHelper.dismissProgressDialog(this.dialog);
    }
}
