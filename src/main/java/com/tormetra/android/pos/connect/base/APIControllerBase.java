/*
 * Abstract controller base whose context type is fixed to ConnectContextWrapper.
 */
package com.tormetra.android.pos.connect.base;

public abstract class APIControllerBase implements IAPIController<ConnectContextWrapper> {
}
