/*
 * Base for WiEgen results without a queue id. Equality needs the same class and element-wise equal
 * client parameters, and the hash is the class's hash alone, so all results of one type share it.
 */
package com.tormetra.android.pos.connect.wiegen.dto.base;

import com.tormetra.android.pos.connect.base.dto.ConnectDtoBase;

import java.util.Arrays;

/**
 * Answer of the WiEgen app, with the client parameters of its request.
 */
public abstract class WiEgenResultBase extends ConnectDtoBase implements IWiEgenResult {

    /**
     * The array reference is kept as given, so later changes made through the caller's reference
     * show here.
     */
    private String[] clientParams;

    public WiEgenResultBase(String[] clientParams) {
        this.clientParams = clientParams;
    }

    @Override
    public String[] getClientParams() {
        return clientParams;
    }

    public void setClientParams(String[] clientParams) {
        this.clientParams = clientParams;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && Arrays.equals(clientParams, ((WiEgenResultBase) other).getClientParams());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
