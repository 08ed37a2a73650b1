package com.tormetra.android.pos.connect.base;

/**
 * Connect to an app installed on this device.
 */
public interface ILocalAPIConnect<F extends APIFuture<R>, R extends APIResult> extends IAPIConnect<F, R> {
}
