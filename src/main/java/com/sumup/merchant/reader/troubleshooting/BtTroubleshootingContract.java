/*
 * Declares the presenter type that the legacy activity and fragments inject; it declares no
 * methods of its own.
 */
package com.sumup.merchant.reader.troubleshooting;

/**
 * Contract of the legacy Bluetooth troubleshooting screens (BtTroubleshootingActivity and its
 * fragments) with their presenter.
 */
public interface BtTroubleshootingContract {

    interface Presenter {
    }
}
