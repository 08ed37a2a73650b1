/*
 * Holds activity-wide navigation state as three Boolean LiveData flags. Callers set a flag to true
 * with postValue, and LocationOrderActivity observes the flags and resets them to false. It also
 * reports whether the booth stored in preferences has inventory and goods order product views. The
 * two repositories it reads are set by field injection after the constructor has run.
 */
package com.tormetra.android.pos.locationorder.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.locationorder.pojo.LocationOrderType;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.base.pojo.Booth;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class LocationOrderActivityViewModel extends ViewModel {

    @Inject
    WicashPreferencesRepository preferencesRepository;
    @Inject
    BoothRepository boothRepository;

    /**
     * Each flag starts with no value, so a new observer gets nothing until a value is posted.
     */
    private MutableLiveData<Boolean> startNewGoodsOrder;
    private MutableLiveData<Boolean> startNewInventoryOrder;
    private MutableLiveData<Boolean> showInventoryOrderOverview;

    @Inject
    public LocationOrderActivityViewModel() {
        this.startNewGoodsOrder = new MutableLiveData();
        this.startNewInventoryOrder = new MutableLiveData();
        showInventoryOrderOverview = new MutableLiveData<>();
    }

    /**
     * postValue allows calls from any thread and delivers later on the main thread. Only GOODS and
     * INVENTORY set a flag; other types do nothing.
     */
    public void startNewOrder(LocationOrderType locationOrderType) {
        switch (locationOrderType) {
            case GOODS:
                startNewGoodsOrder.postValue(true);
                break;
            case INVENTORY:
                startNewInventoryOrder.postValue(true);
            default:
        }
    }


    /**
     * Exposed as MutableLiveData so the activity can reset the flag after acting on it.
     */
    public MutableLiveData<Boolean> getStartNewGoodsOrder() {
        return startNewGoodsOrder;
    }

    public MutableLiveData<Boolean> getStartNewInventoryOrder() {
        return startNewInventoryOrder;
    }

    public void onSaveLocationOrderSuccess() {
        showOverviewFragment();
    }

    private void showOverviewFragment() {
        showInventoryOrderOverview.postValue(true);
    }

    public MutableLiveData<Boolean> getShowInventoryOrderOverview() {
        return showInventoryOrderOverview;
    }

    public void abortNewLocationOder() {
        showOverviewFragment();
    }

    /**
     * Looks up the booth on every call; a missing booth or a null product view id both give false.
     */
    public boolean hasInventoryOrderPV() {
        Booth booth = boothRepository.getBooth(preferencesRepository.getBoothId());
        return booth != null && booth.getInventoryorderproductview_id() != null;
    }

    public boolean hasGoodsOrderPV() {
        Booth booth = boothRepository.getBooth(preferencesRepository.getBoothId());
        return booth != null && booth.getGoodsorderproductview_id() != null;
    }
}
