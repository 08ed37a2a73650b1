/*
 * Holds the order and licence repositories for the receipt history screen. Both arrive through
 * constructor injection and are kept in final fields for as long as the ViewModel lives, which is
 * tied to the screen's scope rather than to one activity instance.
 */
package com.tormetra.android.pos.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;

import javax.inject.Inject;

/**
 * View model of the receipt history screen, holding its order and licence repositories.
 */
public class ProductorderHistoryActivityViewModel extends ViewModel {

    private final ProductorderRepository productorderRepository;
    private final LicenceRepository licenceRepository;

    @Inject
    public ProductorderHistoryActivityViewModel(ProductorderRepository productorderRepository, LicenceRepository licenceRepository) {
        this.productorderRepository = productorderRepository;
        this.licenceRepository = licenceRepository;
    }
}
