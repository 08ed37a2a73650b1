/*
 * Abstract base for scale dialog view models that keeps the dialog's display state in LiveData
 * holders the UI can observe, plus a defaultTare value that subclasses assign and read through
 * getDefaultTare. It adds no behaviour to ScaleViewModel beyond exposing these holders.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.scale.WeighRepository;

public abstract class ScaleDialogViewModel extends ScaleViewModel {

    private final MutableLiveData<String> scaleHint = new MutableLiveData<>();
    /**
     * Two separate flags: one for editing the tare together with a pack count, one for editing the
     * tare alone.
     */
    private final MutableLiveData<Boolean> tareEditWithPackcountActive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tareEditActive = new MutableLiveData<>();
    private final MutableLiveData<String> productLabel = new MutableLiveData<>();
    private final MutableLiveData<Double> productQuota = new MutableLiveData<>();
    /**
     * First element is the unit price and second its label, so both change in a single update.
     */
    private final MutableLiveData<Pair<Double, String>> productUnitpriceAndLabel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> weighResultActive = new MutableLiveData<>();

    /**
     * Null until a subclass sets it; ProductorderScaleDialogViewModel falls back to it when a
     * weighing has no tare.
     */
    protected Double defaultTare; //TODO: auslagern in Helper

    public ScaleDialogViewModel(@NonNull Application application, final WeighRepository weighRepo) {
        super(application, weighRepo);
    }

    public MutableLiveData<String> getScaleHint() {
        return scaleHint;
    }

    public MutableLiveData<Boolean> getTareEditWithPackcountActive() {
        return tareEditWithPackcountActive;
    }

    public MutableLiveData<Boolean> getTareEditActive() {
        return tareEditActive;
    }

    public MutableLiveData<String> getProductLabel() {
        return productLabel;
    }

    public MutableLiveData<Double> getProductQuota() {
        return productQuota;
    }

    public MutableLiveData<Pair<Double, String>> getProductUnitpriceAndLabel() {
        return productUnitpriceAndLabel;
    }

    public MutableLiveData<Boolean> getWeighResultActive() {
        return weighResultActive;
    }

    public Double getDefaultTare() {
        return defaultTare;
    }
}
