package de.valnero.vrpayme.lib;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
public enum DeepLinkType {
    /** an explicit intent to the terminal app's activity, answered by activity result */
    COMPONENT,
    /** a "vrpayme://" deep link, answered by a deep link to the caller's callback scheme */
    APP_SCHEME
}
