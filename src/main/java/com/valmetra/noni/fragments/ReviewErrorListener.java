/*
 * Volley error callback for the review request. It only dismisses the shared progress dialog, so
 * reviews stays empty and the list is given no adapter.
 */
package com.valmetra.noni.fragments;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valmetra.noni.utils.DialogHelper;

class ReviewErrorListener implements Response.ErrorListener {
    final ReviewFragment owner;
    final ProgressDialog dialog;

    ReviewErrorListener(ReviewFragment owner, ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        DialogHelper.dismissProgressDialog(this.dialog);
    }
}
