/*
 * Shared contract of WiEgen params and results for reading and replacing the client parameter
 * array.
 */
package com.tormetra.android.pos.connect.wiegen.dto.base;

import com.tormetra.android.pos.connect.base.dto.IConnectDto;

/**
 * A WiEgen request or result; carries the caller's client parameters, handed back unchanged.
 */
public interface IWiEgenDto extends IConnectDto {
    String[] getClientParams();

    void setClientParams(String[] clientParams);
}
