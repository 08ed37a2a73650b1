/*
 * Event object that holds one Transaction, fixed at construction, for listeners to read back
 * through getTransaction.
 */
package com.sumup.checkout.core.events;

import com.sumup.checkout.core.models.Transaction;

public class TransactionUpdatedEvent {

    private Transaction mTransaction;

    public TransactionUpdatedEvent(Transaction transaction) {
        mTransaction = transaction;
    }

    public Transaction getTransaction() {
        return mTransaction;
    }

    @Override
    public String toString() {
        // The text includes the transaction's own toString output, or "null" if none was given.
        return "TransactionUpdatedEvent{" +
                "mTransaction=" + mTransaction +
                '}';
    }
}
