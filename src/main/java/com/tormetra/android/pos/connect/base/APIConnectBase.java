/*
 * Abstract base binding a future type F to its result type R.
 */
package com.tormetra.android.pos.connect.base;

public abstract class APIConnectBase<F extends APIFuture<R>, R extends APIResult> implements IAPIConnect<F, R>{


}
