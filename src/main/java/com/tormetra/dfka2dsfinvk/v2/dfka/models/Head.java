/*
 * Head of a closing: when it was exported, which business day it covers, the first and last
 * transaction ids and the company. DfkaTaxonomieV2 reads the two ids from here.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/**
 * Head of a closing: export date, business date, first and last transaction and the company.
 */
@Data
public class Head {
    /**
     * ThreeTen backport time with offset, read from export_creation_date.
     */
    @JsonProperty("export_creation_date")
    private OffsetDateTime creationDate;

    @JsonProperty("business_date")
    private LocalDate businessDate;

    /**
     * Kept as strings; DfkaTaxonomieV2 returns them unchanged as the closing's first and last
     * transaction.
     */
    @JsonProperty("first_transaction_export_id")
    private String firstId;

    @JsonProperty("last_transaction_export_id")
    private String lastId;

    @JsonProperty("company")
    private Company company;

    /**
     * Free pairs with keys not known in advance.
     */
    @JsonProperty("custom_fields")
    private CustomFields customFields;
}
