/*
 * Shows a list of titles read from one string-array resource and, when a row is tapped, opens a
 * dialog with that title and the answer at the same index in a second array. Both arrays are
 * loaded in onCreateView and kept in fields so that onItemClick can index them by list position.
 * onResume gives the root view focus and attaches a BenefitKeyListener, which handles the BACK
 * key.
 */
package com.valmetra.noni.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valmetra.noni.R;

public class BenefitFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Filled in onCreateView. Title i goes with answer i, so answers needs at least as many
     * entries as titles, because the tapped position indexes both arrays.
     */
    private String[] titles ;
    private String[] answers ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_benefit_noni_syrup,
                container, false);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        titles = getActivity().getResources().getStringArray(R.array.title);
        answers = getActivity().getResources().getStringArray(R.array.answer);
        ArrayAdapter<String> adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_benefit);
        // position is the list row, and it equals the index into titles because the adapter wraps
        // that array directly.
        dialog.setTitle(titles[position]);
        TextView tv = (TextView) dialog.findViewById(R.id.ans);
        tv.setText(answers[position]);
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus, or its OnKeyListener never
        // receives the BACK event.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BenefitKeyListener(this));
    }
}
