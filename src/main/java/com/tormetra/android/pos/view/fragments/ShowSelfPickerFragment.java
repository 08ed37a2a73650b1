/*
 * Lists the selfpickers of one group, whose id newInstance stores in the arguments. onCreateView
 * loads the list at once from the activity-scoped NewSelfpickerDialogViewModel and gives it to a
 * SelfPickerAdapter; without arguments the list is left with no adapter.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.adapter.SelfPickerAdapter;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel;
import com.tormetra.base.pojo.Selfpicker;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ShowSelfPickerFragment extends Hilt_ShowSelfPickerFragment {

    /**
     * Argument key that holds the group id.
     */
    private final static String GROUP_ID = "group_id";

    public static ShowSelfPickerFragment newInstance(long groupId) {
        Bundle bundle = new Bundle();
        bundle.putLong(GROUP_ID, groupId);
        ShowSelfPickerFragment showSelfPickerFragment = new ShowSelfPickerFragment();
        showSelfPickerFragment.setArguments(bundle);

        return showSelfPickerFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.show_selfpicker_fragment, container, false);
        ListView listView = v.findViewById(R.id.show_selfpicker_listview);

        // Activity scope shares this view model with the activity's other fragments.
        NewSelfpickerDialogViewModel viewModel = new ViewModelProvider(requireActivity()).get(NewSelfpickerDialogViewModel.class);

        Bundle bundle = getArguments();
        if(bundle != null) {
            // getLong returns 0 if the key is missing from the bundle.
            long groupId = bundle.getLong(GROUP_ID);
            ArrayList<Selfpicker> selfpickers = viewModel.getCurrentSelfpickerByGroupId(groupId);

            // The view model fills the adapter's third parameter, the slot where
            // SelectSelfPickerFragment passes a callback that deletes a selfpicker by id.
            listView.setAdapter(new SelfPickerAdapter(selfpickers, getActivity(), viewModel));
        }


        return v;
    }
}
