/*
 * Barcode text placement options; parceled by ordinal, so new constants must be appended.
 */
package com.tormetra.android.wiegen.print.dto;

/**
 * Where the scale's printer writes a barcode's digits.
 */
public enum BarCodeTextPosition {
    NO_TEXT
}
