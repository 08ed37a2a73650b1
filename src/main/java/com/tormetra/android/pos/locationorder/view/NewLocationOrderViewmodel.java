/*
 * Built through the argument-free @Inject constructor, which does nothing.
 */
package com.tormetra.android.pos.locationorder.view;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * View model that Hilt keeps for the new-location-order screen; it holds no state of its own.
 */
@HiltViewModel
public class NewLocationOrderViewmodel extends ViewModel {

    @Inject
    public NewLocationOrderViewmodel() {
    }
}
