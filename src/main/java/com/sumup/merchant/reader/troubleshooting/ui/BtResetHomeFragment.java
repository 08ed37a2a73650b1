/*
 * Adds two field-injected members to the base troubleshooting fragment's three; like those, they
 * stay null until the reader component injects the fragment.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.util.ReaderOSUtils;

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
