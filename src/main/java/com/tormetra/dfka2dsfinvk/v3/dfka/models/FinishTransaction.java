/*
 * Holds the finishing record of a transaction: process type, log time, signature counter,
 * signature and process data, mapped to snake_case JSON keys. logTime is written and read through
 * the TseLogtime serializer and deserializer. The custom setter cuts logTime to whole seconds.
 * validate collects violations from per-field validators into one set and leaves processData
 * unchecked.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.v3.serializers.TseLogtimeDeserializer;
import com.tormetra.dfka2dsfinvk.v3.serializers.TseLogtimeSerializer;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({
        "processType",
        "logTime",
        "signatureCounter",
        "signature",
        "processData"
})
public class FinishTransaction implements Validatable<FinishTransaction> {

    @JsonProperty("process_type")
    private String processType;

    @JsonProperty("log_time")
    @JsonSerialize(using = TseLogtimeSerializer.class)
    @JsonDeserialize(using = TseLogtimeDeserializer.class)
    private OffsetDateTime logTime;

    @JsonProperty("signature_counter")
    private Long signatureCounter;

    @JsonProperty("signature")
    private String signature;

    @JsonProperty("process_data")
    private String processData;

    // Lombok generates no setter of its own for logTime because this one exists. The nanoseconds
    // are zeroed while the offset is kept, so 10:15:30.789+01:00 becomes 10:15:30+01:00. Null is
    // stored as is, since withNano cannot be called on null.
    public void setLogTime(OffsetDateTime date) {
        if(date==null) {
            this.logTime = null;
        } else {
            this.logTime = date.withNano(0);
        }
    }

    @Override
    public Set<ConstraintViolation<FinishTransaction>> validate() {
        Set<ConstraintViolation<FinishTransaction>> constraintViolations = new HashSet<>();
        // processType is held to the bounds 1 and 30.
        constraintViolations.addAll(new StringValidator(false, 1, 30, null).validate(this.processType, this, "processType"));
        // Only presence is checked here; when set through setLogTime the value has no fraction of
        // a second.
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(logTime, this, "logTime"));
        // The lower bound zero with no upper bound means a counter of 0 passes and -1 is reported.
        constraintViolations.addAll(new NumberValidator(false, null, null, BigDecimal.ZERO, null).validate(signatureCounter, this, "signatureCounter"));
        // signature has a minimum of 1 and no maximum, so an empty signature is reported however
        // long a valid one may be.
        constraintViolations.addAll(new StringValidator(false, 1, null, null).validate(signature, this, "signature"));
        return constraintViolations;

        // Nicht validiert werden processData.
    }
}
