/*
 * Gives the product grid the groups of the current product view. It reads them through the
 * productviewRepository field held by the ProductGridViewModel base, which the factory sets after
 * the constructor runs.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tormetra.android.pos.cashdesk.ProductGridViewModel;

import javax.inject.Inject;

/**
 * View model of the tabbed product grid; its repositories are those of the product grid base.
 */
public class TabbedProductGridFragmentViewModel extends ProductGridViewModel {

    @Inject
    public TabbedProductGridFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The preorder flag chooses which current view id is looked up, and true is passed to
     * getProductviewById as given. This only works after the repository fields have been injected.
     */
    public java.util.List<com.tormetra.base.pojo.Productviewgroup> getProductviewgroups(boolean preorder) { return productviewRepository.getProductviewById(productviewRepository.getCurrentProductviewId(preorder), true).getProductgroupList(); }
}
