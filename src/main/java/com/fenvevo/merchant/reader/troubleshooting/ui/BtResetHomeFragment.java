package com.fenvevo.merchant.reader.troubleshooting.ui;

import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;
import com.fenvevo.merchant.reader.util.ReaderOSUtils;

import javax.inject.Inject;

/**
 * Legacy Bluetooth reset home step.
 */
public class BtResetHomeFragment extends BtTroubleshootingFragment {

    @Inject
    ReaderConfigurationModel mReaderConfigurationModel;

    @Inject
    ReaderOSUtils mOSUtilsReader;
}
