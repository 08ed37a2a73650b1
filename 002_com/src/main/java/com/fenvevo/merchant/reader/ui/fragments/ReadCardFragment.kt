package com.fenvevo.merchant.reader.ui.fragments

import com.fenvevo.base.common.permission.PermissionUtils
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.merchant.reader.api.ReaderAffiliateHelper
import com.fenvevo.merchant.reader.helpers.CardReaderHelper
import com.fenvevo.merchant.reader.helpers.SoloUsbIdentifier
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager
import com.fenvevo.merchant.reader.models.AffiliateModel
import com.fenvevo.merchant.reader.presenter.CardReaderPresenter
import com.fenvevo.merchant.reader.troubleshooting.BtTroubleshootingContract
import com.fenvevo.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase
import com.nostra13.universalimageloader.core.ImageLoader
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class ReadCardFragment : CardReaderPaymentFragment() {
    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAffiliateModel: AffiliateModel

    @Inject
    lateinit var mReaderAffiliateHelper: ReaderAffiliateHelper

    @Inject
    lateinit var mReaderPreferencesManager: ReaderPreferencesManager

    @Inject
    lateinit var mCardReaderHelper: CardReaderHelper

    @Inject
    lateinit var mSoloUsbIdentifier: SoloUsbIdentifier

    @Inject
    lateinit var mGetCardReaderSetupActivityIntentUseCase: GetCardReaderSetupActivityIntentUseCase

    @Inject
    lateinit var mBtTroubleshootingPresenter: BtTroubleshootingContract.Presenter

    @Inject
    lateinit var mPermissionUtils: PermissionUtils

    @Inject
    lateinit var mCardReaderPresenter: CardReaderPresenter

    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper
}
