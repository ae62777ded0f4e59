package com.valmetra.noni.fragments;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valmetra.noni.utils.DialogHelper;

/**
 * Volley error callback for a PptFragment request; any failure dismisses the given progress
 * dialog and shows the cached slides.
 */
class FragmentErrorListener implements Response.ErrorListener {
    final PptFragment owner;
    final ProgressDialog dialog;

    FragmentErrorListener(PptFragment owner, ProgressDialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        DialogHelper.dismissProgressDialog(this.dialog);
        this.owner.slides = this.owner.pptCache.getSlides();
        this.owner.showSlides(this.owner.slides);
    }
}
