package com.fenvevo.merchant.reader.troubleshooting.ui;

import com.fenvevo.merchant.reader.helpers.BluetoothHelper;
import com.fenvevo.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;

import javax.inject.Inject;

/**
 * Legacy "toggle Bluetooth" troubleshooting step.
 */
public class PinPlusBtToggleFragment extends BtTroubleshootingFragment {

    @Inject
    BluetoothHelper mBluetoothHelper;

    @Inject
    BluetoothStateChangeHelper mBluetoothStateChangeHelper;

    @Inject
    ReaderConfigurationModel mReaderConfigurationModel;
}
