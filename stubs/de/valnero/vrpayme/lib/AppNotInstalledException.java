package de.valnero.vrpayme.lib;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
public class AppNotInstalledException extends Exception {

    public AppNotInstalledException() {
        super("the VR pay me app is not installed");
    }
}
