/*
 * Result of a weighing request that adds a price to the queue id and index kept by
 * QueueIndexResultBase.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueueIndexResultBase;

import java.util.Objects;

/**
 * Price the WiEgen app weighed for one entry of a queue.
 */
public class GetWeighingResultResult extends QueueIndexResultBase {

    /**
     * Boxed, so it is null when no price was set, as after the parts-only constructor.
     */
    private Double price;

    public GetWeighingResultResult(String queueId, int queueIndex, Double price, String[] parts) {
        super(queueId, queueIndex, parts);
        this.price = price;
    }

    public GetWeighingResultResult(String[] parts) {
        super(parts);
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Adds a null-safe price comparison to the base equality; hashCode is inherited, so the price
     * does not affect it.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj)
                && obj instanceof GetWeighingResultResult
                && Objects.equals(price, ((GetWeighingResultResult) obj).getPrice());
    }
}
