/*
 * Holds one transaction header row, keyed to the cash register's daily closing by zKasseId,
 * zErstellung and zNr. Jackson writes it using the upper-case names from each field's
 * @JsonProperty, in the order fixed by @JsonPropertyOrder. FILE_NAME names the CSV file these rows
 * belong to. validate runs a separate check on most fields and gathers every violation into one
 * set instead of stopping at the first, so callers see all problems with a record at once.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v3.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.v3.shared.types.TransactionType;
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
@JsonPropertyOrder(value={"zKasseId","zErstellung","zNr","id","nummer","typ","name","terminalId","storno","start","ende","bedienerId","bedienerName","umsatzBrutto","kundeName","kundeId","kundeTyp","kundeStrasse","kundePlz","kundeOrt","kundeLand","kundeUstId","notiz"})
public class BonKopf implements Validatable<BonKopf> {

    // Being static, this constant is not a property of the row, so Jackson leaves it out of each
    // serialized record.
    public static final String FILE_NAME = "transactions.csv";

    /**
     * Kassenidentifikator
     *
     */
    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    /**
     * = Erstellungszeitpunkt des Tagesabschlusses
     *
     */
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    /**
     * = Laufende Kassenabschlussnr.
     *
     */
    @JsonProperty("Z_NR")
    private Long zNr;

    /**
     * = id des Kassenvorgangs laut Anwendung
     *
     */
    @JsonProperty("BON_ID")
    private String id;

    /**
     * = Transaktionsnr. bei Start der Transaktion zugewiesene Nr.
     *
     */
    @JsonProperty("BON_NR")
    private Long nummer;

    /**
     * = Transaktionstyp AVTyp
     */
    @JsonProperty("BON_TYP")
    private TransactionType typ;

    /**
     * = Bezeichnung nach BSI-Schnittstelle
     * "Kassenbeleg-V1", "AVVorgang", "AVBeleg"
     *
     */
    @JsonProperty("BON_NAME")
    private String name;

    /**
     * = idZuweisung terminalId
     *
     */
    @JsonProperty("TERMINAL_ID")
    private String terminalId;

    /**
     * Belegaufhebung
     *
     */
    @JsonProperty("BON_STORNO")
    private Boolean storno;

    /**
     * Starttransaktionszeitpunkt UTCDatentyp
     */
    @JsonProperty("BON_START")
    private OffsetDateTime start;

    /**
     * Endtransaktionszeitpunkt UTCDatentyp
     */
    @JsonProperty("BON_ENDE")
    private OffsetDateTime ende;

    /**
     * = Bedienerid idZuweisung
     *
     */
    @JsonProperty("BEDIENER_ID")
    private String bedienerId;

    /**
     * = Benutzername des Bedieners
     *
     */
    @JsonProperty("BEDIENER_NAME")
    private String bedienerName;

    /**
     * = Bruttoumsatz in EUR inkl. Währungscent, mit zwei Nachkommastellen ausgegeben
     *
     */
    @JsonProperty("UMS_BRUTTO")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal umsatzBrutto;

    /**
     * Belegkundenname
     *
     */
    @JsonProperty("KUNDE_NAME")
    private String kundeName;

    /**
     * 	Belegkundenid
     *
     */
    @JsonProperty("KUNDE_ID")
    private String kundeId;

    /**
     * aehnlich zum AVTyp ["NATUERLICH", "JURISTISCH"]
     *
     */
    @JsonProperty("KUNDE_TYP")
    private String kundeTyp;

    /**
     * 	= Kundenadresse
     *
     */
    @JsonProperty("KUNDE_STRASSE")
    private String kundeStrasse;

    /**
     * 	= Kundenadresse
     *
     */
    @JsonProperty("KUNDE_PLZ")
    private String kundePlz;

    /**
     * 	= Kundenadresse
     *
     */
    @JsonProperty("KUNDE_ORT")
    private String kundeOrt;

    /**
     * 	= Kundenadresse
     *
     */
    @JsonProperty("KUNDE_LAND")
    private CountryCode kundeLand;

    /**
     * 	= Umsatzsteuer-Id des Kunden
     *
     */
    @JsonProperty("KUNDE_USTID")
    private String kundeUstId;

    // This is the last column in the property order and has no Javadoc. validate accepts up to the
    // 255 bound here, which is wider than any other text field.
    @JsonProperty("BON_NOTIZ")
    private String notiz;

    /**
     * Kassenidentifikator
     */
    public String getZKasseId() {
        return zKasseId;
    }

    /**
     * = Erstellungszeitpunkt des Tagesabschlusses
     */
    public OffsetDateTime getZErstellung() {
        return zErstellung;
    }

    /**
     * = Laufende Kassenabschlussnr.
     */
    public Long getZNr() {
        return zNr;
    }

    /**
     * = id des Kassenvorgangs laut Anwendung
     */
    public String getId() {
        return id;
    }

    /**
     * = Transaktionsnr. bei Start der Transaktion zugewiesene Nr.
     */
    public Long getNummer() { return nummer; }

    /**
     * = Transaktionstyp AVTyp
     */
    public TransactionType getTyp() {
        return typ;
    }

    /**
     * = Bezeichnung nach BSI-Schnittstelle
     */
    public String getName() {
        return name;
    }

    /**
     * = idZuweisung
     */
    public String getTerminalId() {
        return terminalId;
    }

    /**
     * Belegaufhebung
     */
    public Boolean getStorno() {
        return storno;
    }

    /**
     * Starttransaktionszeitpunkt UTC
     */
    public OffsetDateTime getStart() {
        return start;
    }

    /**
     * Endtransaktionszeitpunkt UTC
     */
    public OffsetDateTime getEnde() {
        return ende;
    }

    /**
     * = Bedienerid idZuweisung
     */
    public String getBedienerId() {
        return bedienerId;
    }

    /**
     * = Benutzername des Bedieners
     */
    public String getBedienerName() {
        return bedienerName;
    }

    /**
     * = Bruttoumsatz in EUR inkl. Währungscent
     */
    public BigDecimal getUmsatzBrutto() {
        return umsatzBrutto;
    }

    /**
     * Belegkundenname
     */
    public String getKundeName() {
        return kundeName;
    }

    /**
     * Belegkundenid
     */
    public String getKundeId() {
        return kundeId;
    }

    /**
     * vom KUNDEN ["NATUERLICH", "JURISTISCH"]
     */
    public String getKundeTyp() {
        return kundeTyp;
    }

    /**
     * = Kundenadresse
     */
    public String getKundeStrasse() {
        return kundeStrasse;
    }

    /**
     * = Kundenadresse
     */
    public String getKundePlz() {
        return kundePlz;
    }

    /**
     * = Kundenadresse
     */
    public String getKundeOrt() {
        return kundeOrt;
    }

    /**
     * Kundenadresse
     */
    public CountryCode getKundeLand() {
        return kundeLand;
    }

    /**
     * Umsatzsteuer-Id des Kunden
     */
    public String getKundeUstId() {
        return kundeUstId;
    }

    // Like the other getters, this only returns the field. It has no Javadoc.
    public String getNotiz() {
        return notiz;
    }

    // The validators run in field order, and each result is merged into one set. storno, start,
    // ende and kundeLand have no check in this method, so any value of theirs, null included, adds
    // no violation.
    @Override
    public Set<ConstraintViolation<BonKopf>> validate() {
        // A new set is created on each call, so violations from an earlier call are never carried
        // into this one.
        Set<ConstraintViolation<BonKopf>> constraintViolations = new HashSet<>();

        // zKasseId, id and bedienerId are the only StringValidators built with false as the first
        // argument. Every optional customer and note field uses true.
        constraintViolations.addAll( new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        // zErstellung, zNr, nummer and typ have no value check beyond NotNullValidator. Any
        // non-null time, number or enum constant passes.
        constraintViolations.addAll( new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll( new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        // The field is id, but its violations are reported under the name "bonId". Anything that
        // matches violations by field name must use that string.
        constraintViolations.addAll( new StringValidator(false, 1, 40, null).validate(id, this, "bonId"));
        constraintViolations.addAll( new NotNullValidator<Long>().validate(nummer, this, "nummer"));
        constraintViolations.addAll( new NotNullValidator<TransactionType>().validate(typ, this, "typ"));
        constraintViolations.addAll( new StringValidator(true, 1, 60, null).validate(name, this, "name"));
        constraintViolations.addAll( new StringValidator(true, 1, 50, null).validate(terminalId, this, "terminalId"));
        constraintViolations.addAll( new StringValidator(false, 1, 50, null).validate(bedienerId, this, "bedienerId"));
        constraintViolations.addAll( new StringValidator(true, 1, 50, null).validate(bedienerName, this, "bedienerName"));
        // umsatzBrutto is the only field given to NumberValidator. Its arguments are false, 2 and
        // three nulls. The 2 matches the two decimal places described in the field's Javadoc.
        constraintViolations.addAll( new NumberValidator(false, 2, null, null, null).validate(umsatzBrutto, this, "umsatzBrutto"));
        // One validator instance with bounds 1 and 50 is shared by kundeName, kundeId and
        // kundeTyp. Changing these bounds changes the rule for all three fields together.
        StringValidator kundeValidator = new StringValidator(true, 1, 50, null);
        constraintViolations.addAll( kundeValidator.validate(kundeName, this, "kundeName"));
        constraintViolations.addAll( kundeValidator.validate(kundeId, this, "kundeId"));
        constraintViolations.addAll( kundeValidator.validate(kundeTyp, this, "kundeTyp"));
        // The customer address fields each get their own bound: 60 for street, 10 for postcode, 62
        // for town and 15 for the VAT id. The same value can therefore pass one field and fail
        // another.
        constraintViolations.addAll( new StringValidator(true, 1, 60, null).validate(kundeStrasse, this, "kundeStrasse"));
        constraintViolations.addAll( new StringValidator(true, 1, 10, null).validate(kundePlz, this, "kundePlz"));
        constraintViolations.addAll( new StringValidator(true, 1, 62, null).validate(kundeOrt, this, "kundeOrt"));
        constraintViolations.addAll( new StringValidator(true, 1, 15, null).validate(kundeUstId, this, "kundeUstId"));
        constraintViolations.addAll( new StringValidator(true, 1, 255, null).validate(notiz, this, "notiz"));

        // The set is empty when no validator reported a violation. Callers can treat an empty
        // result as a record that passed every check in this method.
        return constraintViolations;
    }

}
