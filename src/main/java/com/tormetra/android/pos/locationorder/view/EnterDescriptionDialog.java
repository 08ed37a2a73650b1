/*
 * A dialog fragment whose view is just the inflated dialog_fragment_container layout; it registers
 * no listeners and reads no arguments.
 */
package com.tormetra.android.pos.locationorder.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.tormetra.android.pos.R;

public class EnterDescriptionDialog extends DialogFragment {
    public EnterDescriptionDialog() {
        // Required empty public constructor
    }

    /**
     * Sets an empty argument bundle, so getArguments() returns a non-null Bundle.
     */
    public static EnterDescriptionDialog newInstance() {
        Bundle args = new Bundle();
        EnterDescriptionDialog fragment = new EnterDescriptionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.dialog_fragment_container, container, false);

        return v;
    }

}
