/*
 * Gives every legacy troubleshooting fragment the same three injected members. Subclasses add
 * their own, and their injectors set these base fields first. All of them are null until injection
 * runs.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import androidx.fragment.app.Fragment;

import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract;

import javax.inject.Inject;

/**
 * Base of the legacy Bluetooth troubleshooting fragments, with the members the reader component
 * injects into all of them.
 */
public class BtTroubleshootingFragment extends Fragment {

    @Inject
    ReaderPreferencesManager mReaderPreferencesManager;

    @Inject
    BtTroubleshootingContract.Presenter mBtTroubleshootingPresenter;

    @Inject
    ReaderObservabilityAdapterApi mObservabilityAdapter;
}
