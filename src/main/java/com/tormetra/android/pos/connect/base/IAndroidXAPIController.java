package com.tormetra.android.pos.connect.base;

/**
 * Controller whose connect launches activities for a result through an AndroidX caller.
 */
public interface IAndroidXAPIController extends IAPIController<AndroidXConnectContextWrapper> {
}
