/*
 * Base for WiEgen DTOs that carry a queue id plus client parameters; it defines equality and
 * hashing for every subclass that does not override them.
 */
package com.tormetra.android.pos.connect.wiegen.dto.base;

import com.tormetra.android.pos.connect.base.dto.ConnectDtoBase;

import java.util.Arrays;

/**
 * A WiEgen DTO that refers to one weighing queue by its id.
 */
public abstract class QueueIdDtoBase extends ConnectDtoBase implements IWiEgenDto {

    private String queueId;
    private String[] clientParams;

    public QueueIdDtoBase(String queueId, String[] clientParams) {
        this.queueId = queueId;
        this.clientParams = clientParams;
    }

    public QueueIdDtoBase(String queueId) {
        this(queueId, null);
    }

    public String getQueueId() {
        return queueId;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    @Override
    public String[] getClientParams() {
        return clientParams;
    }

    public void setClientParams(String[] clientParams) {
        this.clientParams = clientParams;
    }

    /**
     * Equal only for the exact same class, the same queue id (null equals null) and element-wise
     * equal client parameter arrays.
     */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && equals(queueId, ((QueueIdDtoBase) other).getQueueId())
                && Arrays.equals(clientParams, ((QueueIdDtoBase) other).getClientParams());
    }

    /**
     * Leaves out clientParams, which equals also checks, so equal objects still hash alike. For
     * example, "q1" with {"a"} and "q1" with {"b"} hash the same but are not equal.
     */
    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + (queueId == null ? 0 : queueId.hashCode());
    }
}
