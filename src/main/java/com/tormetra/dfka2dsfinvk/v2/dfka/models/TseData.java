/*
 * TSE data of one receipt: module id, transaction number, start and finish. It also has an error
 * text for when no TSE transaction was made.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The TSE transaction of a receipt, or why there is none.
 */
@Data
public class TseData {
    @JsonProperty("tse_id")
    private Long moduleId;

    @JsonProperty("tse_transaction_id")
    private Long transactionNumber;

    @JsonProperty("start")
    private StartTransaction startTransaction;

    @JsonProperty("finish")
    private FinishTransaction finishTransaction;

    @JsonProperty("tse_error")
    private String errorDescription;
}
