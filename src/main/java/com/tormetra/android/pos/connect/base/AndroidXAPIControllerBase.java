package com.tormetra.android.pos.connect.base;

/**
 * Basis for external activity which is connected to app (like hardware, which is itself an android app)
 */
public abstract class AndroidXAPIControllerBase implements IAndroidXAPIController{

}
