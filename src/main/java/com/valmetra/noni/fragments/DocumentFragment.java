/*
 * Lists three document names and, when one is tapped, opens a dialog with no title bar showing the
 * matching drawable. titles and images are parallel arrays, and the tapped row indexes both. On
 * resume the root view takes focus and gets a DocumentKeyListener for BACK.
 */
package com.valmetra.noni.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.valmetra.noni.R;

public class DocumentFragment extends Fragment implements AdapterView.OnItemClickListener{

    /**
     * Kept parallel to images. Adding a document means adding to both arrays at the same index;
     * for example, row 1 shows R.drawable.iso.
     */
    String[] titles = {"Pan Card", "Certificate of Registration - ISO 9001:2015", "Certificate of Incorporation"};
    int[] images = {R.drawable.pan_card, R.drawable.iso, R.drawable.incorporation};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_document,
                container, false);

        ListView listView = (ListView) view.findViewById(R.id.listview);
        ArrayAdapter<String> adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        Dialog dialog = new Dialog(getActivity());
        // requestWindowFeature has to come before setContentView, because a Dialog rejects feature
        // requests once its content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_document);
        ImageView img = (ImageView)dialog.findViewById(R.id.img);
        // position indexes images directly, since the adapter lists titles in the same order.
        img.setImageResource(images[position]);
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without focus in touch mode, the OnKeyListener set below would not see BACK.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new DocumentKeyListener(this));
    }
}
