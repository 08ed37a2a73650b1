/*
 * Describes a packing unit: name, gtin, product and unit ids, quantity factor, default tare,
 * rounding mode, business case type, unit count and a set of boolean flags. Reference ids are
 * boxed Longs that can be null, while countofunits is a primitive long that reads 0 when unset.
 * Jackson leaves the Unit object out of JSON; unit_id carries that reference, so the two have to
 * be set together.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Packingunit extends SyncBase {
    private String barcode;
    /**
     * Declared apart from the other flags, but it is read through isManualtare like them and also
     * defaults to false.
     */
    private boolean manualtare;
    private Long packrelation_id;

    private Long businesscasetype_id;
    /**
     * Primitive, so it reads 0, not null, when the JSON has no value for it.
     */
    private long countofunits;
    private String gtin;
    private String name;
    private Long product_id;
    /**
     * Boxed Double, so a missing factor is null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    private Double quantityfactor;
    private Long roundingmode_id;
    /**
     * Null, not 0.0, when no default tare is stored.
     */
    private Double taredefault;
    /**
     * Jackson leaves this out of JSON, so after reading, unit stays null even when unit_id is set;
     * code that needs the Unit has to obtain it and call setUnit.
     */
    @JsonIgnore
    private Unit unit;
    /**
     * Not derived from unit; setUnit does not change this id, nor does this setter change unit.
     */
    private Long unit_id;
    /**
     * All boolean flags are primitives that default to false, so a flag absent from the JSON reads
     * as off. Their getters use the is prefix, which Jackson maps to the name without it, for
     * example isDeposit to the property deposit.
     */
    private boolean deposit;
    private boolean fromstock;
    private boolean loadunit;
    private boolean manualprice;
    private boolean pieceweighing;
    private boolean recordstockincashdesk;
    private boolean scale;
    private boolean stayinstock;
    private boolean taster;
    private Long packingunit_id;

    public Long getBusinesscasetype_id() {
        return businesscasetype_id;
    }

    public void setBusinesscasetype_id(Long businesscasetype_id) {
        this.businesscasetype_id = businesscasetype_id;
    }

    public long getCountofunits() {
        return countofunits;
    }

    public void setCountofunits(long countofunits) {
        this.countofunits = countofunits;
    }

    public String getGtin() {
        return gtin;
    }

    public void setGtin(String gtin) {
        this.gtin = gtin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(Long product_id) {
        this.product_id = product_id;
    }

    public Double getQuantityfactor() {
        return quantityfactor;
    }

    public void setQuantityfactor(Double quantityfactor) {
        this.quantityfactor = quantityfactor;
    }

    public Long getRoundingmode_id() {
        return roundingmode_id;
    }

    public void setRoundingmode_id(Long roundingmode_id) {
        this.roundingmode_id = roundingmode_id;
    }

    public Double getTaredefault() {
        return taredefault;
    }

    public void setTaredefault(Double taredefault) {
        this.taredefault = taredefault;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public Long getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(Long unit_id) {
        this.unit_id = unit_id;
    }

    public boolean isDeposit() {
        return deposit;
    }

    public void setDeposit(boolean deposit) {
        this.deposit = deposit;
    }

    public boolean isFromstock() {
        return fromstock;
    }

    public void setFromstock(boolean fromstock) {
        this.fromstock = fromstock;
    }

    public boolean isLoadunit() {
        return loadunit;
    }

    public void setLoadunit(boolean loadunit) {
        this.loadunit = loadunit;
    }

    public boolean isManualtare() {
        return manualtare;
    }

    public void setManualtare(boolean manualtare) {
        this.manualtare = manualtare;
    }

    public boolean isManualprice() {
        return manualprice;
    }

    public void setManualprice(boolean manualprice) {
        this.manualprice = manualprice;
    }

    public boolean isPieceweighing() {
        return pieceweighing;
    }

    public void setPieceweighing(boolean pieceweighing) {
        this.pieceweighing = pieceweighing;
    }

    public boolean isRecordstockincashdesk() {
        return recordstockincashdesk;
    }

    public void setRecordstockincashdesk(boolean recordstockincashdesk) {
        this.recordstockincashdesk = recordstockincashdesk;
    }

    public boolean isScale() {
        return scale;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }

    public boolean isStayinstock() {
        return stayinstock;
    }

    public void setStayinstock(boolean stayinstock) {
        this.stayinstock = stayinstock;
    }

    public boolean isTaster() {
        return taster;
    }

    public void setTaster(boolean taster) {
        this.taster = taster;
    }

    public Long getPackingunit_id() {
        return packingunit_id;
    }

    public void setPackingunit_id(Long packingunit_id) {
        this.packingunit_id = packingunit_id;
    }
}
