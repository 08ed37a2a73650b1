/*
 * Holds the product info dialog's state. init loads the goods-collection discounts and publishes
 * the item; the dialog reads and changes the chosen discount; startSaveGoodsissue packs the item
 * and discount into arguments for the goods-issue dialog and posts them as an event. Because the
 * item is posted, startSaveGoodsissue sees it only after the main thread has applied that post.
 */
package com.tormetra.android.pos.cashdesk;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Discounttype;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Backs the product info dialog: the item shown, the goods-collection discounts (Warenentnahme)
 * a goods issue can be booked with, and the request to open the goods-issue dialog.
 */
@HiltViewModel
public class ProductInfoDialogViewModel extends ViewModel {

    /**
     * Field-injected, so it is still null inside the constructor and can be used from init onward.
     */
    @Inject
    DiscountRepository discountRepository;

    private final MutableLiveData<CashpointGridItemViewDataModel> itemLive = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, Bundle>> showGoodsissueDialog = new MutableLiveData<>();
    /**
     * Never null: it starts empty, and init replaces a null repository result with an empty list.
     */
    private List<Discount> discountList = new ArrayList<>();
    /**
     * Null when no goods-collection discount exists; startSaveGoodsissue then returns without
     * posting anything.
     */
    private Discount selectedDiscount;

    @Inject
    public ProductInfoDialogViewModel() {
    }

    /**
     * Loads the goods-collection discounts, preselects the first, then shows the item.
     */
    public void init(CashpointGridItemViewDataModel item) {
        List<Discount> discounts = discountRepository.getDiscountByType(Discounttype.GOODS_COLLECTION);
        discountList = discounts != null ? discounts : new ArrayList<>();
        // Preselects the first entry: with discounts [A, B], A stays chosen until
        // setSelectedDiscount picks B.
        selectedDiscount = discountList.isEmpty() ? null : discountList.get(0);
        // postValue allows init to run off the main thread; observers receive the item on the next
        // main-thread pass.
        itemLive.postValue(item);
    }

    public MutableLiveData<CashpointGridItemViewDataModel> getItemLive() {
        return itemLive;
    }

    public MutableLiveData<Pair<Boolean, Bundle>> getShowGoodsissueDialog() {
        return showGoodsissueDialog;
    }

    public List<Discount> getDiscountList() {
        return discountList;
    }

    public Discount getSelectedDiscount() {
        return selectedDiscount;
    }

    public void setSelectedDiscount(Discount selectedDiscount) {
        this.selectedDiscount = selectedDiscount;
    }

    /**
     * Asks the dialog to open the goods-issue dialog for the item and the selected discount; does
     * nothing without both.
     */
    public void startSaveGoodsissue() {
        // getValue returns only the last applied value, so an item still waiting to be posted from
        // init leaves this null and the call does nothing.
        CashpointGridItemViewDataModel item = itemLive.getValue();
        if (item == null || selectedDiscount == null) {
            return;
        }
        Bundle args = new Bundle();
        // Ids go into the bundle as longs and names as strings under these keys; whoever reads the
        // event unpacks them by the same keys.
        args.putLong("discountId", selectedDiscount.getId());
        args.putLong("packingunitId", item.getPackingunitId());
        args.putString("packingunitName", item.getPackingunitName());
        args.putString("productlabel", item.getProductName());
        // The flag in the pair is always true when it is posted from this method.
        showGoodsissueDialog.postValue(new Pair<>(true, args));
    }
}
