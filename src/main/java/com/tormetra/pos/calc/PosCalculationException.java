/*
 * The unchecked exception that PosCalculator throws; its messages are German text naming the value
 * that is missing.
 */
package com.tormetra.pos.calc;

/**
 * A price or VAT calculation could not be done, e.g. because a value it needs is missing.
 */
public class PosCalculationException extends RuntimeException {

    public PosCalculationException(String message) {
        super(message);
    }
}
