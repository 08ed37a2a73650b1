/*
 * Holds the count and amount of cancellations; they print as one line, and only when this object
 * is set.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ZbonCancellationInfo implements Serializable {

    private int cancellationCount;
    private double cancellationAmount;
}
