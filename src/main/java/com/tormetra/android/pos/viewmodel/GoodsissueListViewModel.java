/*
 * Loads the goods issues from the repository on the first call to getGoodsissues and keeps them in
 * a LiveData for the view model's lifetime. Later calls return that same object without reloading.
 */
package com.tormetra.android.pos.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.repository.GoodsissueRepository;
import com.tormetra.base.pojo.Goodsissue;

import java.util.List;

import javax.inject.Inject;

/**
 * The booked goods issues, newest first, loaded when the list is first observed.
 */
public class GoodsissueListViewModel extends ViewModel {

    private final GoodsissueRepository goodsissueRepository;
    private MutableLiveData<List<Goodsissue>> goodsissues;

    @Inject
    public GoodsissueListViewModel(GoodsissueRepository goodsissueRepository) {
        this.goodsissueRepository = goodsissueRepository;
    }

    public LiveData<List<Goodsissue>> getGoodsissues() {
        if (goodsissues == null) {
            // The repository returns the list directly, so loading runs on the calling thread, and
            // the list stays fixed after that.
            goodsissues = new MutableLiveData<>(goodsissueRepository.getGoodsissues());
        }
        return goodsissues;
    }
}
