/*
 * Holds the values of one basket line and builds them in two steps. BasketItemBuilder's
 * constructor takes the required values: ids, quantity, price, tare, names and both packing units.
 * Chained setters then add optional data such as voucher fields, self picker, weighing result,
 * gtin, quantity factor and the rounding flag. build() hands the builder to the private BasketItem
 * constructor, which copies every field once. fromProductorderitem is a shortcut that fills the
 * required values from an order item. Setters must run before build(), because a built item has no
 * setters and later builder changes never reach it.
 */
package com.tormetra.android.pos.pojo;

import com.tormetra.android.wiegen.dto.WeighingResult;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;

/**
 * Immutable basket line, created only through BasketItemBuilder. Only isRoundingItem is non-final,
 * but it has no setter.
 */
public class BasketItem {

    private final long cashdeskId;
    private final String receiptItemLabel;
    private final long packingunitId;
    /**
     * Both packing units are stored as given, and packingunitId is kept separately as a plain id,
     * so the three values are not checked against each other.
     */
    private final Packingunit calculationPackingunit;
    /**
     * Quantity is a primitive and defaults to 0.0, while price, tare and manualPrice are boxed and
     * may be null.
     */
    private final double quantity;
    private final Double price;
    private final Double tare;
    /**
     * Null unless setSpecialPrice was called on the builder.
     */
    private final Double manualPrice;

    /**
     * Boxed here, but the builder holds a primitive long, so an item from build() never has a null
     * value.
     */
    private final Long businessCaseTypeId;
    private final Double pieceCountForWeighing;
    private final Long selfPickerId;

    /**
     * False unless setBelongsToVoucher(true) was called, because the builder initialises it to
     * false.
     */
    private final boolean belongsToVoucher;
    private final String voucherid;
    private final String vouchercode;
    private final Integer voucherOrigin;
    /**
     * Null unless the non-chaining setVoucherType was called before build().
     */
    private final Integer voucherType;

    private final WeighingResult weighingResult;
    private final String basketItemLabel;
    private final String unitAbbr;
    private final Long agencyCustomerId;
    private final String gtin;

    /**
     * Null unless setQuantityFactor was called.
     */
    private final Double quantityFactor;
    private final Packingunit inventoryPackingunit;

    private boolean isRoundingItem;

    /**
     * Reads the builder's private fields directly, which the nested class allows; no value is
     * validated or converted here.
     */
    private BasketItem(BasketItemBuilder builder) {
        this.cashdeskId = builder.cashdeskId;
        // The receipt text goes to the receipt label, while the product name becomes the basket
        // label.
        this.receiptItemLabel = builder.receiptText;
        this.packingunitId = builder.packingunitId;
        this.calculationPackingunit = builder.calculcationPackingunit;
        this.inventoryPackingunit = builder.inventoryPackingunit;
        this.businessCaseTypeId = builder.businesscaseTypeId;
        this.quantity = builder.quantity;
        this.price = builder.price;
        this.tare = builder.tare;
        this.selfPickerId = builder.selfPickerId;
        // The builder's special price is stored as the manual price.
        this.manualPrice = builder.specialPrice;
        this.pieceCountForWeighing = builder.pieceCountForWeighing;

        this.voucherid = builder.voucherId;
        this.vouchercode = builder.voucherCode;
        this.voucherOrigin = builder.voucherOrigin;
        this.voucherType = builder.voucherType;
        this.belongsToVoucher = builder.belongsToVoucher;

        // Only the reference is copied, so the WeighingResult and the packing units are shared
        // with the builder and not cloned.
        this.weighingResult = builder.weighingResult;
        this.basketItemLabel = builder.productName; //shown in the basket list
        this.unitAbbr = builder.unitAbbreviation;
        this.agencyCustomerId = builder.agencyCustomerId;
        this.gtin = builder.gtin;
        this.quantityFactor = builder.quantityFactor;
        this.isRoundingItem = builder.isRoundingItem;
    }

    public long getCashdeskId() {
        return cashdeskId;
    }

    public String getReceiptItemLabel() {
        return receiptItemLabel;
    }

