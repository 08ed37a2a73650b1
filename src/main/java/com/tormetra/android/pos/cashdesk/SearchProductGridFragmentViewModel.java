/*
 * Supplies the search grid. init loads every product of the product view, maps each to a tile
 * model and posts the list. showProductInfo reloads one product by id and posts it for the info
 * dialog. Barcode lookups go straight to the repository.
 */
package com.tormetra.android.pos.cashdesk;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.view.adapter.CashpointGridItemViewDataModelMapper;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Products of the current product view for the search grid, which filters them by name; a tile's
 * info button opens the product info dialog.
 */
@HiltViewModel
public class SearchProductGridFragmentViewModel extends ProductGridViewModel {

    /**
     * Field-injected after construction, so init and the lookups only work once the view model has
     * been built.
     */
    @Inject
    ProductviewRepository productviewRepository;

    private final MutableLiveData<List<CashpointGridItemViewDataModel>> items = new MutableLiveData<>();
    private final MutableLiveData<CashpointGridItemViewDataModel> showProductInfo = new MutableLiveData<>();
    /**
     * Shared by init and showProductInfo, which pass the same flags, so a tile and its info model
     * come from the same conversion.
     */
    private final CashpointGridItemViewDataModelMapper mapper = new CashpointGridItemViewDataModelMapper();

    @Inject
    public SearchProductGridFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void init() {
        // Streamed directly: an empty list posts an empty grid, and a null one throws
        // NullPointerException at stream().
        List<Productviewgroupitem> products = productviewRepository.getProductsFromProductView(false);
        // postValue lets init run on a background thread; the grid receives the list once the main
        // thread applies it.
        items.postValue(products.stream()
                .map(item -> mapper.fromProductviewgroupitem(item, false, getApplication(), true))
                .collect(Collectors.toList()));
    }

    /** The one product whose packing unit carries this GTIN or barcode; BarcodeException when none or several do. */
    public Productviewgroupitem getProductviewgroupitemByGtinOrBarcode(String gtinOrBarcode) throws com.tormetra.android.pos.exception.BarcodeException {
        // Nothing is caught here, so the repository's BarcodeException reaches the caller
        // unchanged.
        return productviewRepository.getProductviewgroupitemByGtinOrBarcode(gtinOrBarcode);
    }

    public MutableLiveData<List<CashpointGridItemViewDataModel>> getItems() {
        return items;
    }

    public MutableLiveData<CashpointGridItemViewDataModel> getShowProductInfo() {
        return showProductInfo;
    }

    public void showProductInfo(CashpointGridItemViewDataModel model) {
        // Looks the product up again by the tile's object id instead of reusing the tile model, so
        // the dialog gets a freshly mapped copy.
        Productviewgroupitem item = productviewRepository.getProductviewgroupitemById(model.getObjectId());
        showProductInfo.postValue(mapper.fromProductviewgroupitem(item, false, getApplication(), true));
    }
}
