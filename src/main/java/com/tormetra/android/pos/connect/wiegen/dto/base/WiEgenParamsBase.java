/*
 * Base for WiEgen requests without a queue id, holding only the client parameters.
 */
package com.tormetra.android.pos.connect.wiegen.dto.base;

import com.tormetra.android.pos.connect.base.dto.ConnectDtoBase;

import java.util.Arrays;

/**
 * Request to the WiEgen app that needs no queue; nothing to check beyond what subclasses add.
 */
public abstract class WiEgenParamsBase extends ConnectDtoBase implements IWiEgenParams {

    private String[] clientParams;

    public WiEgenParamsBase(String[] clientParams) {
        this.clientParams = clientParams;
    }

    @Override
    public String[] getClientParams() {
        return clientParams;
    }

    public void setClientParams(String[] clientParams) {
        this.clientParams = clientParams;
    }

    /**
     * Never throws here.
     */
    @Override
    public void validate() throws IllegalArgumentException {
    }

    /**
     * Two instances are equal only if they are of the exact same class and have element-wise equal
     * client parameter arrays.
     */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && Arrays.equals(clientParams, ((WiEgenParamsBase) other).getClientParams());
    }

    /**
     * Depends on the class alone, so every instance of one subclass shares one hash code; this
     * still agrees with equals.
     */
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
