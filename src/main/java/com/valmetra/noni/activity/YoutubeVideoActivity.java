package com.valmetra.noni.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Plays the review video named by the "videoId" extra in YouTube's embedded player, in a WebView
 * that stands in for the device's video player.
 */
public class YoutubeVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoId"));
    }
}
