/*
 * Adds the Bluetooth helper, the Bluetooth state change helper and the reader configuration model
 * to the base fragment's injected members. PinPlusBtToggleFragment_MembersInjector sets all six
 * fields together.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;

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
