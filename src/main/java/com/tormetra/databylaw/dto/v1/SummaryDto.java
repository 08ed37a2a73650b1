/*
 * One summary payload with Lombok-generated accessors; startnumber, endnumber and summarynumber
 * are boxed, so they may be null, while the primitive ids default to 0.
 */
package com.tormetra.databylaw.dto.v1;

import lombok.Data;
import org.threeten.bp.OffsetDateTime;

/**
 * One summary (e.g. a Z-Bon) as the DataByLaw server takes it, signed by the device.
 */
@Data
public class SummaryDto {
    private long clientObjectId;
    private long summarytypeId;
    private int version;
    private OffsetDateTime created;
    private long principalId;
    private boolean practisemode;
    private String customerName;
    private long cashdeskId;
    private long cashdeskNumber;
    private String cashdeskserial;
    private String cashdeskversion;
    private OffsetDateTime starttime;
    private OffsetDateTime endtime;
    private Long startnumber;
    private Long endnumber;
    private Long summarynumber;
    private byte[] data;
    private String signature;
    private String publickey;
}
