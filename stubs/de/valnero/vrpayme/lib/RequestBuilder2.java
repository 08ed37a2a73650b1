package de.valnero.vrpayme.lib;

import payment.RequestOptions;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
public abstract class RequestBuilder2 extends DeepLinkLauncher {

    public RequestBuilder2(RequestOptions options) {
        super(options);
    }
}
