/*
 * Inflates the voucher code layout and nothing more. The fragment holds no state, so the code and
 * its errors live in the layout's views.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tormetra.android.pos.R;

/**
 * The voucher code input of AddVouchercodeDialog, which reads the code and shows errors at it.
 */
public class AddVoucherCodeFragment extends Fragment {

    /**
     * No arguments are set, so every instance starts the same way.
     */
    public static AddVoucherCodeFragment newInstance() {
        return new AddVoucherCodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_voucher_code, container, false);
    }
}
