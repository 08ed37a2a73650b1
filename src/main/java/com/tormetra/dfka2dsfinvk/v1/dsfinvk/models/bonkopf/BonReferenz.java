/*
 * Holds one reference row for a receipt line, keyed by the same four columns as the payment rows
 * plus the line's POS_ZEILE value. The rest of the row gives the reference type, name and date,
 * and the register id, Z number and receipt id of the referenced entry. validate() follows the
 * payment model's pattern: one validator per checked field, with all violation sets merged into
 * one result.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v1.shared.types.ReferenceType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "posZeile",
        "refTyp", "refName", "refDatum", "refZKasseId", "refZNr", "refBonId"})
public class BonReferenz implements Validatable<BonReferenz> {

    // Target file name for rows of this type.
    public static final String FILE_NAME = "references.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("BON_ID")
    private String id;

    // The line reference is held as text, and validate() checks it with the same arguments as
    // zKasseId.
    @JsonProperty("POS_ZEILE")
    private String posZeile;

    @JsonProperty("REF_TYP")
    private ReferenceType refTyp;

    @JsonProperty("REF_NAME")
    private String refName;

    @JsonProperty("REF_DATUM")
    private OffsetDateTime refDatum;

    @JsonProperty("REF_Z_KASSE_ID")
    private String refZKasseId;

    @JsonProperty("REF_Z_NR")
    private Long refZNr;

    @JsonProperty("REF_BON_ID")
    private String refBonId;

    @Override
    public Set<ConstraintViolation<BonReferenz>> validate() {
        Set<ConstraintViolation<BonReferenz>> violations = new HashSet<>();

        // The false flag is used for the key strings and posZeile, and the true flag for the three
        // reference strings further down.
        final boolean isMandatory = false;
        final int minLength = 1;
        final int maxLength_50 = 50;
        final int maxLength_40 = 40;

        violations.addAll(new StringValidator(isMandatory, minLength, maxLength_50, null).validate(zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        // Violations for the id field are reported under the label "bonId", not under the field
        // name.
        violations.addAll(new StringValidator(isMandatory, minLength, maxLength_40, null).validate(id, this, "bonId"));
        violations.addAll(new StringValidator(isMandatory, minLength, maxLength_50, null).validate(posZeile, this, "posZeile"));
        violations.addAll(new NotNullValidator<ReferenceType>().validate(refTyp, this, "refTyp"));

        final boolean isOptional = true;
        // refName and refBonId use the same maximum argument as id, and refZKasseId uses the same
        // one as zKasseId.
        violations.addAll(new StringValidator(isOptional, minLength, maxLength_40, null).validate(refName, this, "refName"));
        violations.addAll(new StringValidator(isOptional, minLength, maxLength_50, null).validate(refZKasseId, this, "refZKasseId"));
        violations.addAll(new StringValidator(isOptional, minLength, maxLength_40, null).validate(refBonId, this, "refBonId"));

        return violations;
    }
}
