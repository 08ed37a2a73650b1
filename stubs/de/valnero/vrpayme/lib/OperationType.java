package de.valnero.vrpayme.lib;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
public enum OperationType {
    PAYMENT("payment"),
    REFUND("refund"),
    CANCELLATION("cancellation"),
    DATA_CLEARING("dataClearing"),
    SYNC("sync"),
    APP_STATUS("appStatus");

    private final String type;

    OperationType(String type) {
        this.type = type;
    }

    /** the path segment of the operation's deep links */
    public String getType() {
        return type;
    }

    public static OperationType fromType(String type) {
        for (OperationType operationType : values()) {
            if (operationType.type.equals(type)) {
                return operationType;
            }
        }
        return null;
    }
}
