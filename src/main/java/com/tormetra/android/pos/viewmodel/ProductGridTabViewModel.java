/*
 * Turns one product view group into tile data for one grid tab. init looks the group up through
 * productviewRepository and posts its template's column count. It then maps each item of the group
 * into a CashpointGridItemViewDataModel and posts the whole list. Both results are LiveData that
 * the tab observes, and nothing is posted until init runs with a non-null id.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.android.pos.cashdesk.ProductGridViewModel;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.adapter.CashpointGridItemViewDataModelMapper;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * One tab of the product grid: the items of one product view group and the number of columns its
 * template sets.
 */
public class ProductGridTabViewModel extends ProductGridViewModel {

    /**
     * These fields are set by the members injector only after construction, so they are null while
     * the constructor runs. Of the eight, only productviewRepository is read in this class.
     */
    @Inject
    ProductviewRepository productviewRepository;
    @Inject
    PackingunitRepository packingunitRepository;
    @Inject
    PriceRepository priceRepository;
    @Inject
    OfferRepository offerRepository;
    @Inject
    DiscountRepository discountRepository;
    @Inject
    BoothconfigRepository boothconfigRepository;
    @Inject
    ProductBaseunitRepository productBaseunitRepository;
    @Inject
    WicashPreferencesRepository preferencesRepository;

    /**
     * Filled with postValue, so init may run off the main thread and observers receive the list on
     * it later.
     */
    private final MutableLiveData<List<CashpointGridItemViewDataModel>> gridItemsViewDataModel = new MutableLiveData<>();
    /**
     * Receives no value when the group or its template is missing, so observers then get no column
     * count from this call.
     */
    private final MutableLiveData<Integer> spanCount = new MutableLiveData<>();
    private final CashpointGridItemViewDataModelMapper mapper = new CashpointGridItemViewDataModelMapper();

    /**
     * Takes only the application; the repositories arrive later through field injection.
     */
    @Inject
    public ProductGridTabViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CashpointGridItemViewDataModel>> getGridItemsViewDataModel() {
        return gridItemsViewDataModel;
    }

    public MutableLiveData<Integer> getSpanCount() {
        return spanCount;
    }

    /**
     * Loads the group's items; in a preorder the tiles get no menu button, as goods issues belong
     * to the cashpoint.
     */
    public void init(Long productviewgroupId, Boolean preorder) {
        // A null id posts neither LiveData, and the repository is never queried.
        if (productviewgroupId == null) {
            return;
        }
        Productviewgroup productviewgroup = productviewRepository.getProductviewgroup(productviewgroupId);
        // The column count is posted only when both the group and its template exist. The items
        // below are loaded and posted either way.
        if (productviewgroup != null && productviewgroup.getTemplate() != null) {
            spanCount.postValue((int) productviewgroup.getTemplate().getMaxcolumns());
        }
        // Only Boolean.TRUE hides the menu button. A null preorder counts as no preorder, so with
        // null, showMenuBtn is true.
        boolean showMenuBtn = !Boolean.TRUE.equals(preorder);
        // The result is streamed with no null check, so getItems must return a list. An empty list
        // posts an empty grid.
        List<Productviewgroupitem> items = productviewRepository.getItems(productviewgroupId, false);
        // The stream is sequential and collected into a list, so the tiles keep the repository's
        // item order. Every item is mapped with false and the application context.
        gridItemsViewDataModel.postValue(items.stream()
                .map(item -> mapper.fromProductviewgroupitem(item, false, getApplication(), showMenuBtn))
                .collect(Collectors.toList()));
    }
}
