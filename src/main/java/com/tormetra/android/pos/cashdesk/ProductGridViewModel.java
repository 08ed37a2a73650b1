/*
 * Abstract base view model for product grids, with its repositories injected into protected
 * fields. It maps grid cells to productview items and names, and fills a popup submenu with
 * goods-collection discounts, enabling each one by the rules for that packing unit. When a
 * discount is picked, it posts either the goods-issue dialog arguments or a not-found flag on
 * showGoodsissueDialog.
 */
package com.tormetra.android.pos.cashdesk;

import android.app.Application;
import android.os.Bundle;
import android.view.Menu;
import android.view.SubMenu;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Discounttype;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class ProductGridViewModel extends AndroidViewModel {

    @Inject
    protected PackingunitRepository packingunitRepository;

    @Inject
    protected DiscountRepository discountRepository;

    @Inject
    protected BoothconfigRepository boothconfigRepository;

    @Inject
    protected OfferRepository offerRepository;

    @Inject
    protected WicashPreferencesRepository preferencesRepository;

    @Inject
    protected ProductviewRepository productviewRepository;

    @Inject
    protected PriceRepository priceRepository;

    @Inject
    protected ProductBaseunitRepository productBaseunitRepository;

    protected final Map<Long, List<CashpointGridItemViewDataModel>> itemCache = new HashMap<>();

    /**
     * Carries a flag and the dialog arguments; the flag is false and the bundle null when the
     * discount or the packing unit was not found.
     */
    private final MutableLiveData<Pair<Boolean, Bundle>> showGoodsissueDialog = new MutableLiveData<>();

    protected List<Productviewgroupitem> getItems(long id) {
        return productviewRepository.getItems(id, false);
    }

    public Productviewgroupitem getProductviewgroupitemByViewDataModel(CashpointGridItemViewDataModel cashpointGridItemViewDataModel) {
        return productviewRepository.getProductviewgroupitemByPackingunitId(cashpointGridItemViewDataModel.getPackingunitId()
                , false);
    }

    public Packingunit getPackingunitForPopmenu(long packingunitId) {
        return packingunitRepository.getPackingunitById(packingunitId);
    }

    /**
     * Returns null when no productview item exists for the packing unit.
     */
    public String getProductname(long packingunitId) {
        String productname = null;

        Productviewgroupitem productviewgroupitem = productviewRepository.getProductviewgroupitemByPackingunitId(packingunitId, false);
        if (productviewgroupitem != null)
            productname = productviewgroupitem.getLabel();

        return productname;
    }

    public List<Discount> getDiscountByType(Long discounttype) {
        return discountRepository.getDiscountByType(discounttype);
    }

    public ProductGridViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Adds one submenu entry per goods-collection discount. Each entry uses the discount id as its
     * item id and its position as its order. An entry is disabled when the discount is inactive.
     * Discount 1 is also disabled unless the packing unit exists and is a taster. getItem(index)
     * assumes the submenu was empty beforehand, so the entry just added sits at position index.
     */
    public void addSubMenuItems(long packingunitId, SubMenu m) {

        // May be null; then discount 1 is disabled.
        Packingunit packingunit = getPackingunitForPopmenu(packingunitId);
        List<Discount> discountsWithTypeGoodsCollection = getDiscountByType(Discounttype.GOODS_COLLECTION);

        int index = 0;
        // A null or empty discount list adds nothing and leaves the submenu empty.
        if(discountsWithTypeGoodsCollection != null && !discountsWithTypeGoodsCollection.isEmpty()) {
            for (Discount discount : discountsWithTypeGoodsCollection) {
                boolean disabledForProdukt = discount.isInactive();

                // The discount id is cast to int for the menu item id. Example: discount 5 becomes
                // item id 5, and selecting it later calls getDiscountById(5).
                m.add(Menu.FIRST, (int) discount.getId(), index, discount.getDescription());

                if (discount.getId() == 1) {
                    // discount 1 is only available for taster packing units
                    disabledForProdukt = disabledForProdukt || packingunit == null || !packingunit.isTaster();
                }

                m.getItem(index).setEnabled(!disabledForProdukt);
                index += 1;
            }
        }
    }

    /**
     * Both the discount and the packing unit must exist for the dialog arguments to be posted.
     * postValue lets this run on any thread, and the observer receives the value on the main
     * thread.
     */
    public void onDiscountMenuItemClicked(int id, long packingunitId){
        // The packing unit is read before the null check; a missing unit is handled like a
        // missing discount.
        Discount discount = discountRepository.getDiscountById(id);
        Packingunit packingunit = packingunitRepository.getPackingunitById(packingunitId);

        if(discount != null && packingunit != null) {
            Bundle packingunitInfo = new Bundle();
            packingunitInfo.putLong("discountId", discount.getId());
            packingunitInfo.putLong("packingunitId", packingunitId);
            packingunitInfo.putString("packingunitName", packingunit.getName());
            // May be null when no productview item matches the packing unit.
            packingunitInfo.putString("productlabel", getProductname(packingunitId));
            packingunitInfo.putBoolean("isWeighProduct", packingunit.isScale());
            showGoodsissueDialog.postValue(new Pair<>(true, packingunitInfo));
        }
        else {
            // Posts a false flag with no bundle, which the fragment ignores.
            showGoodsissueDialog.postValue(new Pair<>(false, null));
        }
    }

    public MutableLiveData<Pair<Boolean, Bundle>> getShowGoodsissueDialog() {
        return showGoodsissueDialog;
    }

}
