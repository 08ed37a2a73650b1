/*
 * Models the head of a transaction, mapped to and from JSON through Jackson, with Lombok
 * generating the accessors. Both timestamps are cut to whole seconds when set. validate() collects
 * violations from its own fields and from the nested closing register, user, buyer, references,
 * allocation groups and custom fields into one set. The rules for name and for the lower bound of
 * number change with the transaction type.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v1.shared.types.TransactionType;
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
import lombok.EqualsAndHashCode;

import org.threeten.bp.OffsetDateTime;

/*
<pre>
{
		     "type": "AV_SONSTIGE",
		     "name": "Sonstige Vorgänge",
		     "closing_cash_register": {
		         "cash_point_closing": 888,
				 "cash_register_id": "8",
				 "name": "Kasse Terrasse"
		     },
		     "storno": false,
		     "allocation_groups": [
		         "Gruppe 2"
		     ],
		     "id": "12345",
		     "number": 965223,
		     "timestamp_start": "2012-04-23T10:09:00+02:00",
		     "timestamp_end": "2012-04-23T11:22:08+02:00",
		     "user": {
		         "type": "WAITER",
		         "id": 5,
		         "actual_role": {
		             "type": "WAITER",
		             "id": 2,
		             "name": "Serviercrew"
		         }
		     },
		     "buyer": {
		         "external_type": "EXTERNAL_CUSTOMER",
		         "external_id": "999",
		         "id": "999",
		         "type": "INTERNAL_CUSTOMER"
		     }
		 }
</pre>

<p>Abhängigkeiten:
<br>	- Bei Transaktionsart AV_SONSTIGE muss name gesetzt werden.
<br> - Bei Transaktionsart Training ist Nummerierung 0 oder 1 erlaubt
</p>
 */
@JsonPropertyOrder({"type", "name", "closingCashRegister", "isStorno", "id", "number", "timestamp_start", "timestampEnd", "user", "buyer", "references", "allocation_groups", "custom_fields"})
@Data
@EqualsAndHashCode
public class TransactionHead implements Validatable<TransactionHead>
{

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

	// Checked in validate against an upper bound of 999999999999999 (fifteen nines). Its lower
	// bound depends on type.
	@JsonProperty("number")
	private Long number;

	@JsonProperty(value = "timestamp_start")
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

	// Same handling as setTimestampEnd: null is stored as null, and otherwise nanoseconds are
	// zeroed, so 10:09:00.5+02:00 becomes 10:09:00+02:00.
	public void setTimestampStart(OffsetDateTime timestampStart) {
		if(timestampStart == null) {
			this.timestampStart = null;
		}else {
			this.timestampStart = timestampStart.withNano(0);
		}
	}

	public void setTimestampEnd(OffsetDateTime timestampEnd) {
		if(timestampEnd == null) {
			this.timestampEnd = null;
		}else {
			this.timestampEnd = timestampEnd.withNano(0);
		}
	}

	// Every check adds to one HashSet, so violations from all fields and nested objects are
	// reported together, not stopping at the first one.
	@Override
	public Set<ConstraintViolation<TransactionHead>> validate() {
		Set<ConstraintViolation<TransactionHead>> violations = new HashSet<>();
		StringValidator optionalStringValidator = new StringValidator(true, 1, 40, null);
		StringValidator requiredStringValidator = new StringValidator(false, 1, 40, null);
		// For AV_SONSTIGE, name goes through the required 1 to 40 validator; every other type,
		// including a null type, uses the optional one with the same bounds.
		if(type == TransactionType.AV_SONSTIGE) {
			violations.addAll(requiredStringValidator.validate(name, this, "name"));
		}else {
			violations.addAll(optionalStringValidator.validate(name, this, "name"));
		}
		// Nested objects are handed to a ContextualValidator created with true, the same flag that
		// the optional string validator receives. The same pattern is repeated below for user,
		// buyer and customFields.
		ContextualValidator<ClosingCashRegister> optionalClosingCashRegisterValidator = new ContextualValidator<>(true);
		violations.addAll(optionalClosingCashRegisterValidator.validate(closingCashRegister, this, "closingCashRegister"));
		violations.addAll(optionalStringValidator.validate(id, this, "id"));
		// training transactions have no lower bound on the number
		NumberValidator optionalNumberValidator = new NumberValidator(true, null, null,
				this.type == TransactionType.AV_TRAINING ? null : BigDecimal.ONE,
				BigDecimal.valueOf(999999999999999L));
		// Example: number 0 with type AV_TRAINING meets no lower bound; with any other type it
		// falls below ONE and is reported.
		violations.addAll(optionalNumberValidator.validate(number, this, "number"));

		// timestampEnd is the only timestamp put through a not-null check.
		violations.addAll(new NotNullValidator<OffsetDateTime>().validate(timestampEnd, this, "timestampEnd"));
		ContextualValidator<User> optionalUserValidator = new ContextualValidator<>(true);
		violations.addAll(optionalUserValidator.validate(user, this, "user"));
		ContextualValidator<Buyer> optionalBuyerValidator = new ContextualValidator<>(true);
		violations.addAll(optionalBuyerValidator.validate(buyer, this, "buyer"));

		// The list validator gets true for the list itself, and each Reference element is checked
		// by a ValidatableValidator built with false. This mirrors the allocation groups below.
		ListValidator<Reference> optionalReferencesValidator = new ListValidator<>(true, new ValidatableValidator<>(false));
		violations.addAll(optionalReferencesValidator.validate(references, this, "references"));

		// Each allocation group string is checked against the bounds 1 and 255 rather than 1 and
		// 40, and the surrounding list validator again gets true.
		StringValidator requiredAllocationGroupValidator = new StringValidator(false, 1, 255, null);
		ListValidator<String> optionalAllocationGroupsValidator = new ListValidator<>(true, requiredAllocationGroupValidator);
		violations.addAll(optionalAllocationGroupsValidator.validate(allocationGroups, this, "allocationGroups"));

		// The type argument is inferred here, unlike the explicitly typed validators above.
		violations.addAll(new ContextualValidator<>(true).validate(customFields, this, "customFields"));

		return violations;
	}

}
