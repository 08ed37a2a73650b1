package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

/**
 * Process data in the structured "standard_v1" form. The app sends process data raw
 * (ProcessDataRaw) and reads none of these properties, so Gson skips them on reading.
 */
public class ProcessDataStandardV1 {
}
