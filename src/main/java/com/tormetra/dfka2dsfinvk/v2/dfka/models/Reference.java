/*
 * Holds a typed reference with an optional date, id, name and cash-point data, mapped from
 * snake_case JSON names by Jackson. Lombok's @Data supplies the accessors. The one exception is
 * setDate, which truncates the timestamp to whole seconds. validate() runs every check
 * independently and gathers all violations into one set rather than stopping at the first. It
 * combines per-field length and bound checks with rules that depend on type.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v2.shared.types.ReferenceType;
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
@JsonPropertyOrder({"type", "date", "id", "name", "cashPointClosing", "cashRegisterId"})
public class Reference implements Validatable<Reference> {
    
    @JsonProperty("type")
    private ReferenceType type;
    @JsonProperty("date")
    private OffsetDateTime date;
    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("cash_point_closing")
    private Long cashPointClosing;
    @JsonProperty("cash_register_id")
    private String cashRegisterId;

    // Replaces the Lombok-generated setter; e.g. 10:15:30.123456789Z is stored as 10:15:30Z, while
    // null stays null.
    public void setDate(OffsetDateTime offsetDateTime) {
        if (offsetDateTime == null) {
            this.date = null;
        } else {
            // Drop nanoseconds
            this.date = offsetDateTime.withNano(0);
        }
    }

    // Checks are not short-circuited, so one call reports every problem; when type is null only
    // the not-null violation fires and none of the type-specific rules below apply.
    @Override
    public Set<ConstraintViolation<Reference>> validate() {
        Set<ConstraintViolation<Reference>> violations = new HashSet<>();

        StringValidator idValidator = new StringValidator(false, 1, 40, null);
        StringValidator nameValidator = new StringValidator(true, 1, 40, null);

        violations.addAll(new NotNullValidator<ReferenceType>().validate(type, this, "type"));
        violations.addAll(idValidator.validate(id, this, "id"));
        violations.addAll(nameValidator.validate(name, this, "name"));

        // Adds a name requirement specific to EXTERNE_SONSTIGE on top of the 1 to 40 length check
        // above.
        if (type == ReferenceType.EXTERNE_SONSTIGE && name == null) {
            violations.add(new ConstraintViolation<>(this, "If type is " + type + ", name must not be null", "name"));
        }

        // For TRANSAKTION both fields are checked separately, so a reference missing both yields
        // two violations.
        if (type == ReferenceType.TRANSAKTION) {
            if (cashPointClosing == null) {
                violations.add(new ConstraintViolation<>(this, "If type is " + type + ", cashPointClosing must not be null", "cashPointClosing"));
            }
            if (cashRegisterId == null) {
                violations.add(new ConstraintViolation<>(this, "If type is " + type + ", cashRegisterId must not be null", "cashRegisterId"));
            }
        }

        // Runs for every type, not only TRANSAKTION, so a cashPointClosing set on any other
        // reference is held to the same BigDecimal.ONE bound.
        NumberValidator cashRegisterCountValidator = new NumberValidator(
                true,
                null,
                null,
                BigDecimal.ONE,
                null);

        violations.addAll(cashRegisterCountValidator.validate(cashPointClosing, this, "cashPointClosing"));

        return violations;
    }
}
