/*
 * Holds the data that closes a signed transaction, read from and written to snake_case JSON keys.
 * The log time goes through dedicated TSE log-time deserializer and serializer classes and is cut
 * to whole seconds whenever it is set. validate then checks four of the fields and gathers their
 * violations in one set.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.v2.serializers.TseLogtimeDeserializer;
import com.tormetra.dfka2dsfinvk.v2.serializers.TseLogtimeSerializer;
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

/**
 {
	"process_type": "string",
	"log_time": "2021-04-20T13:10:56.750Z",
	"signature_counter": 0,
	"signature": "string",
	"process_data": "string"
 }
 */

@Data
@JsonPropertyOrder({"processType", "logTime", "signatureCounter", "signature", "processData"})
public class FinishTransaction implements Validatable<FinishTransaction> {

    @JsonProperty("process_type")
    private String processType;

    @JsonProperty("log_time")
    @JsonDeserialize(using = TseLogtimeDeserializer.class)
    @JsonSerialize(using = TseLogtimeSerializer.class)
    private OffsetDateTime logTime;

    // This replaces the setter Lombok would otherwise generate, so every value set this way loses
    // its fraction of a second. For example, 13:10:56.750Z is stored as 13:10:56Z with its offset
    // kept. Null is stored as null without calling withNano.
    public void setLogTime(OffsetDateTime logTime) {
        if(logTime != null){
            this.logTime = logTime.withNano(0);
        } else {
            this.logTime = null;
        }
    }

    @JsonProperty("signature_counter")
    private Long signatureCounter;

    @JsonProperty("signature")
    private String signature;

    @JsonProperty("process_data")
    private String processData;


    @Override
    public Set<ConstraintViolation<FinishTransaction>> validate() {
        Set<ConstraintViolation<FinishTransaction>> constraintViolations = new HashSet<>();

        constraintViolations.addAll(new StringValidator<FinishTransaction>(false, 1, 30, null).validate(processType, this, "processType"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(logTime, this, "logTime"));
        // signatureCounter is given BigDecimal.ZERO as its only bound, with no upper limit passed.
        constraintViolations.addAll(new NumberValidator<Long>(false, null, null, BigDecimal.ZERO, null).validate(signatureCounter, this, "signatureCounter"));
        constraintViolations.addAll(new StringValidator<FinishTransaction>(false, 1, null, null).validate(signature, this, "signature"));

        // processData is passed to no validator, so its value never adds a violation.
        return constraintViolations;
    }
}
