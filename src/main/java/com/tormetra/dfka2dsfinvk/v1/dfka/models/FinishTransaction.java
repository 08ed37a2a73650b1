/*
 * Holds the process type, log time, signature counter, signature and process data of one
 * transaction step, maps them to JSON through Jackson, and checks them in validate(). Each field
 * gets its own validator, and the results are merged into one set. The hand-written setLogTime
 * clears the sub-second part, so a log time set through it holds whole seconds. Lombok's @Data
 * generates the other accessors and leaves that setter in place.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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

@Data @JsonPropertyOrder({ "processType", "logTime", "signatureCounter", "signature", "processData"})
public class FinishTransaction implements Validatable<FinishTransaction> {
    @JsonProperty("process_type")
    private String processType;

    // Written through setLogTime, so a stored value has zero nanoseconds.
    @JsonProperty("log_time")
    private OffsetDateTime logTime;

    @JsonProperty("signature_counter")
    private Long signatureCounter;

    @JsonProperty("signature")
    private String signature;

    @JsonProperty("process_data")
    private String processData;

    /**
     * processType | 1..1 String
     * logTime | 1..1
     * signatureCounter | 0..1 Long
     * signature | 0..1 String
     * processData | 1..1
     */
    @Override
    public Set<ConstraintViolation<FinishTransaction>> validate() {
        // Collects every field's result; for example, a null logTime and a null processData each
        // add a violation from their NotNullValidator to this one set.
        Set<ConstraintViolation<FinishTransaction>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 30, null).validate(this.processType, this, "processType"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(this.logTime, this, "logTime"));
        constraintViolations.addAll(new NumberValidator(true, null, null, BigDecimal.valueOf(0), null).validate(this.signatureCounter, this, "signatureCounter"));
        // Only the value 1 is passed here, where processType above also passes 30.
        constraintViolations.addAll(new StringValidator(true, 1, null, null).validate(this.signature, this, "signature"));
        constraintViolations.addAll(new NotNullValidator<String>().validate(this.processData, this, "processData"));
        return constraintViolations;
    }

    // Lombok does not generate a setter that already exists, so every call goes here. withNano(0)
    // returns a new immutable value, e.g. 10:15:30.987654321+01:00 becomes 10:15:30+01:00 with the
    // date and offset unchanged.
    public void setLogTime(OffsetDateTime logTime) {
        // Null is stored as is, because calling withNano on null would throw a
        // NullPointerException.
        if(logTime == null){
            this.logTime = null;
        }else{
            //Entfernen der Nanosekunden
            this.logTime = logTime.withNano(0);
        }
    }
}
