package com.valmetra.noni.fragments;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.koushikdutta.ion.Ion;
import com.valmetra.noni.models.Slide;
import com.valmetra.noni.utils.DialogHelper;

/**
 * Parses the slides response on a worker thread, downloads each image, replaces the cache with the
 * result when every slide came and shows the slides from the cache.
 */
class PptSlidesListener implements Response.Listener {
    final PptFragment fragment;
    final int pageIndex;
    final ProgressDialog progressDialog;

    PptSlidesListener(PptFragment fragment, int pageIndex, ProgressDialog dialog){
        this.fragment = fragment;
        this.pageIndex = pageIndex;
        this.progressDialog = dialog;

    }

    @Override
    public void onResponse(final Object response) {
        // The image downloads block until they finish, so they run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                parseSlides((String) response);
            }
        }).start();
    }

    public void parseSlides(String response) {

        JSONArray jsonArray = null;
        boolean complete = false;

        // Each image download blocks until it finishes. Any exception stops the loop, and then the
        // cache below keeps its slides.
        try {

            JSONObject jObj = new JSONObject(response);

            jsonArray = jObj.getJSONArray("result");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                Slide slide = new Slide();
                slide.setSlideNumber(jsonObject.getInt("sr_no"));
                slide.setPath(jsonObject.getString("path"));

                // download the slide image and keep it as JPEG bytes
                fragment.currentBitmap = Ion.with(fragment.getActivity())
                        .load(jsonObject.getString("path")).withBitmap().asBitmap().get();
                // Compressing at quality 100 gives the JPEG bytes that are stored with the slide
                // in the cache.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                fragment.currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

                slide.setImageData( outputStream.toByteArray());

                fragment.slides.add(slide);

            }
            complete = true;

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        // After a complete download both branches store the slides and the page number. Existing
        // rows are deleted first, so the cache then holds only this page's slides.
        if (complete) {
            if(fragment.pptCache.getSlideCount()>0L){
                fragment.pptCache.deleteSlides();
                fragment.pptCache.addSlides(fragment.slides);
                fragment.pptCache.setPageNumber(pageIndex);
            }
            else {
                fragment.pptCache.addSlides(fragment.slides);
                fragment.pptCache.setPageNumber(pageIndex);
            }
        }

        // Reloaded from the cache so online and offline display read from the same source.
        fragment.slides = fragment.pptCache.getSlides();
        // The pager and the dialog are touched on the main thread only.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.showSlides(fragment.slides);

                // Reached after every caught parse or download error, so the dialog is hidden on
                // those paths too.
                DialogHelper.dismissProgressDialog(progressDialog);
            }
        });


    }
}
