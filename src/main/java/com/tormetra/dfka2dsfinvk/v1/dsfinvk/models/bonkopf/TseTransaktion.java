/*
 * Holds one row of the TSE transaction export, with Jackson mapping each field to its upper-case
 * column in the fixed order listed above, and Lombok generating accessors, equals and hashCode.
 * validate() runs one validator per field and merges their violation sets into a single set for
 * the caller. The checks on the TSE id, transaction number, start, end and signature counter run
 * only when tseTaFehler is null.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@JsonPropertyOrder({"zKasseId","zErstellung","zNr","id","tseId","tseTaNr","tseTaStart","tseTaEnde","tseTaVorgangsArt","tseTaSignaturZaehler","tseTaSignatur","tseTaFehler","tseTaVorgangsDaten"})
@Data
public class TseTransaktion implements Validatable<TseTransaktion> {

    // Name of the CSV file that rows of this type belong to.
    public static final String FILE_NAME = "transactions_tse.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;
    @JsonProperty("Z_NR")
    private Long zNr;
    // Mapped to the BON_ID column, so the Java name and the column name differ.
    @JsonProperty("BON_ID")
    private String id;
    @JsonProperty("TSE_ID")
    private Long tseId;
    @JsonProperty("TSE_TANR")
    private Long tseTaNr;
    @JsonProperty("TSE_TA_START")
    private OffsetDateTime tseTaStart;
    @JsonProperty("TSE_TA_ENDE")
    private OffsetDateTime tseTaEnde;
    @JsonProperty("TSE_TA_VORGANGSART")
    private String tseTaVorgangsArt;
    @JsonProperty("TSE_TA_SIGZ")
    private Long tseTaSignaturZaehler;
    @JsonProperty("TSE_TA_SIG")
    private String tseTaSignatur;
    @JsonProperty("TSE_TA_FEHLER")
    private String tseTaFehler;
    @JsonProperty("TSE_TA_VORGANGSDATEN")
    private String tseTaVorgangsDaten;

    public TseTransaktion() {
    }

    @Override
    public Set<ConstraintViolation<TseTransaktion>> validate() {
        // A HashSet merges violations that ConstraintViolation treats as equal.
        Set<ConstraintViolation<TseTransaktion>> violations = new HashSet<>();
        violations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator().validate(zNr, this, "zNr"));
        violations.addAll(new StringValidator(false, 1, 40, null).validate(id, this, "id"));
        // Wenn tseTaFehler vorhanden dann ist nicht alles nötig!
        boolean tseTaFehlerImportantFieldsMissing = false;
        // With error text present, these five fields are skipped entirely: a row with tseTaFehler
        // "x" and a null tseId reports nothing for tseId.
        if (tseTaFehler == null) {
            violations.addAll(new NotNullValidator().validate(tseId, this, "tseId"));
            violations.addAll(new NotNullValidator().validate(tseTaNr, this, "tseTaNr"));
            violations.addAll(new NotNullValidator().validate(tseTaStart, this, "tseTaStart"));
            violations.addAll(new NotNullValidator().validate(tseTaEnde, this, "tseTaEnde"));
            violations.addAll(new NotNullValidator().validate(tseTaSignaturZaehler, this, "tseTaSignaturZaehler"));
        } else {
            tseTaFehlerImportantFieldsMissing= true;
        }
        // The flag is true only when tseTaFehler is set. These two fields then get the same first
        // argument as the error and data fields below, and otherwise get false, like zKasseId and
        // id.
        violations.addAll(new StringValidator(tseTaFehlerImportantFieldsMissing , 1, 30, null).validate(tseTaVorgangsArt, this, "tseTaVorgangsArt"));
        violations.addAll(new StringValidator(tseTaFehlerImportantFieldsMissing , 1, 512, null).validate(tseTaSignatur, this, "tseTaSignatur"));
        // These two checks always pass true, whichever branch ran.
        violations.addAll(new StringValidator(true, 1, 200, null).validate(tseTaFehler, this, "tseTaFehler"));
        violations.addAll(new StringValidator(true, 1, 1000, null).validate(tseTaVorgangsDaten, this, "tseTaVorgangsDaten"));
        return violations;
    }

}
