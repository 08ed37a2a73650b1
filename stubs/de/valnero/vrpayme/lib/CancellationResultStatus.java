package de.valnero.vrpayme.lib;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
public enum CancellationResultStatus {
    SUCCESS(0),
    FAILURE(1);

    private final int code;

    CancellationResultStatus(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    static CancellationResultStatus fromCode(int code) {
        return code == SUCCESS.code ? SUCCESS : FAILURE;
    }
}
