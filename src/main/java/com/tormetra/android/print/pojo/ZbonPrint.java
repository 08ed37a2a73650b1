/*
 * Holds the report data, which the layout prints from top to bottom. The boxed Long and Double
 * fields are optional, and a null drops their line. The lists start empty, so a new report prints
 * only the headings and totals.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * A daily closing (Z-Bon) or interim (X-Bon) report: sales per tax rate, payment types,
 * cancellations and cash balance of one cash desk.
 */
@Data
public class ZbonPrint implements Serializable {

    private String printer;
    /**
     * A null name falls back to the X-Bon resource text. The number is appended only when it is
     * set.
     */
    private String xbonName;
    private Long xbonNumber;
    private String customername;
    private String taxnumber;
    /**
     * A null timestamp skips the date line, since the layout calls getTime() only after a null
     * check.
     */
    private Date timestamp;
    private Long cashdesknumber;
    private Long firstReceiptnumber;
    private Long lastReceiptnumber;
    private List<PreTaxSumEntry> preTaxSumEntries = new ArrayList<>();
    private double preTaxTotalSum;
    private List<ZbonTaxes> taxdata = new ArrayList<>();
    private double taxTotalSum;
    private List<ZbonPaymenttypesInfo> paymenttypesInfos = new ArrayList<>();
    private Double exchangeMoneyValue;
    private Double cashtransitBalanceValue;
    private double cashbalance;
    private ZbonCancellationInfo cancellationInfos;
}
