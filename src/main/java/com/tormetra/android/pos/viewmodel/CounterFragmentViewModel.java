/*
 * Keeps a plus/minus count in a LiveData that starts at 1. The buttons call the increase and
 * decrease methods, and the getter reads the current value, treating null as 0.
 */
package com.tormetra.android.pos.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * Plus/minus counter of the counter fragment, e.g. the number of packs whose tare is taken; the
 * text field is bound two-way to the counter value, which never goes below zero.
 */
public class CounterFragmentViewModel extends ViewModel {

    /**
     * Starts at 1, so one tap on minus brings it to 0 and a second tap changes nothing.
     */
    private final MutableLiveData<Integer> counterValueField = new MutableLiveData<>(1);

    @Inject
    public CounterFragmentViewModel() {
    }

    public MutableLiveData<Integer> getCounterValueField() {
        return counterValueField;
    }

    public int getCounterValue() {
        Integer value = counterValueField.getValue();
        // A null value, for example one written through the binding, reads as 0.
        return value != null ? value : 0;
    }

    public void increaseCounterValue() {
        counterValueField.setValue(getCounterValue() + 1);
    }

    public void decreaseCounterValue() {
        // At 0 the call does nothing; from 1 it writes 0.
        if (getCounterValue() > 0) {
            counterValueField.setValue(getCounterValue() - 1);
        }
    }
}
