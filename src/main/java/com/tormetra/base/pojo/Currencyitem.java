/*
 * Describes one money item of a Currency, with a label, a value and a type id; the known type ids
 * are listed in Currencyitemtype.Values.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Currencyitem extends SyncBase {

    private Long currency_id;
    private String label;
    /**
     * Primitive long, so it is 0 until set, which matches neither NOTE (1) nor COIN (2).
     */
    private long currencyitemtype_id;
    /**
     * Boxed Double, so a missing value stays null instead of 0.0, and unboxing it unchecked throws
     * NullPointerException.
     */
    private Double currencyvalue;
    /**
     * Jackson leaves this out of JSON, so currency_id carries the link and this object stays null
     * until a caller sets it.
     */
    @JsonIgnore
    private Currency currency;

    public Long getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(Long currency_id) {
        this.currency_id = currency_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getCurrencyitemtype_id() {
        return currencyitemtype_id;
    }

    public void setCurrencyitemtype_id(long currencyitemtype_id) {
        this.currencyitemtype_id = currencyitemtype_id;
    }

    public Double getCurrencyvalue() {
        return currencyvalue;
    }

    public void setCurrencyvalue(Double currencyvalue) {
        this.currencyvalue = currencyvalue;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
