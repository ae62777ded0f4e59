package com.valmetra.noni.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Errors from the list request end here; the cached slides are shown, as when offline.
 */
class PptErrorListener implements Response.ErrorListener {
    final PptFragment fragment;

    PptErrorListener(PptFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.slides = fragment.pptCache.getSlides();
        fragment.showSlides(fragment.slides);
    }
}
