/*
 * Maps one reference entry of a transaction to and from JSON through Jackson, with Lombok
 * generating the accessors, equals and hashCode. The date is cut to whole seconds whenever it is
 * set. validate() builds a new violation set on every call, combining per-field checks with rules
 * that depend on the reference type.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v1.shared.types.ReferenceType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.threeten.bp.OffsetDateTime;

/*
<pre>
   "references": [
    {
        "type": "EXTERNE_BELEGNUMMER",
        "date": "2012-07-18T15:02:00+02:00",
        "id": "12345",
        "name": "Kasse X",
        "cash_point_closing": 55,
        "cash_register_id": "8"
    },
    {
        "type": "EXTERNE_SONSTIGE",
        "id": "12345",
        "name": "Kasse X",
        "cash_point_closing": 55,
        "cash_register_id": "8"
    },
    {
        "type": "TRANSAKTION",
        "id": "12345",
        "name": "Kasse X",
        "cash_point_closing": 55,
        "cash_register_id": "8"
    },
  ]
</pre>

<br><br>Abhängigkeiten:
<br>- Wenn typ = EXTERNE_SONSTIGE muss das Feld name gesetzt werden
<br>- Wenn typ = TRANSAKTION, dann ist cash_point_closing und cash_register_id notwendig
 */
@JsonPropertyOrder({"type", "date", "id", "name", "cashPointClosing", "cashRegisterId"})
@Data
@EqualsAndHashCode
public class Reference implements Validatable<Reference>
{
	@JsonProperty("type")
	private ReferenceType type;

	// Only ever holds whole seconds, because setDate below drops any fraction.
	@JsonProperty("date")
	private OffsetDateTime date;

	@JsonProperty("id")
	private String id;

	@JsonProperty("name")
	private String name;

	@JsonProperty("cash_point_closing")
	private Long cashPointClosing; //index "of closing with given cash register id", "offset", cash point = location

	@JsonProperty("cash_register_id")
	private String cashRegisterId;

	// Replaces the setter Lombok would generate. A null date stays null, which also avoids calling
	// withNano on null; otherwise nanoseconds are zeroed, so 15:02:00.750+02:00 is stored as
	// 15:02:00+02:00 with the offset kept.
	public void setDate(OffsetDateTime date) {
		if(date == null) {
			this.date = null;
		}else {
			this.date = date.withNano(0);
		}
	}

	// Each call creates fresh validators and a fresh set, so calling it again on the same object
	// reflects the current field values and keeps no state.
	@Override
	public Set<ConstraintViolation<Reference>> validate() {
		Set<ConstraintViolation<Reference>> violations = new HashSet<>();
		NotNullValidator<ReferenceType> notNullValidator = new NotNullValidator<>();
		// These two string validators differ only in their first constructor argument; both use
		// the bounds 1 and 40, and id gets the required one while name gets the optional one.
		StringValidator requiredStringValidator = new StringValidator(false, 1, 40, null);
		StringValidator optionalStringValidator = new StringValidator(true, 1, 40, null);
		NumberValidator optionalNumberValidator = new NumberValidator(true, null, null, BigDecimal.ONE, null);

		violations.addAll(notNullValidator.validate(type, this,"type"));
		violations.addAll(requiredStringValidator.validate(id, this, "id"));
		violations.addAll(optionalStringValidator.validate(name, this, "name"));
		// This runs in addition to the optional name check above. For type EXTERNE_SONSTIGE with
		// name null, the result is this explicit violation on name; a null type never matches here
		// or below, so it only yields the not-null violation.
		if(type == ReferenceType.EXTERNE_SONSTIGE && name == null) {
			violations.add(new ConstraintViolation<>(this, "If type is " + type + ", name must not be null", "name"));
		}
		// With type TRANSAKTION and both fields null, two separate violations are added, one for
		// cashPointClosing and one for cashRegisterId.
		if(type == ReferenceType.TRANSAKTION) {
			if(cashPointClosing == null) {
				violations.add(new ConstraintViolation<>(this, "If type is " + type + ", cashPointClosing must not be null", "cashPointClosing"));
			}
			if(cashRegisterId == null) {
				violations.add(new ConstraintViolation<>(this, "If type is " + type + ", cashRegisterId must not be null", "cashRegisterId"));
			}
		}
		// The number check runs for every type, so a cashPointClosing that is present is judged
		// against the lower bound ONE even when the type does not require it.
		violations.addAll(optionalNumberValidator.validate(cashPointClosing, this, "cashPointClosing"));

		return violations;
	}

}
