/*
 * Holds one tax rate's share; a null rate prints as 0,00%.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ZbonTaxes implements Serializable {

    private Double vatvalue;
    private double vatamount;
    private double netsum;
}
