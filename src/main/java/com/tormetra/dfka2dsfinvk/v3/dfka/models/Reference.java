/*
 * Holds a typed reference with a date, an id, an optional name and, for transaction references, a
 * cash point closing number and a cash register id, bound to snake_case JSON keys by Jackson.
 * setDate drops fractional seconds, so stored dates are whole seconds. validate() runs the field
 * checks, then adds rules that depend on the type (EXTERNE_SONSTIGE, TRANSAKTION), and returns
 * every violation together in one set.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v3.shared.types.ReferenceType;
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
 * Lombok generates getters, setters, equals, hashCode and toString, but it skips setDate because
 * that setter is written by hand, so every date set through the setter is truncated.
 */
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

    // Closing number; validate() requires it when type is TRANSAKTION and checks it against a
    // minimum of 1 for every type.
    @JsonProperty("cash_point_closing")
    private Long cashPointClosing;

    /* The Cash Register ID associated with this reference */
    @JsonProperty("cash_register_id")
    private String cashRegisterId;

    /**
     * Defaults to 0 nanos
     */
    public void setDate(OffsetDateTime date) {
        // Null is kept as null so the date can be cleared; calling withNano on a null reference
        // would throw.
        if (date == null) {
            this.date = null;
        } else {
            // Truncates rather than rounds: 10:15:30.999+01:00 becomes 10:15:30+01:00, with the
            // offset unchanged.
            this.date = date.withNano(0);
        }
    }


    /* Validation */

    @Override
    public Set<ConstraintViolation<Reference>> validate() {
        // Every check adds to this set and none returns early, so a single call reports all
        // problems at once.
        final Set<ConstraintViolation<Reference>> constraintViolations = new HashSet<>();
        // Same length bounds (1 to 40) as the name validator; only the first argument differs,
        // false here and true for name.
        final StringValidator<Reference> idValidator = new StringValidator(false, 1, 40, null);
        final StringValidator<Reference> nameValidator = new StringValidator(true, 1, 40, null);

        // Type must not be null
        constraintViolations.addAll(new NotNullValidator<ReferenceType>().validate(getType(), this, "type"));

        // ID must be of non-empty
        constraintViolations.addAll(idValidator.validate(getId(), this, "id"));

        // Name must be of non-empty
        constraintViolations.addAll(nameValidator.validate(getName(), this, "name"));

        // If type is 'EXTERNE_SONSTIGE', name must not be null
        if (type == ReferenceType.EXTERNE_SONSTIGE
                && getName() == null) {
            // Added on top of any result from nameValidator, which has already checked the same
            // name above.
            constraintViolations
                    .add(new ConstraintViolation<>(this,
                            "If type is " + getType() + ", name must not be null",
                            "name"));
        }

        // If type is 'TRANSAKTION': cashPointClosing and cashRegisterId must not be null
        if (type == ReferenceType.TRANSAKTION) {
            // The two TRANSAKTION checks are independent: if both fields are missing, two
            // violations are added.
            if (cashPointClosing == null) {
                constraintViolations
                        .add(new ConstraintViolation<>(this,
                                "If type is " + getType() + ", cashPointClosing must not be null",
                                "cashPointClosing"));
            }
            if (cashRegisterId == null) {
                constraintViolations
                        .add(new ConstraintViolation<>(this,
                                "If type is " + getType() + ", cashRegisterId must not be null",
                                "cashRegisterId"));
            }
        }

        /* Optional: cash_point_closing */
        final NumberValidator<Reference> cashPointClosingValidator = new NumberValidator<>(
                true, null, null, BigDecimal.ONE, null
        );
        // The fourth argument is the minimum, as in TransactionHead's number check, so a closing
        // number of 0 falls below the bound of 1; this runs for every type, not only TRANSAKTION.
        constraintViolations.addAll(cashPointClosingValidator.validate(getCashPointClosing(), this, "cashPointClosing"));

        return constraintViolations;
    }
}
