/*
 * Holds one labelled pretax sum. The Z-Bon layout prints it as one line with the label on the left
 * and the amount on the right.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PreTaxSumEntry implements Serializable {

    private String label;
    private double pretaxsum;
}
