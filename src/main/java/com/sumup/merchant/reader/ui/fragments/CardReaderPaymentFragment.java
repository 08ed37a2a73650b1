/*
 * Declares the four dependencies the checkout fragments share as injectable fields, which
 * CardReaderPaymentFragment_MembersInjector sets.
 */
package com.sumup.merchant.reader.ui.fragments;

import androidx.fragment.app.Fragment;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.models.AffiliateModel;

import javax.inject.Inject;

/**
 * Base of the checkout fragments, with the members the reader component injects into all of them.
 * Subclasses declare some of these members again under the same name; their injectors fill both.
 */
public class CardReaderPaymentFragment extends Fragment {

    /**
     * These fields are package-private rather than private so that the injector in this package
     * can assign them directly; they stay null until injection.
     */
    @Inject
    AffiliateModel mAffiliateModel;

    @Inject
    OrderModel mOrderModel;

    @Inject
    ConfigProvider mConfigProvider;

    @Inject
    EventBusWrapper mEventBusWrapper;
}