    public Packingunit getCalculationPackingunit() {
        return calculationPackingunit;
    }

    public Packingunit getInventoryPackingunit() {
        return inventoryPackingunit;
    }

    public Long getBusinessCaseTypeId() {
        return businessCaseTypeId;
    }

    /**
     * Returns the builder's quantity at build time, which is the setQuantity value if that setter
     * was used.
     */
    public double getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }

    public Double getTare() {
        return tare;
    }

    public Long getSelfPickerId() {
        return selfPickerId;
    }

    public Double getManualPrice() {
        return manualPrice;
    }

    public Double getPieceCountForWeighing() {
        return pieceCountForWeighing;
    }

    public String getVoucherid() {
        return voucherid;
    }

    public String getVouchercode() {
        return vouchercode;
    }

    public Integer getVoucherOrigin() {
        return voucherOrigin;
    }

    public Integer getVoucherType() {
        return voucherType;
    }

    public boolean isBelongsToVoucher() {
        return belongsToVoucher;
    }

    public WeighingResult getWeighingResult() {
        return weighingResult;
    }

    public long getPackingunitId() {
        return packingunitId;
    }

    public String getBasketItemLabel() {
        return basketItemLabel;
    }

    public String getUnitAbbr() {
        return unitAbbr;
    }

    public Long getAgencyCustomerId() {
        return agencyCustomerId;
    }

    /**
     * Either the calculation packing unit's gtin or the value passed to setGtin, and it can be
     * null in both cases.
     */
    public String getGtin() {
        return gtin;
    }

    public Double getQuantityFactor() {
        return quantityFactor;
    }

    public boolean isRoundingItem() {
        return isRoundingItem;
    }

    /**
     * Required values come through the constructor; optional ones through chained setters before
     * build().
     */
    public static class BasketItemBuilder {

        /**
         * Explicit default, so vouchers are opt-in per item.
         */
        private boolean belongsToVoucher = false;
        private final long cashdeskId;
        private final long packingunitId;
        /**
         * Primitive long, so a business case type is always present, unlike the optional Long ids
         * below.
         */
        private final long businesscaseTypeId;

        private final Packingunit calculcationPackingunit;
        private final Packingunit inventoryPackingunit;

        /**
         * Not final, so setQuantity can replace the constructor value.
         */
        private double quantity;
        /**
         * Final, so tare is fixed by the constructor and has no setter.
         */
        private final Double tare;
        private Long selfPickerId;
        private WeighingResult weighingResult;

        private final String receiptText;
        private final String productName;
        private String unitAbbreviation;

        private final Double price;
        /**
         * Becomes the item's manualPrice, while price stays the constructor value.
         */
        private Double specialPrice;

        private final Double pieceCountForWeighing;

        private String voucherId;
        private String voucherCode;
        private Integer voucherOrigin;
        private Integer voucherType;
        private Long agencyCustomerId;
        private String gtin;
        /**
         * Defaults to false, so only setIsRoundingItem(true) marks an item as a rounding line.
         */
        private boolean isRoundingItem;

        /**
         * Null unless setQuantityFactor is called.
         */
        private Double quantityFactor;

        /**
         * The gtin is taken from the calculation packing unit and can be overridden with {@link #setGtin(String)}.
         */
        public BasketItemBuilder(long cashdeskId, double quantityToSale, long packingunitId, Double price, long businesscaseTypeId
                , Double tare, Double pieceCountForWeighing, String productName, String receiptText,
                                 Packingunit calculcationPackingunit, Packingunit inventoryPackingunit) {
            // Every constructor argument is stored unchanged, with no range or null checks.
            this.cashdeskId = cashdeskId;
            this.quantity = quantityToSale;
            this.packingunitId = packingunitId;
            this.price = price;
            this.businesscaseTypeId = businesscaseTypeId;
            this.tare = tare;
            this.pieceCountForWeighing = pieceCountForWeighing;
            this.productName = productName;
            this.receiptText = receiptText;
            this.calculcationPackingunit = calculcationPackingunit;
            this.inventoryPackingunit = inventoryPackingunit;
            // calculcationPackingunit must not be null, or the constructor throws. The gtin read
            // here is overwritten if setGtin is called.
            gtin = calculcationPackingunit.getGtin();
        }

        /**
         * Copies the order item's values into the constructor; optional fields such as vouchers,
         * self picker and weighing result stay unset.
         */
        public static BasketItemBuilder fromProductorderitem(Productorderitem productorderitem){
            // The calculation packing unit is read inside the constructor, so an order item
            // without one makes this call throw.
            BasketItemBuilder builder = new BasketItemBuilder(productorderitem.getCashdesk_id(), productorderitem.getQuantity(),
                    productorderitem.getPackingunit_id(), productorderitem.getPrice(), productorderitem.getBusinesscasetype_id(),
                    productorderitem.getTare(), productorderitem.getPiececountforweighing(),
                    productorderitem.getProductname(), productorderitem.getReceipttext(),
                    productorderitem.getCalculationPackingunit(), productorderitem.getInventoryPackingunit());
            // The returned builder can still be changed with setters before build().
            return builder;
        }

        /**
         * Returns this builder unchanged; the given item is not read.
         */
        public BasketItemBuilder fromProductviewgroupitem(Productviewgroupitem productviewgroupitem){
            return this;
        }

        public BasketItemBuilder setAgencyCustomerId(Long agencyCustomerId) {
            this.agencyCustomerId = agencyCustomerId;
            return this;
        }

        public BasketItemBuilder setQuantityFactor(Double quantityFactor) {
            this.quantityFactor = quantityFactor;
            return this;
        }

        /**
         * Passing null clears the gtin taken from the packing unit.
         */
        public BasketItemBuilder setGtin(String gtin) {
            this.gtin = gtin;
            return this;
        }

        /**
         * Stored as specialPrice and later exposed as getManualPrice on the item.
         */
        public BasketItemBuilder setSpecialPrice(Double customPrice) {
            this.specialPrice = customPrice;
            return this;
        }

        public BasketItemBuilder setVoucherId(String voucherId) {
            this.voucherId = voucherId;
            return this;
        }

        public BasketItemBuilder setVoucherCode(String voucherCode) {
            this.voucherCode = voucherCode;
            return this;
        }

        public BasketItemBuilder setVoucherOrigin(Integer voucherOrigin) {
            this.voucherOrigin = voucherOrigin;
            return this;
        }

        /**
         * Unlike the other setters, this returns void and cannot be chained.
         */
        public void setVoucherType(Integer voucherType) {
            // Because the return type is void, call it as a separate statement before build().
            this.voucherType = voucherType;
        }

        public BasketItemBuilder setBelongsToVoucher(boolean belongsToVoucher) {
            // Only sets the flag; the voucher id, code, origin and type are set separately.
            this.belongsToVoucher = belongsToVoucher;
            return this;
        }

        public BasketItemBuilder setUnitAbbreviation(String unitAbbreviation) {
            this.unitAbbreviation = unitAbbreviation;
            return this;
        }

        public BasketItemBuilder setSelfPickerId(Long selfPickerId) {
            this.selfPickerId = selfPickerId;
            return this;
        }

        public BasketItemBuilder setWeighingResult(WeighingResult weighingResult) {
            this.weighingResult = weighingResult;
            return this;
        }

        /**
         * Overrides the quantity given in the constructor.
         */
        public BasketItemBuilder setQuantity(double quantity) {
            // For example, a builder made with quantity 1.0 and then setQuantity(3.0) builds an
            // item with quantity 3.0.
            this.quantity = quantity;
            return this;
        }

        public BasketItemBuilder setIsRoundingItem(boolean setAsRoundingItem) {
            // The item keeps this flag for its whole life, because BasketItem has no setter for
            // it.
            this.isRoundingItem = setAsRoundingItem;
            return this;
        }

        /**
         * Each build copies the current builder state into a new item, so one builder can build
         * several items.
         */
        public BasketItem build() {
            // Later setter calls change only items built afterwards, but referenced objects such
            // as packing units stay shared between all items.
            return new BasketItem(this);
        }

    }
}
