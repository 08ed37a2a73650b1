/*
 * Both times are epoch milliseconds. A null or empty customer name drops the centred name line,
 * and a null or empty barcode drops the barcode line.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.Data;

/**
 * The label of a self-picker box: its number, start time, tare, barcode and customer.
 */
@Data
public class SelfpickerPrint implements Serializable {

    private String printer;
    private long bundleNumber;
    private long bundleStarted;
    private double bundleTare;
    private String barcode;
    private String customerName;
}
