/*
 * Subclasses inherit seven protected fields that member injection fills. Until injection runs on
 * an instance they are null, so building a message before injection fails.
 */
package com.sumup.merchant.reader.jsonRpcUtilities;

import com.sumup.base.common.config.AppPropertiesProvider;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.merchant.reader.ReaderModuleCoreState;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.models.AffiliateModel;

import javax.inject.Inject;

/**
 * Common part of JSON-RPC actions and events: the session, affiliate, reader and device state
 * they are built from, injected from the reader component.
 */
public abstract class jsonEnvelope {

    @Inject
    protected IdentityModel mIdentityModel;
    @Inject
    protected AffiliateModel mAffiliateModel;
    @Inject
    protected ReaderCoreManager mReaderCoreManager;
    @Inject
    protected DeviceInformation mDeviceInformation;
    @Inject
    protected ConfigProvider mConfigProvider;
    @Inject
    protected AppPropertiesProvider mAppPropertiesProvider;
    @Inject
    protected ResourceProvider mResourceProvider;

    /**
     * Looks the reader component up through the ReaderModuleCoreState singleton on each call
     * rather than caching it, so it returns whatever component that state holds at the time.
     */
    protected static com.sumup.merchant.reader.di.dagger.ReaderComponent readerComponent() {
        return ReaderModuleCoreState.Instance().getDaggerHandler().getReaderComponent();
    }
}
