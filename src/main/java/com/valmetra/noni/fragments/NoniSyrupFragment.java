/*
 * Shows the first product tab: an HTML description in a WebView, a video thumbnail fetched through
 * the app's shared Volley ImageLoader, and a click handler that opens the video in
 * YoutubeVideoActivity. onResume makes the root view focusable and attaches BackKeyListener, so
 * that view catches the back key and leads to the home screen.
 */
package com.valmetra.noni.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.valmetra.noni.R;
import com.valmetra.noni.helper.AppController;

public class NoniSyrupFragment extends Fragment {

    /**
     * The view is built anew on every call and no views are kept in fields, so the listeners take
     * the fragment itself and read its activity only when they fire.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_noni_syrup,container,false);

        // The markup is built by concatenation: an opening body tag with justified text, the
        // paragraphs separated by double line breaks, then the closing tag.
        String html = "";
        html = html + "<![CDATA[<body style=\"text-align:justify;\">";
        html = html + "Noni is believed to have arrived in Tahiti, Hawaii, and other Pacific islands at least 1,500 years ago, coming eastward from India and surrounding regions. Ancient Ayurvedic texts call Noni as Ashyuka, which means in Sanskrit for \"longevity\". The texts explain that Noni balances the body, stabilizing it in a state of perfect harmony. The common Indian name for Noni is Indian Mulberry. The Latin name for Noni is Morinda Citrifolia. " +
                "<br/><br/>Noni is a fruit from a tree with a botanical name 'Morinda Citrifolia'. Noni is used to maintain a healthy body and for helping in the cure of various ailments and disease. Noni is very rich in anti-oxidants and vitamins A, B, B2, B6, B12, C and E. Its also contains minerals, zinc, sodium, proteins etc. " +
                "<br/><br/>Noni herbal fruit is available in India in the form of concentrated Syrup. Noni Syrup is made from the pure extracts of the fruits of a medicinal plant, Morinda Citrifolia, without any chemical residues, toxins, pesticides, heavy metals or fertilizers." +
                "<br/><br/>Noni is processed with high care to maintain its bioactivity and keep its active components intact. Noni is rich in Vitamins A, C, E, B, B2, B6, B12, Calcium, Iron, Niacin, Folic Acid, Pantothenic Acid, Phosphorus, Magnesium, Zinc, Copper and other minerals like Chromium, Manganese, Molybdenum, Sodium, Potassium, Carbohydrates. It is herbal and hence totally, a gift of Nature. Noni contains several health enhancing attributes that are antibacterial, anti-inflammatory, anti-oxidant, adaptagen, analgesic, anti- congestive, hypotensive, and has cancer-inhibiting compounds. It enhances cellular activity, the starting point of all nutritional metabolisms. <br/><br/>";
        html = html + "</body>]]>";



        WebView webView = (WebView) view.findViewById(R.id.intro1);

        webView.loadData(String.valueOf(Html.fromHtml(html)), "text/html", "utf-8");




        // The ImageLoader comes from the AppController singleton, so its request queue is shared
        // with the other callers of AppController.
        ImageLoader imageLoader =  AppController.getInstance().getImageLoader();

        // Get NetworkImageView from layout
        NetworkImageView networkImageView = (NetworkImageView) view.findViewById(R.id.networkImageView);

        String url = "http://img.youtube.com/vi/vAaqL8pWCro/mqdefault.jpg";
// Set the URL of the image that should be loaded into this view, and
// specify the ImageLoader that will be used to make the request.
        networkImageView.setImageUrl(url, imageLoader);


        // The video id is written out both in the thumbnail URL above and in VideoClickListener,
        // so the two must be changed together.
        networkImageView.setOnClickListener(new VideoClickListener(this));



        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without focus in touch mode, requestFocus fails on touch devices and the key listener on
        // the root view never receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // A new listener is set on every resume, replacing the earlier one.
        getView().setOnKeyListener(new BackKeyListener(this));
    }
}
