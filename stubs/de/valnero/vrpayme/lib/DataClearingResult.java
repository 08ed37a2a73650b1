package de.valnero.vrpayme.lib;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
public final class DataClearingResult {

    private final DataClearingResultStatus status;
    private final String dataClearingReceipt;
    private final String[] clearedIdentifiers;

    DataClearingResult(DataClearingResultStatus status, String dataClearingReceipt, String[] clearedIdentifiers) {
        this.status = status;
        this.dataClearingReceipt = dataClearingReceipt;
        this.clearedIdentifiers = clearedIdentifiers;
    }

    public DataClearingResultStatus getStatus() {
        return status;
    }

    public String getDataClearingReceipt() {
        return dataClearingReceipt;
    }

    public String[] getClearedIdentifiers() {
        return clearedIdentifiers;
    }
}
