/*
 * Holds the QR code and, for RKSV, the number, register id and time. The layout prints those three
 * fields only when type equals TYPE_RKSV. Any other type, including the default 0, gets the TSE
 * heading and just the QR code.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.Data;

/**
 * The receipt's signature block: type 1 is a German TSE QR code, type 2 an Austrian RKSV one with
 * its receipt number, cash register id and time.
 */
@Data
public class ReceiptSecurityData implements Serializable {

    public static final int TYPE_TSE = 1;
    public static final int TYPE_RKSV = 2;

    private int type;
    private String qrCode;
    private String rksvNumber;
    private String rksvCashregisterId;
    private String rksvDatetime;
}
