package com.fenvevo.merchant.reader.jsonRpcUtilities;

import com.fenvevo.base.common.config.AppPropertiesProvider;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.base.common.util.ResourceProvider;
import com.fenvevo.identity.login.models.IdentityModel;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;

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

    protected static com.fenvevo.merchant.reader.di.dagger.ReaderComponent readerComponent() {
        return ReaderModuleCoreState.Instance().getDaggerHandler().getReaderComponent();
    }
}
