/*
 * Holds one row of VAT master data: the shared cashier id, creation time and number, then a key, a
 * rate and a description. Jackson writes the fields in the listed order under their upper-case
 * column keys and passes the rate through a custom serializer. validate collects every field
 * violation into one set for the caller.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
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

@Data()
@JsonPropertyOrder(value = {"zKasseId", "zErstellung", "zNr", "schluessel", "satz", "beschreibung"})
public class StammUst implements Validatable<StammUst> {

    // Name of the file these rows belong to, readable without an instance.
    public static final String FILE_NAME = "vat.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("UST_SCHLUESSEL")
    private Long schluessel;

    // The rate is a BigDecimal, so its decimal digits are kept exactly. On output Jackson hands it
    // to TwoDigitSerializer's nested GroupingSerializer instead of the default number writer.
    @JsonProperty("UST_SATZ")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal satz;

    @JsonProperty("UST_BESCHR")
    private String beschreibung;

    @Override
    public Set<ConstraintViolation<StammUst>> validate() {
        // Checks run in field order and all add into one set, so a caller sees every problem at
        // once. An empty set means the row passed.
        Set<ConstraintViolation<StammUst>> violations = new HashSet<>();
        Boolean optional = Boolean.FALSE;
        Integer minLength = 1;
        Integer maxLength = 50;
        violations.addAll(
                new StringValidator(optional, minLength, maxLength, null)
                        .validate(zKasseId, this, "zKasseId")
        );
        violations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        violations.addAll(new NotNullValidator<Long>().validate(schluessel, this, "schluessel"));
        // The rate is the only field given to NumberValidator. It passes false as the first
        // argument, 2 as the second, and leaves the remaining three null.
        violations.addAll(new NumberValidator(Boolean.FALSE, 2, null, null, null).validate(satz, this, "satz"));
        // Raising maxLength from 50 to 55 affects only the description check below it. The cashier
        // id above has already been checked against 50.
        maxLength = 55;
        violations.addAll(new StringValidator(optional, minLength, maxLength, null).validate(beschreibung, this, "beschreibung"));
        return violations;
    }

}
