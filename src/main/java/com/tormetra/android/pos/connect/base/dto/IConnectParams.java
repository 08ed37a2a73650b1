package com.tormetra.android.pos.connect.base.dto;

/**
 * Parameters that can check their own consistency before use.
 */
public interface IConnectParams extends IConnectDto {

    /**
     * Validate the data contained in the dto implementation.
     * If the data in the dto does not match with the interface function measured objects are not usable.
     *
     * @throws IllegalArgumentException
     * if data in dto do not match the other interface functions.
     */
    void validate() throws IllegalArgumentException;

}
