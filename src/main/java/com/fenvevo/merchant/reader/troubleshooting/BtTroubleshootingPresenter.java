package com.fenvevo.merchant.reader.troubleshooting;

import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.eventbus.integration.EventBusWrapper;
import com.fenvevo.merchant.reader.helpers.CardReaderHelper;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.fenvevo.merchant.reader.troubleshooting.model.BtTroubleshootingModel;

import javax.inject.Inject;

/**
 * Presenter of the legacy Bluetooth troubleshooting screens, bound as
 * {@link BtTroubleshootingContract.Presenter}.
 */
public class BtTroubleshootingPresenter implements BtTroubleshootingContract.Presenter {

    private final ReaderConfigurationModel mReaderConfigurationModel;
    private final ReaderPreferencesManager mReaderPreferencesManager;
    private final CardReaderHelper mCardReaderHelper;
    private final Analytics mAnalytics;
    private final ReaderObservabilityAdapterApi mObservabilityAdapter;
    private final BtTroubleshootingModel mBtTroubleshootingModel;
    private final EventBusWrapper mEventBusWrapper;

    @Inject
    public BtTroubleshootingPresenter(ReaderConfigurationModel readerConfigurationModel,
            ReaderPreferencesManager readerPreferencesManager, CardReaderHelper cardReaderHelper,
            Analytics analytics, ReaderObservabilityAdapterApi observabilityAdapter,
            BtTroubleshootingModel btTroubleshootingModel, EventBusWrapper eventBusWrapper) {
        mReaderConfigurationModel = readerConfigurationModel;
        mReaderPreferencesManager = readerPreferencesManager;
        mCardReaderHelper = cardReaderHelper;
        mAnalytics = analytics;
        mObservabilityAdapter = observabilityAdapter;
        mBtTroubleshootingModel = btTroubleshootingModel;
        mEventBusWrapper = eventBusWrapper;
    }
}
