/*
 * Barcode symbologies; parceled by ordinal, so constant order must not change.
 */
package com.tormetra.android.wiegen.print.dto;

public enum BarCodeType {
    CODE128
}
