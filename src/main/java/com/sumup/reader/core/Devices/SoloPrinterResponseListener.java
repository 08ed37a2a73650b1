/*
 * Single-callback interface; PinPlusReaderDevice holds one listener at a time and reports
 * unavailability through it.
 */
package com.sumup.reader.core.Devices;

import com.sumup.reader.core.pinplus.model.SoloPrinterResult;

/** Receives the Solo printer's answer to a status request or a receipt data block. */
public interface SoloPrinterResponseListener {
    void onSoloPrinterResult(SoloPrinterResult soloPrinterResult);
}
