/*
 * Drives a scale dialog for a single item. fillModel takes the active packing unit and product
 * view group item from the subclass and posts display values through the getters inherited from
 * ScaleDialogViewModel. When weighing is active, it posts the label, unit price with packing unit
 * name, quota and tare flags. Otherwise it posts a text hint built from the quota or the
 * self-picker tare. The price comes from PriceRepository by packing unit id. A missing packing
 * unit, item or price ends with a single error post and nothing else filled.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import androidx.core.util.Pair;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.util.WiposAppUtils;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Price;
import com.tormetra.base.pojo.Productviewgroupitem;

public abstract class ItemScaleDialogViewModel extends ScaleDialogViewModel {

    private final PriceRepository priceRepository;

    public ItemScaleDialogViewModel(Application application, WeighRepository weighRepository,
                                    PriceRepository priceRepository) {
        super(application, weighRepository);
        this.priceRepository = priceRepository;
    }

    /**
     * Returns null when no packing unit is active. Otherwise it returns whatever getCurrentPrice
     * gives for the unit's id, which fillModel checks for null before use.
     */
    protected Price getActivePrice() {
        Packingunit packingunit = getActivePackingunit();
        if(packingunit != null) {
            return priceRepository.getCurrentPrice(packingunit.getId());
        }
        return null;
    }

    @Override
    public void fillModel() {
        Packingunit packingunit = getActivePackingunit();
        if(packingunit != null) {
            Productviewgroupitem productviewgroupitem = getActiveProductviewgroupitem();
            if(productviewgroupitem != null) {
                // The default getActiveQuota returns null, so only subclasses that override it get
                // the quota value or the quota hint.
                Double quota = getActiveQuota();
                // A packing unit with no current price posts an error instead of filling the model.
                if(isWeighingActive()) {
                    Price price = getActivePrice();
                    if(price == null) {
                        postError(R.string.tormetra_error, R.string.preorder_into_basket_error_price_not_found);
                        return;
                    }
                    double unitprice = price.getUnitprice();

                    // In this branch defaultTare is overwritten even when the unit has no default
                    // tare. In the other branch it changes only when a default tare exists or
                    // piece weighing is on.
                    defaultTare = packingunit.getTaredefault();

                    getProductLabel().postValue(productviewgroupitem.getLabel());
                    getProductUnitpriceAndLabel().postValue(new Pair<>(unitprice, packingunit.getName()));
                    getProductQuota().postValue(quota);
                    // Tare editing is enabled when the unit has a default tare or uses piece
                    // weighing. For example, a unit with no default tare and no piece weighing
                    // posts false.
                    getTareEditActive().postValue(packingunit.getTaredefault() != null || packingunit.isPieceweighing());
                    // This method only ever posts false for the weigh result, so it starts hidden.
                    getWeighResultActive().postValue(false);
                } else {
                    if(packingunit.getTaredefault() != null || packingunit.isPieceweighing()) {
                        defaultTare = packingunit.getTaredefault();
                        getTareEditWithPackcountActive().postValue(true);
                    }

                    String scaleHint;
                    Application application = getApplication();
                    String label = productviewgroupitem.getLabel();
                    String name = packingunit.getName();
                    // A quota takes precedence in the hint. Without one, the self-picker tare
                    // chooses between the two tare hints. For example, a quota of 2.5 gives the
                    // quota hint with the label, 2.5 as formatted by WiposUtils, and the packing
                    // unit name.
                    if(quota != null) {
                        scaleHint = String.format(application.getString(R.string
                                .tormetra_process_scale_remisssion_quota), label,
                                WiposUtils.getWeightFormatter().format(quota), name);
                    } else {
                        Double tare = getSelfpickerTara();
                        if(tare == null) {
                            scaleHint = String.format(application.getString(R.string
                                    .tormetra_process_scale_tare_hint_without_userdefined), label, name);
                        } else {
                            scaleHint = String.format(application.getString(R.string
                                    .tormetra_process_scale_tare_hint_with_userdefined), label, name,
                                    WiposAppUtils.getWeightFormatter().format(tare));
                        }
                    }

                    getScaleHint().postValue(scaleHint);
                }
            } else {
                // An active packing unit without a product view group item posts only this error.
                postError(R.string.tormetra_error, 2132017512);
            }
        } else {
            // With no active packing unit, only this error is posted and no price lookup is made.
            postError(R.string.tormetra_error, 2132017511);
        }
    }

    /**
     * Subclasses override this to supply a quota. A null result selects the tare-based hint.
     */
    protected Double getActiveQuota() {
        return null;
    }

    public abstract Productviewgroupitem getActiveProductviewgroupitem();

    public abstract Packingunit getActivePackingunit();

    /**
     * A null result selects the hint without a user-defined tare. Any other value is formatted
     * with WiposAppUtils and shown in the hint.
     */
    public abstract Double getSelfpickerTara();

}
