/*
 * Keeps one process-wide cancellation state that screens share through the single instance. That
 * state is a result order plus the id of the refund payment type. Both values start null and keep
 * whatever was last set, since nothing here clears them.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.base.pojo.Productorder;

/**
 * Singleton that holds the cancellation in progress: the result order that collects the counter
 * lines of the cancelled items, and the payment type the refund is booked on.
 */
public class CancellationOrderHolder {

    /**
     * Created by the first getInstance call and returned unchanged after that.
     */
    private static CancellationOrderHolder mInstance = null;
    private Productorder resultOrder;
    /**
     * Null until setCancellationPaymenttypeId is called.
     */
    private Long cancellationPaymenttypeId;

    /**
     * Lazy creation without synchronization, so it must only be called from one thread.
     */
    public static CancellationOrderHolder getInstance() {
        if (mInstance == null) {
            mInstance = new CancellationOrderHolder();
        }
        return mInstance;
    }

    public Productorder getResultOrder() {
        return resultOrder;
    }

    public void setResultOrder(Productorder resultOrder) {
        this.resultOrder = resultOrder;
    }

    public Long getCancellationPaymenttypeId() {
        return cancellationPaymenttypeId;
    }

    public void setCancellationPaymenttypeId(Long cancellationPaymenttypeId) {
        this.cancellationPaymenttypeId = cancellationPaymenttypeId;
    }
}
