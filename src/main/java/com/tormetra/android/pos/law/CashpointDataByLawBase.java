/*
 * Holds the fields shared by every stored fiscal record, with Lombok generating a getter and
 * setter for each one.
 */
package com.tormetra.android.pos.law;

import com.tormetra.android.common.pojo.IdentityBase;

import lombok.Getter;
import lombok.Setter;

/**
 * A stored piece of fiscal data: its serialized form (blobdata, JSON), the format version, when it
 * was made, whether it failed validation, and whether it has been sent to the DataByLaw server.
 */
@Getter
@Setter
public abstract class CashpointDataByLawBase extends IdentityBase implements CashpointDataByLaw {
    private byte[] blobdata;
    private int version;
    /**
     * In epoch milliseconds; ZbonHelper fills it from currentTimeMillisUTC.
     */
    private long created;
    private boolean invalid;
    private boolean synced;
    private long synctimestamp;
}
