package com.fenvevo.reader.core.Devices;

import com.fenvevo.reader.core.pinplus.model.SoloPrinterResult;

/** Receives the Solo printer's answer to a status request or a receipt data block. */
public interface SoloPrinterResponseListener {
    void onSoloPrinterResult(SoloPrinterResult soloPrinterResult);
}
