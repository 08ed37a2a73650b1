package com.fenvevo.merchant.reader.ui.fragments;

import androidx.fragment.app.Fragment;

import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.checkout.core.OrderModel;
import com.fenvevo.eventbus.integration.EventBusWrapper;
import com.fenvevo.merchant.reader.models.AffiliateModel;

import javax.inject.Inject;

/**
 * Base of the checkout fragments, with the members the reader component injects into all of them.
 * Subclasses declare some of these members again under the same name; their injectors fill both.
 */
public class CardReaderPaymentFragment extends Fragment {

    @Inject
    AffiliateModel mAffiliateModel;

    @Inject
    OrderModel mOrderModel;

    @Inject
    ConfigProvider mConfigProvider;

    @Inject
    EventBusWrapper mEventBusWrapper;
}
