package de.valnero.vrpayme.lib;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
public final class CancellationResult {

    private final CancellationResultStatus status;

    CancellationResult(CancellationResultStatus status) {
        this.status = status;
    }

    public CancellationResultStatus getStatus() {
        return status;
    }
}
