/*
 * Holds one reference row that links a receipt, or a line of it, to another record for CSV output.
 * The first four columns identify the receipt, the same way BonKopfZahlart does. The ref* fields
 * describe the target. validate() collects violations for the identifying fields and some of the
 * reference fields.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v3.shared.types.ReferenceType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "posZeile", "refTyp", "refName", "refDatum", "refZKasseId", "refZNr", "refBonId"})
public class BonReferenz implements Validatable<BonReferenz> {

    // Name of the CSV file that rows of this type belong to.
    public static final String FILE_NAME = "references.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("BON_ID")
    private String id;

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

    // Collects the results of every check into one set without stopping early. refDatum and refZNr
    // get no check here, so null values for them pass.
    @Override
    public Set<ConstraintViolation<BonReferenz>> validate() {
        Set<ConstraintViolation<BonReferenz>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator().validate(zNr, this, "zNr"));
        // Violations for the id field are reported under the name "bonId", not "id" as in
        // BonKopfZahlart, so code that matches on property names must use this spelling.
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(id, this, "bonId"));
        // This is the only string check in either class with a lower bound of 0 instead of 1.
        constraintViolations.addAll(new StringValidator(true, 0, 50, null).validate(posZeile, this, "posZeile"));
        constraintViolations.addAll(new NotNullValidator().validate(refTyp, this, "refTyp"));
        constraintViolations.addAll(new StringValidator(true, 1, 40, null).validate(refName, this, "refName"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(refZKasseId, this, "refZKasseId"));
        // refBonId uses false as its first argument, like the identifying fields, while the other
        // ref* strings use true.
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(refBonId, this, "refBonId"));
        return constraintViolations;
    }
}
