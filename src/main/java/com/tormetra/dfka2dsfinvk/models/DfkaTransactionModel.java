package com.tormetra.dfka2dsfinvk.models;

import com.tormetra.android.pos.law.dfka.DfkaLawTransaction;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

/**
 * One DFKA transaction (receipt), in one format version of the taxonomy; the law data layer
 * handles it as a DfkaLawTransaction.
 */
public interface DfkaTransactionModel<T> extends Validatable<T>, DfkaLawTransaction {
}
