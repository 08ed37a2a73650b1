/*
 * Inflates the counter layout and binds it to CounterFragmentViewModel taken from the activity's
 * view model store, with the view lifecycle as binding owner.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.databinding.CounterFragmentBinding;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Plus/minus counter (e.g. the number of packs for a tare). Its view model is the activity's, so the
 * enter-amount dialog that hosts it reads the same counter value.
 */
@AndroidEntryPoint
public class CounterFragment extends Hilt_CounterFragment {

    /**
     * Takes no arguments; all state lives in the shared view model.
     */
    public static CounterFragment newInstance() {
        return new CounterFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CounterFragmentBinding binding = CounterFragmentBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the count outlives this fragment and every instance in the
        // activity sees one value.
        binding.setViewmodel(new ViewModelProvider(requireActivity()).get(CounterFragmentViewModel.class));
        // Lets LiveData in the layout update the views, and stops that when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
