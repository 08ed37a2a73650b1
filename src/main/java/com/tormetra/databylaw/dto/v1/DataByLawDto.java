/*
 * Lombok @Data generates accessors, equals and hashCode for this payload; data is a byte array,
 * which Lombok compares by content.
 */
package com.tormetra.databylaw.dto.v1;

import lombok.Data;
import org.threeten.bp.OffsetDateTime;

/**
 * One DFKA document (cash point closing) as the DataByLaw server takes it: the closing's keys, the cash desk it belongs to, the JSON in data and the device's signature over it.
 */
@Data
public class DataByLawDto {
    private String id;
    private long clientObjectId;
    private int version;
    private OffsetDateTime created;
    private long principalId;
    private long locationId;
    private String locationName;
    private String customerName;
    private long cashdeskId;
    private long cashdeskNumber;
    private String cashdeskserial;
    private String cashdeskversion;
    private long cashbookId;
    /**
     * Receipt and Z-Bon numbers are boxed, so they can be absent, unlike the primitive ids, which
     * default to 0.
     */
    private Long zbonnumber;
    private Long startreceiptnumber;
    private Long endreceiptnumber;
    private OffsetDateTime starttime;
    private OffsetDateTime endtime;
    private String description;
    private boolean practisemode;
    private boolean overwrite;
    private byte[] data;
    private String signature;
    private String publickey;
}
