/*
 * Feeds a ListView of reviews: getView reuses or inflates a list_row, shows the review's subtitle
 * as its name, and loads a YouTube thumbnail whose video id is the review's content. Thumbnails go
 * through the image loader that AppController shares across the app, so they use its one request
 * queue and bitmap cache.
 */
package com.valmetra.noni.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.valmetra.noni.R;
import com.valmetra.noni.helper.AppController;
import com.valmetra.noni.models.Info;

import java.util.ArrayList;

/**
 * A row a review: its name and the thumbnail of its video.
 */
public class VideoListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Info> reviews;

    public VideoListAdapter(Context context, ArrayList<Info> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public int getCount() {
        return reviews.size();
    }

    @Override
    public Object getItem(int position) {
        return reviews.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a row slot rather than a particular
        // review.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row of this layout, so only the first visible rows
        // are inflated; every row is then fully rebound below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
        }
        Info info = reviews.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.name);
        name.setText(info.getSubtitle());
        NetworkImageView thumbnail = (NetworkImageView) convertView.findViewById(R.id.thumbnail);
        // Content is used as the video id: a review whose content is abc gets the medium-size
        // thumbnail at path /vi/abc/mqdefault.jpg.
        thumbnail.setImageUrl("http://img.youtube.com/vi/" + info.getContent() + "/mqdefault.jpg",
                AppController.getInstance().getImageLoader());
        return convertView;
    }
}
