/*
 * Opens YoutubeVideoActivity on a thumbnail click and passes the video id as the videoId extra,
 * the same id that appears in the thumbnail URL in NoniSyrupFragment.
 */
package com.valmetra.noni.fragments;

import android.content.Intent;
import android.view.View;

import com.valmetra.noni.activity.YoutubeVideoActivity;

class VideoClickListener implements View.OnClickListener {
    final NoniSyrupFragment fragment;

    VideoClickListener(NoniSyrupFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Intent intent= new Intent(fragment.getActivity(), YoutubeVideoActivity.class);
        intent.putExtra("videoId", "vAaqL8pWCro");
        fragment.startActivity(intent);
    }
}
