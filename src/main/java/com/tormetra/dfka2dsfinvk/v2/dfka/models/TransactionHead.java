/*
 * Describes the head of a transaction: its type, identifiers, start and end times, participants,
 * references, allocation groups and custom fields, mapped from snake_case JSON names by Jackson.
 * validate() collects violations from all fields into one set. It delegates nested objects to
 * contextual, list and validatable validators, so their results land alongside the head's own. Two
 * rules depend on type: AV_SONSTIGE switches the name validator, and AV_TRAINING drops the lower
 * bound on number. The timestamp setters truncate to whole seconds before storing.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v2.shared.types.TransactionType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.ContextualValidator;
import com.tormetra.dfka2dsfinvk.validation.ListValidator;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;
import com.tormetra.dfka2dsfinvk.validation.ValidatableValidator;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({
        "type",
        "name",
        "closingCashRegister",
        "isStorno",
        "id",
        "number",
        "timestamp_start",
        "timestampEnd",
        "user",
        "buyer",
        "references",
        "allocation_groups",
        "custom_fields"
})
public class TransactionHead implements Validatable<TransactionHead> {

    @JsonProperty("type")
    private TransactionType type;
    @JsonProperty("name")
    private String name;
    @JsonProperty("closing_cash_register")
    private ClosingCashRegister closingCashRegister;
    @JsonProperty("storno")
    private Boolean isStorno;
    @JsonProperty("id")
    private String id;
    @JsonProperty("number")
    private Long number;
    @JsonProperty("timestamp_start")
    private OffsetDateTime timestampStart;
    @JsonProperty("timestamp_end")
    private OffsetDateTime timestampEnd;
    @JsonProperty("user")
    private User user;
    @JsonProperty("buyer")
    private Buyer buyer;
    @JsonProperty("references")
    private List<Reference> references;
    @JsonProperty("allocation_groups")
    private List<String> allocationGroups;
    @JsonProperty("custom_fields")
    private CustomFields customFields;

    @Override
    public Set<ConstraintViolation<TransactionHead>> validate() {
        Set<ConstraintViolation<TransactionHead>> violations = new HashSet<>();

        // Shared by name (except for AV_SONSTIGE) and id, both limited to 1 to 40 characters.
        StringValidator requiredStringValidator = new StringValidator(true, 1, 40, null);
        // For AV_SONSTIGE the name gets a validator that differs only in its first argument; a
        // null type falls into the else branch.
        if (this.type == TransactionType.AV_SONSTIGE)
            violations.addAll(new StringValidator(false, 1, 40, null).validate(name, this, "name"));
        else
            violations.addAll(requiredStringValidator.validate(name, this, "name"));

        violations.addAll(new ContextualValidator<ClosingCashRegister>(true).validate(closingCashRegister, this, "closingCashRegister"));
        violations.addAll(requiredStringValidator.validate(id, this, "id"));
        // Only AV_TRAINING removes the lower bound of one; the upper bound of 999999999999999
        // applies to every type.
        BigDecimal min = this.type == TransactionType.AV_TRAINING ? null : BigDecimal.ONE;
        violations.addAll(new NumberValidator(true, null, null, min, BigDecimal.valueOf(999999999999999L)).validate(number, this, "number"));
        // Only timestampEnd is checked for null; timestampStart has no check in validate().
        violations.addAll(new NotNullValidator<OffsetDateTime>().validate(timestampEnd, this, "timestampEnd"));
        violations.addAll(new ContextualValidator<User>(true).validate(user, this, "user"));
        violations.addAll(new ContextualValidator<Buyer>(true).validate(buyer, this, "buyer"));
        // Entries are handed to a ValidatableValidator. Each allocation group on the next line is
        // limited to 1 to 255 characters, unlike the 40 used for the other strings here.
        violations.addAll(new ListValidator<Reference>(true, new ValidatableValidator<Reference>(false)).validate(references, this, "references"));
        violations.addAll(new ListValidator<String>(true, new StringValidator(false, 1, 255, null)).validate(allocationGroups, this, "allocationGroups"));
        violations.addAll(new ContextualValidator<CustomFields>(true).validate(customFields, this, "customFields"));

        return violations;
    }

    public OffsetDateTime getTimestampStart() {
        return this.timestampStart;
    }

    // Overrides the Lombok setter; e.g. 08:00:00.5+02:00 is stored as 08:00:00+02:00, and null is
    // kept as null.
    public void setTimestampStart(OffsetDateTime timestampStart) {
        if (timestampStart == null) {
            this.timestampStart = null;
        } else {
            // Drop nanoseconds
            this.timestampStart = timestampStart.withNano(0);
        }
    }

    public OffsetDateTime getTimestampEnd() {
        return this.timestampEnd;
    }

    // Same truncation as the start time, so both ends of a transaction are held at whole-second
    // precision.
    public void setTimestampEnd(OffsetDateTime timestampEnd) {
        if (timestampEnd == null) {
            this.timestampEnd = null;
        } else {
            // Drop nanoseconds
            this.timestampEnd = timestampEnd.withNano(0);
        }
    }
}
