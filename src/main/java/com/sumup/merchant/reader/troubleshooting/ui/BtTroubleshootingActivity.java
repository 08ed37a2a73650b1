/*
 * Declares the legacy activity's injected presenter and event bus. The fields are package-private
 * so BtTroubleshootingActivity_MembersInjector in the same package can assign them, and they stay
 * null until it runs.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract;

import javax.inject.Inject;

/**
 * Legacy Bluetooth troubleshooting screen; the reader component injects its presenter and event
 * bus.
 */
public class BtTroubleshootingActivity extends AppCompatActivity {

    @Inject
    BtTroubleshootingContract.Presenter mBtTroubleshootingPresenter;

    @Inject
    EventBusWrapper mEventBusWrapper;
}
