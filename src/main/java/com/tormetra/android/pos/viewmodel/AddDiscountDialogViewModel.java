/*
 * Holds the discount picked in the dialog and applies it to the basket's current order.
 * getDiscountList offers the choices, setSelectedDiscount records the pick, and
 * onAddDiscountDialogOk fetches the order from the basket repository. It then passes the order's
 * items, together with the discount's id and percentage, to the data manager.
 */
package com.tormetra.android.pos.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Productorder;

import javax.inject.Inject;

/**
 * Discount dialog of the basket: the spinner's selected discount, given to the items of the basket's
 * order on OK.
 */
public class AddDiscountDialogViewModel extends ViewModel {

    private final DataManager dataManager;
    private final DiscountRepository discountRepository;
    private final BasketRepository basketRepository;

    /**
     * Null until the dialog sets it; the OK handler refuses while it is null.
     */
    private Discount selectedDiscount;

    @Inject
    public AddDiscountDialogViewModel(DataManager dataManager, DiscountRepository discountRepository, BasketRepository basketRepository) {
        this.dataManager = dataManager;
        this.discountRepository = discountRepository;
        this.basketRepository = basketRepository;
    }

    /**
     * Only GOODS_COLLECTION discounts are offered. The list is fetched from the repository on
     * every call, not cached.
     */
    public java.util.List<Discount> getDiscountList() { return discountRepository.getDiscountByType(com.tormetra.base.pojo.Discounttype.GOODS_COLLECTION); }

    public Discount getSelectedDiscount() {
        return selectedDiscount;
    }

    public void setSelectedDiscount(Discount selectedDiscount) {
        this.selectedDiscount = selectedDiscount;
    }

    /**
     * Gives the selected discount to every item of the basket's order; false when no
     * discount is selected or the basket holds no order.
     */
    public boolean onAddDiscountDialogOk(Context context) {
        Productorder productorder = basketRepository.getProductorder();
        // Both checks run before anything changes, so a false result leaves the order untouched.
        if (selectedDiscount == null || productorder == null) {
            return false;
        }
        // Passes the id and percentage rather than the Discount object; the context goes through
        // unchanged.
        dataManager.setDiscountForOrderItems(productorder.getOrderItems(), selectedDiscount.getId(), selectedDiscount.getPercentage(), context);
        return true;
    }
}
