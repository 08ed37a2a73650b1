/*
 * Holds one payment type's total. It prints as the name with its count in brackets, followed by
 * the value; the id is not printed.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ZbonPaymenttypesInfo implements Serializable {

    private long paymenttypeId;
    private String paymenttypeName;
    private int paymenttypeCount;
    private double paymenttypeValue;
}
