package com.tormetra.android.pos.connect.base;

/**
 * One way of reaching another app; its operations answer with futures of type F.
 */
public interface IAPIConnect<F extends APIFuture<R>, R extends APIResult> {
}
