/*
 * Inflates the password layout only. The fragment keeps no fields and adds no methods, so
 * everything it shows lives in the layout's views.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormetra.android.pos.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Password field of the manager check (CheckPasswordDialogFragement reads and checks it).
 */
@AndroidEntryPoint
public class CheckPasswordFragment extends Hilt_CheckPasswordFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the returned view, so it is not attached here.
        return inflater.inflate(R.layout.fragment_check_password, container, false);
    }
}
