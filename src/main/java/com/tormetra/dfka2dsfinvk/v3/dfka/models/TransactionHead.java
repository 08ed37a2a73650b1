/*
 * Holds the head of a transaction (type, name, numbering, start and end times, user, buyer,
 * references, allocation groups and custom fields), bound to snake_case JSON keys by Jackson. The
 * setters for both timestamps drop fractional seconds, and the storno and custom_fields setters
 * carry their own JSON names. validate() runs a fixed series of field checks, some of which depend
 * on the transaction type. It hands nested objects to contextual validators and list elements to
 * per-element validators, then gathers all violations into one set.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v3.shared.types.TransactionType;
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
@JsonPropertyOrder({"type", "name", "closingCashRegister", "isStorno", "id", "number",
        "timestamp_start", "timestampEnd", "user", "buyer", "references", "allocation_groups",
        "custom_fields"})
public class TransactionHead implements Validatable<TransactionHead> {

    @JsonProperty("type")
    private TransactionType type;

    @JsonProperty("name")
    private String name;

    @JsonProperty("closing_cash_register")
    private ClosingCashRegister closingCashRegister;

    // A Boolean object rather than a primitive, so a key missing from the JSON leaves null instead
    // of false.
    @JsonProperty("storno")
    private Boolean isStorno;

    @JsonProperty("id")
    private String id;

    // validate() caps this at 999999999999999 and sets a lower bound of 1 for every type except
    // AV_TRAINING.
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

    /**
     * Defaults to 0 nanos.
     */
    public void setTimestampStart(OffsetDateTime timestampStart) {
        if (timestampStart == null) {
            this.timestampStart = null;
        } else {
            // Same truncation as Reference.setDate: 08:00:05.4 is stored as 08:00:05.
            this.timestampStart = timestampStart.withNano(0);
        }
    }

    /**
     * Defaults to 0 nanos.
     */
    public void setTimestampEnd(OffsetDateTime timestampEnd) {
        if (timestampEnd == null) {
            this.timestampEnd = null;
        } else {
            // Truncated like timestampStart, so both ends of the interval are held in whole
            // seconds.
            this.timestampEnd = timestampEnd.withNano(0);
        }
    }

    // The annotation on this explicit setter binds the JSON key storno, not the Java name
    // isStorno, to this field on input.
    @JsonProperty("storno")
    public void setIsStorno(Boolean isStorno) {
        this.isStorno = isStorno;
    }

    // Annotated like setIsStorno so the setter and the field share the JSON name custom_fields.
    @JsonProperty("custom_fields")
    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }


    /* Validation */

    @Override
    public Set<ConstraintViolation<TransactionHead>> validate() {
        // All checks run in order and add to this set; no failure stops the later checks.
        final Set<ConstraintViolation<TransactionHead>> constraintViolations = new HashSet<>();
        // Shared by the name check for most types and by the id check further down, so id gets the
        // same 1 to 40 length rules.
        final StringValidator<TransactionHead> nameValidator = new StringValidator(true, 1, 40, null);

        // Validate name
        if (type == TransactionType.AV_SONSTIGE) {
            // Special case: Name is required
            final StringValidator<TransactionHead> nameValidator2 = new StringValidator(false, 1, 40, null);
            // Only AV_SONSTIGE uses this variant; it differs from nameValidator only in its first
            // argument.
            constraintViolations.addAll(nameValidator2.validate(name, this, "name"));
        } else {
            constraintViolations.addAll(nameValidator.validate(name, this, "name"));
        }

        // Validate closingCashRegister
        final ContextualValidator<TransactionHead> closingCashRegisterValidator = new ContextualValidator<>(true);
        // Delegates the nested object to a contextual validator; user, buyer and customFields
        // follow the same pattern below.
        constraintViolations.addAll(closingCashRegisterValidator.validate(closingCashRegister, this, "closingCashRegister"));

        // Validate id
        constraintViolations.addAll(nameValidator.validate(id, this, "id"));

        // Validate number

        // Make number minimum 1 unless the transaction type is AV_TRAINING
        BigDecimal min = BigDecimal.valueOf(1);
        // Training transactions get no lower bound, so a number of 0 is not held to the minimum of
        // 1 that every other type gets.
        if (type == TransactionType.AV_TRAINING) {
            min = null;
        }

        // The upper bound is the largest 15-digit value; for example, 1000000000000000 exceeds it
        // for every type.
        final NumberValidator<TransactionHead> numberValidator = new NumberValidator(true, null, null, min, BigDecimal.valueOf(999999999999999L));
        constraintViolations.addAll(numberValidator.validate(number, this, "number"));

        // Validate timestampEnd
        final NotNullValidator<OffsetDateTime> timestampEndNotNullValidator = new NotNullValidator<>();
        // Only timestampEnd is checked for null; timestampStart has no check in this method.
        constraintViolations.addAll(timestampEndNotNullValidator.validate(timestampEnd, this, "timestampEnd"));

        // Validate user
        final ContextualValidator<TransactionHead> userValidator = new ContextualValidator<>(true);
        constraintViolations.addAll(userValidator.validate(user, this, "user"));

        // Validate buyer
        final ContextualValidator<TransactionHead> buyerValidator = new ContextualValidator<>(true);
        constraintViolations.addAll(buyerValidator.validate(buyer, this, "buyer"));

        // Validate references
        final ValidatableValidator<Reference> referencesValidator = new ValidatableValidator<>(
                false
        );
        // Wraps the element validator in a ListValidator so that each Reference in the list is
        // checked, with the violations collected under the field name references.
        constraintViolations.addAll(new ListValidator<>(
                true, referencesValidator).validate(references, this, "references"));

        // Validate allocation groups
        final StringValidator<TransactionHead> allocationGroupValidator = new StringValidator(false, 1, 255, null);
        // Each allocation group string is held to a length of 1 to 255, a wider limit than the 40
        // used for name and id.
        constraintViolations.addAll(new ListValidator<>(
                true, allocationGroupValidator).validate(allocationGroups, this, "allocationGroups"));

        // Validate customFields
        final ContextualValidator<TransactionHead> customFieldsValidator = new ContextualValidator<>(true);
        constraintViolations.addAll(customFieldsValidator.validate(customFields, this, "customFields"));

        // An empty set means the head passed every check above.
        return constraintViolations;
    }
}
