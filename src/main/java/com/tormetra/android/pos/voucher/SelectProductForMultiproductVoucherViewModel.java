/*
 * Prepares the products a multi-product coupon can be applied to. init stores the coupon and loads
 * the current product view once, flattening its groups into one list with at most one item per
 * packing unit. getSelectableProducts keeps the items whose packing unit is among the coupon's
 * sales units, fills in any missing packing unit and price from the repositories, and maps them to
 * grid cards. getProductviewgroupItemByPackingunitId later maps a tapped card back to its item.
 * init must run before either of those methods.
 */
package com.tormetra.android.pos.voucher;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.view.adapter.CashpointGridItemViewDataModelMapper;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.SalesUnit;
import com.tormetra.base.pojo.Productview;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class SelectProductForMultiproductVoucherViewModel extends AndroidViewModel {

    @Inject
    public SelectProductForMultiproductVoucherViewModel(Application application, ProductviewRepository productviewRepository, PackingunitRepository packingunitRepository, PriceRepository priceRepository) {
        super(application);
        this.productviewRepository = productviewRepository;
        this.packingunitRepository = packingunitRepository;
        this.priceRepository = priceRepository;
    }

    /**
     * Set only by init; null until then, and the fragment checks for null to decide whether to
     * reload.
     */
    private Coupon voucher;

    /**
     * Deduplicated by packing unit id and searched by that id when a card is tapped.
     */
    private List<Productviewgroupitem> products;
    ProductviewRepository productviewRepository;
    PackingunitRepository packingunitRepository;
    PriceRepository priceRepository;

    public void init(Coupon voucher) {
        this.voucher = voucher;
        // Every call reloads the current product view, replacing any product list built earlier.
        this.products = getProducts(productviewRepository.getProductviewById(productviewRepository.getCurrentProductviewId(false), true));
    }

    public Coupon getVoucher() {
        return voucher;
    }

    public List<CashpointGridItemViewDataModel> getSelectableProducts() {
        final CashpointGridItemViewDataModelMapper mapper = new CashpointGridItemViewDataModelMapper();
        // Example: with coupon sales units {7, 9} and products with packing units 5, 7 and 9, the
        // cards for 7 and 9 remain.
        final List<Productviewgroupitem> validProducts = products.stream().filter(this::isProductSelectable).collect(Collectors.toUnmodifiableList());
        // Missing values are written into the shared item objects, so they stay filled for later
        // calls and for lookups by packing unit id.
        this.setPackingunits(validProducts);
        this.setPrices(validProducts);
        return validProducts.stream().map(productviewgroupitem -> mapper.fromProductviewgroupitem(productviewgroupitem, false, getApplication(), false)).collect(Collectors.toList());
    }

    /**
     * Linear scan that returns the first item with a matching packing unit, or null when none
     * matches. Because the list is deduplicated, there is at most one match.
     */
    public Productviewgroupitem getProductviewgroupItemByPackingunitId(long packingunitId) {
        for(Productviewgroupitem productviewgroupitem : products) {
            if(productviewgroupitem.getPackingunit_id() == packingunitId) {
                return productviewgroupitem;
            }
        }
        return null;
    }

    /**
     * Only items whose packing unit is null are looked up, so repeated calls do not query the
     * repository again for the same item.
     */
    private void setPackingunits(List<Productviewgroupitem> productviewgroupitems) {
        for(Productviewgroupitem productviewgroupitem : productviewgroupitems) {
            if(productviewgroupitem.getPackingunit() == null) {
                productviewgroupitem.setPackingunit(packingunitRepository.getPackingunitById(productviewgroupitem.getPackingunit_id()));
            }
        }
    }

    /**
     * Same pattern as setPackingunits: an item's current price is fetched by its packing unit id
     * only when no price is set yet.
     */
    private void setPrices(List<Productviewgroupitem> productviewgroupitems) {
        for(Productviewgroupitem productviewgroupitem : productviewgroupitems) {
            if(productviewgroupitem.getPrice() == null) {
                productviewgroupitem.setPrice(priceRepository.getCurrentPrice(productviewgroupitem.getPackingunit_id()));
            }
        }
    }

    /**
     * Determines if a product could be selected for the given voucher
     * @param product
     * @return true if the product is in the list of valid packingunits of the voucher
     */
    private boolean isProductSelectable(Productviewgroupitem product) {
        // Rebuilds the coupon's id list for every product tested, so a filter pass costs products
        // times sales units.
        return getValidPackingunitsFromVoucher().contains(product.getPackingunit_id());
    }

    /**
     * All packingunits listed as valid in the given voucher
     * @return Current voucher's valid packingunits
     */
    public List<Long> getValidPackingunitsFromVoucher() {
        // Each sales unit's external id is converted to a long and boxed, so contains can compare
        // it with a product's packing unit id.
        return this.voucher.getPurposeSalesUnits().stream().mapToLong(SalesUnit::getExternalIdAsLong).boxed().collect(Collectors.toList());
    }

    private List<Productviewgroupitem> getProducts(Productview productview) {
        List<Productviewgroupitem> products = new ArrayList<>();
        for (Productviewgroup productviewgroup : productview.getProductgroupList()) {
            for (Productviewgroupitem productviewgroupitem : productviewgroup.getProductviewgroupitemList()) {
                // If packing unit 7 appears in two groups, only the item from the group that comes
                // first is kept.
                if(products.stream().noneMatch(product -> Objects.equals(product.getPackingunit_id(), productviewgroupitem.getPackingunit_id()))) {
                    products.add(productviewgroupitem);
                }
            }
        }
        return products;
    }
}
