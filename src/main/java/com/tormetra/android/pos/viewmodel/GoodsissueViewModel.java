/*
 * Wraps one Goodsissue, set after construction, and turns its ids into display text by asking the
 * product view, packing unit, discount and booth config repositories. Each getter queries afresh
 * on every call and nothing is cached, so a binding that reads them again repeats the lookups. A
 * product, packing unit or discount that is not found yields an empty string rather than null, so
 * the bound text shows nothing.
 */
package com.tormetra.android.pos.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.GoodsissueRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Goodsissue;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productviewgroupitem;

import javax.inject.Inject;

/**
 * One row of the goods issue list: the goods issue with the names of its product, packing unit
 * and reason (the discount it was booked with) and its issue date.
 */
public class GoodsissueViewModel extends ViewModel {

    private final GoodsissueRepository goodsissueRepository;
    private final ProductviewRepository productviewRepository;
    private final DiscountRepository discountRepository;
    private final PackingunitRepository packingunitRepository;
    private final BoothconfigRepository boothconfigRepository;

    private Goodsissue goodsissue;

    @Inject
    public GoodsissueViewModel(GoodsissueRepository goodsissueRepository, ProductviewRepository productviewRepository, DiscountRepository discountRepository, PackingunitRepository packingunitRepository, BoothconfigRepository boothconfigRepository) {
        this.goodsissueRepository = goodsissueRepository;
        this.productviewRepository = productviewRepository;
        this.discountRepository = discountRepository;
        this.packingunitRepository = packingunitRepository;
        this.boothconfigRepository = boothconfigRepository;
    }

    public Goodsissue getGoodsissue() {
        return goodsissue;
    }

    /**
     * Must be called before any name or date getter. Those getters dereference goodsissue and
     * throw NullPointerException while it is null.
     */
    public void setGoodsissue(Goodsissue goodsissue) {
        this.goodsissue = goodsissue;
    }

    public String getProductName() {
        // The product is found through the goods issue's packing unit id alone, not through a
        // product id.
        Productviewgroupitem item = productviewRepository.getProductviewgroupitemByPackingunitId(goodsissue.getPackingunit_id(), false);
        return item != null ? item.getLabel() : "";
    }

    public String getPackingunitName() {
        // Resolving the packing unit needs the current booth config, which is fetched again on
        // every call.
        Packingunit packingunit = packingunitRepository.getPackingunitById(boothconfigRepository.getCurrentBoothConfig(true), goodsissue.getPackingunit_id(), false, false);
        return packingunit != null ? packingunit.getName() : "";
    }

    public String getDiscountName() {
        Discount discount = discountRepository.getDiscountById(goodsissue.getDiscount_id());
        return discount != null ? discount.getDescription() : "";
    }

    public String getIssueDateFormatted() {
        // The pattern gives two-digit day, month and year, then hours and minutes on a 24-hour
        // clock; for example, 9 minutes past 14 o'clock shows as 14:09.
        return WicashDatetimeUtils.formatTimestamp(goodsissue.getIssuedate(), "dd.MM.yy HH:mm");
    }
}
