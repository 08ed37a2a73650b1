/*
 * Prepares the basket lines for choosing where a voucher is redeemed, and passes the choice on.
 * init must run first: it stores the voucher and rebuilds orderitems from the basket order,
 * pairing each line with whether it can be picked. getProductnamesAsString describes the voucher's
 * products for the dialog. onAddScaleVoucherDialogOk posts the voucher with the chosen lines to
 * the live data observers.
 */
package com.tormetra.android.pos.voucher;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.SalesUnit;
import com.tormetra.base.pojo.Productorderitem;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-purpose voucher and the basket items it can be redeemed on: an item can be chosen when
 * its packing unit is one of the voucher's purpose sales units and it is neither canceled nor
 * already paid with a voucher. The chosen items are posted with the voucher for the basket.
 */
public class SelectBasketItemForVoucherDialogViewModel extends ViewModel {

    private final BasketRepository basketRepository;
    private final ProductviewRepository productviewRepository;

    /**
     * Set by init. Until then, getVoucher returns null and getProductnamesAsString returns an
     * empty string.
     */
    private Coupon voucher;
    /**
     * Pairs of (selectable, line) in basket order. init clears and refills this same list object,
     * so anyone holding it from getOrderitems sees the new content.
     */
    private final List<Pair<Boolean, Productorderitem>> orderitems = new ArrayList<>();
    /**
     * Written only in onAddScaleVoucherDialogOk through postValue, so observers receive it on the
     * main thread.
     */
    private final MutableLiveData<Pair<Coupon, List<Productorderitem>>> selectedVoucherAndOrderitems = new MutableLiveData<>();

    public SelectBasketItemForVoucherDialogViewModel(BasketRepository basketRepository, ProductviewRepository productviewRepository) {
        this.basketRepository = basketRepository;
        this.productviewRepository = productviewRepository;
    }

    public void init(Coupon voucher) {
        this.voucher = voucher;
        // Clearing first keeps a second init from listing each line twice.
        orderitems.clear();
        List<String> purposeIds = new ArrayList<>();
        // A voucher without purpose sales units leaves purposeIds empty. Every line is still
        // listed, but none is selectable.
        if (voucher.getPurposeSalesUnits() != null) {
            for (SalesUnit salesUnit : voucher.getPurposeSalesUnits()) {
                purposeIds.add(salesUnit.getExternalId());
            }
        }
        // With no order, the list stays empty.
        if (basketRepository.getProductorder() != null) {
            for (Productorderitem item : basketRepository.getProductorder().getOrderItems()) {
                // The packing unit id is compared as text with the external ids. For example,
                // packing unit 42 matches an external id of "42" but not "042".
                boolean selectable = !item.is_canceled() && !item.isIs_cancelingitem() && item.getVouchercode() == null
                        && purposeIds.contains(String.valueOf(item.getPackingunit_id()));
                orderitems.add(new Pair<>(selectable, item));
            }
        }
    }

    public Coupon getVoucher() {
        return voucher;
    }

    public List<Pair<Boolean, Productorderitem>> getOrderitems() {
        return orderitems;
    }

    /** The products the voucher is for, comma separated. */
    public String getProductnamesAsString() {
        List<String> names = new ArrayList<>();
        if (voucher != null && voucher.getPurposeSalesUnits() != null) {
            for (SalesUnit salesUnit : voucher.getPurposeSalesUnits()) {
                String name = salesUnit.getLabel();
                // The sales unit's label comes first. Only a missing label leads to a display
                // label lookup, using the external id parsed as a long.
                if (name == null && salesUnit.getExternalId() != null) {
                    name = productviewRepository.getProductDisplayLabel(Long.parseLong(salesUnit.getExternalId()));
                }
                // Units that get no name from either source are left out rather than shown as
                // null.
                if (name != null) {
                    names.add(name);
                }
            }
        }
        // For example, labels "Bread" and "Milk" give "Bread, Milk", and no names give an empty
        // string.
        return String.join(", ", names);
    }

    public void onAddScaleVoucherDialogOk(List<Productorderitem> selectedOrderitems) {
        // The pair carries whatever voucher init stored, so init must have run before the dialog
        // confirms.
        selectedVoucherAndOrderitems.postValue(new Pair<>(voucher, selectedOrderitems));
    }

    /** The voucher with the items chosen for it, for BasketViewModel.onSelectBasketItemForVoucherDialogOk. */
    public MutableLiveData<Pair<Coupon, List<Productorderitem>>> getSelectedVoucherAndOrderitems() {
        return selectedVoucherAndOrderitems;
    }
}
