/*
 * Contract for a transaction that can report its head id.
 */
package com.tormetra.android.pos.law.dfka;

public interface DfkaLawTransaction {
    String retrieveHeadId();
}
