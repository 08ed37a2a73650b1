/*
 * Gathers the collaborators of the legacy Bluetooth troubleshooting screens. Dagger builds it
 * through the annotated constructor, which only stores each argument in a final field. The
 * activity and the base fragment then receive it through their injected Presenter fields, typed as
 * the contract.
 */
package com.sumup.merchant.reader.troubleshooting;

import com.sumup.analyticskit.Analytics;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.troubleshooting.model.BtTroubleshootingModel;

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
    /**
     * BtTroubleshootingModel is a singleton, so this field holds the same instance as every other
     * holder in the same component.
     */
    private final BtTroubleshootingModel mBtTroubleshootingModel;
    private final EventBusWrapper mEventBusWrapper;

    /**
     * Every argument comes from the component's bindings and is stored as given, with no null
     * checks. The constructor does no other work, so creating the presenter has no side effects.
     */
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
