/*
 * TSE error payload with Lombok-generated accessors; snake_case names such as
 * correction_cashdesk_id give getters like getCorrection_cashdesk_id.
 */
package com.tormetra.databylaw.dto.v1;

import lombok.Data;
import org.threeten.bp.OffsetDateTime;

/**
 * A TSE transaction error and its correction, as the DataByLaw server takes it, signed by the device.
 */
@Data
public class TsetransactionerrorDto {
    private long clientObjectId;
    private long transactionnumber;
    private String serialnumber;
    private long errornumber;
    private String errordescription;
    private long correction_cashdesk_id;
    private OffsetDateTime correctedat;
    private String signature;
    private String publickey;
}
