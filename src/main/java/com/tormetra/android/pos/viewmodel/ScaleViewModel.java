/*
 * Gives scale dialogs a shared frame. init runs the subclass's fillModel, and subclasses drive
 * weighing through weighRepo. Failures go out as IShowableError values on the error LiveData, and
 * finish posts true on finished. Every post uses postValue, so these calls may come from
 * background threads such as future callbacks.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.connect.wiegen.WiEgenAppException;
import com.tormetra.android.pos.error.IShowableError;
import com.tormetra.android.pos.error.ShowableRessourceError;
import com.tormetra.android.pos.scale.WeighRepository;

/**
 * Base of the view models that weigh through the WiEgen scale: the weigh repository, the queue id
 * of the running weighing, the errors to show and the end of the dialog.
 */
public abstract class ScaleViewModel extends AndroidViewModel {

    protected final WeighRepository weighRepo;
    /**
     * Protected and never set in this class; subclasses own its value.
     */
    protected String weighQueueId;

    private final MutableLiveData<IShowableError> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finished = new MutableLiveData<>();

    public ScaleViewModel(@NonNull Application application, WeighRepository weighRepo) {
        super(application);
        this.weighRepo = weighRepo;
    }

    public MutableLiveData<IShowableError> getError() {
        return error;
    }

    /**
     * Posts true once the dialog's work is done.
     */
    public MutableLiveData<Boolean> getFinished() {
        return finished;
    }

    public void init() {
        fillModel();
    }

    public abstract void fillModel();

    public boolean isWeighingActive() {
        return weighRepo.isActive();
    }

    protected void postError(int titleResourceId, int messageResourceId) {
        error.postValue(new ShowableRessourceError(titleResourceId, messageResourceId));
    }

    /**
     * Wraps a numeric code in a WiEgenAppException, so a code takes the same path through
     * weighRepo.getWeighError as a thrown error.
     */
    protected void postWeighError(int errorCode) {
        postWeighError(new WiEgenAppException(errorCode));
    }

    protected void postWeighError(Throwable throwable) {
        error.postValue(weighRepo.getWeighError(throwable));
    }

    /**
     * Shows the scale's error; returns null so that it can end a future's chain.
     */
    protected <T> T onWeighFailed(Throwable throwable) {
        postWeighError(throwable);
        return null;
    }

    public void finish() {
        // This class only ever posts true, so any value an observer receives means the end.
        finished.postValue(true);
    }
}
