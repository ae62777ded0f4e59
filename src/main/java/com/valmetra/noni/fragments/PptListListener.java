/*
 * Handles the slide list reply: it reads the page number from each entry of the result array and
 * compares it with the cached page number. On a match it shows the cached slides; otherwise it
 * starts a download through loadSlide.
 */
package com.valmetra.noni.fragments;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PptListListener implements Response.Listener {
    final PptFragment fragment;

    PptListListener(PptFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // Volley hands the body over as Object, and the cast holds because the request is a
        // StringRequest.
        handleResponse((String) response);
    }

    public void handleResponse(String string) {

        try {

            JSONObject jObj = new JSONObject(string);

            JSONArray array = jObj.getJSONArray("result");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);

                int serverPageIndex = object.getInt("num");

                // reuse the stored slides when the server's page number matches
                if (serverPageIndex == fragment.pptCache.getPageNumber()) {
                    fragment.slides.clear();
                    fragment.slides = fragment.pptCache.getSlides();
                    fragment.showSlides(fragment.slides);
                } else {
                    fragment.loadSlide(serverPageIndex);
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, so showSlides is never called and the pager gets
            // no adapter.
            e.printStackTrace();
        }
    }
}
