/*
 * Application subclass that publishes itself in a static field from onCreate and builds the Volley
 * request queue and the image loader on first use. The loader wraps the queue with an in-memory
 * bitmap cache, so every caller of getImageLoader shares one queue and one cache. getInstance
 * returns null until the application's onCreate has run.
 */
package com.valmetra.noni.helper;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley request queue and the image loader built over it.
 */
public class AppController extends Application {

    private static AppController instance;

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application's onCreate runs before any activity is created, so adapters can reach
        // the instance from getView.
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The application context is used, so the queue does not keep an activity alive.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            // The cache counts entries, not bytes: LruCache's default sizeOf is 1, so up to 20
            // bitmaps are kept whatever their size, and adding a 21st evicts the one used least
            // recently.
            imageLoader = new ImageLoader(getRequestQueue(), new BitmapCache(20));
        }
        return imageLoader;
    }

    public void addToRequestQueue(Request request) {
        getRequestQueue().add(request);
    }

    private static class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

        BitmapCache(int maxEntries) {
            super(maxEntries);
        }

        @Override
        public Bitmap getBitmap(String url) {
            // Volley's ImageLoader passes its own cache key here, built from the URL and the
            // requested size; the cache treats it only as a map key.
            return get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            put(url, bitmap);
        }
    }
}
