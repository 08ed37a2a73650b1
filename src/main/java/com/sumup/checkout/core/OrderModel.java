/*
 * Holds the state of one checkout order: the list of order items, its Totals and tip, the payment
 * choice, customer data, and the identifiers a transaction collects from client and server.
 * Callers fill it through setters or populateAffiliateOrderModel. They read it back as JSON arrays
 * (custom items, catalog price ids, full product lines) for requests. clearOrderPad,
 * resetTransactionDetails and resetServerTransactionDetails each wipe a different subset of
 * fields. Changes to the item list, the tip and the transaction are announced on the injected
 * event bus as OrderUpdatedEvent or TransactionUpdatedEvent.
 */
package com.sumup.checkout.core;

import android.text.TextUtils;

import com.sumup.android.logging.Log;
import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.base.common.util.BackendMoneyFormatUtils;
import com.sumup.base.common.util.BigDecimalUtils;
import com.sumup.base.common.util.LocalMoneyFormatUtils;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.base.common.util.jsonUtil;
import com.sumup.base.network.serverdriven.cube.model.Params;
import com.sumup.checkout.core.events.OrderUpdatedEvent;
import com.sumup.checkout.core.events.TransactionUpdatedEvent;
import com.sumup.checkout.core.models.PaymentMethod;
import com.sumup.checkout.core.models.Transaction;
import com.sumup.eventbus.integration.EventBusWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderModel {

    /**
     * Sentinel tax rate id that marks an item without a VAT rate. Constructors fall back to it
     * when no tax id is given, and isOrderFromTerminalMode checks for it.
     */
    public static final long NO_VAT_ID = -1L;
    /**
     * Second sentinel, set only by the OrderItem(price, productName) constructor used for
     * amount-only orders. getJsonCustomItems omits vat_id for it just as for NO_VAT_ID.
     */
    public static final long SDK_NO_VAT_ID = -2L;
    /**
     * The injected fields are also assigned by the constructor, so a hand-built instance has them
     * set without an injection pass.
     */
    @Inject
    EventBusWrapper mEventBusWrapper;
    @Inject
    UserDetailsProvider mUserDetailsProvider;
    @Inject
    ResourceProvider mResourceProvider;
    /**
     * Read through skipFailedScreen(). Neither clearOrderPad nor the reset methods change it, so
     * it persists from one order to the next.
     */
    private boolean mSkipFailedScreen;

    /**
     * Field initializers run before this body, so mOrderPad is already an empty list and
     * mTransactionUniqueId an empty string here. The body then sets the same defaults
     * clearOrderPad restores, with a fresh random client transaction id.
     */
    public OrderModel(EventBusWrapper eventBusWrapper,
                      UserDetailsProvider userDetailsProvider,
                      ResourceProvider resourceProvider) {
        mEventBusWrapper = eventBusWrapper;
        mUserDetailsProvider = userDetailsProvider;
        mResourceProvider = resourceProvider;
        resetClientUniqueTransactionId();
        mPaymentType = -1;
        mSkipTxResult = false;
        mTotals = new Totals();
        mGivenAmount = null;
    }

    /**
     * A random UUID string, so each reset yields a new client-side id unless
     * setClientUniqueTransactionId later overrides it.
     */
    private void resetClientUniqueTransactionId() {
        mClientUniqueTransactionId = UUID.randomUUID().toString();
    }

    /**
     * Goes through getPassThroughParams, so the Params object is created on first use after
     * construction or after a reset.
     */
    public void addPassThroughParams(Map<String, Object> params) {
        getPassThroughParams().put(params);
    }

    /**
     * Drops only the signature and the customer phone; payment method, merchant code and
     * transaction ids stay.
     */
    public void clearCardAndCustomerData() {
        setSignature(null);
        setCustomerPhone(null);
    }

    public void clearOrderPad() {
        clearOrderPad(true);
    }

    /**
     * Resets the order for a new sale. setTipAmount runs against the old Totals before they are
     * replaced, so an OrderUpdatedEvent is posted only when the previous tip differed from zero;
     * emptying the list itself posts no event. Passing false keeps the client transaction id for
     * the next request. Payment method, merchant code, server ids, the transaction and the
     * skip-screen flags are left untouched.
     */
    public void clearOrderPad(Boolean resetTransactionId) {
        // clear() empties the same list object that setOrderItems stored or getOrderItems handed
        // out, so other holders of that reference see it emptied too.
        if (!mOrderPad.isEmpty()) {
            mOrderPad.clear();
        }
        setTipAmount(BigDecimal.ZERO);
        clearCardAndCustomerData();
        mPaymentType = -1;
        mTotals = new Totals();

        if (resetTransactionId) {
            resetClientUniqueTransactionId();
        }
        resetPassThroughParams();
        mSkipTxResult = false;
        mGivenAmount = null;
    }

    /**
     * Formats in the merchant currency from UserDetailsProvider, even when an affiliate order was
     * built with another currency.
     */
    public String formatAmount(BigDecimal amount) {
        return LocalMoneyFormatUtils.formatAmount(amount, getCurrency());
    }

    public String getClientUniqueTransactionId() {
        return mClientUniqueTransactionId;
    }

    public void setClientUniqueTransactionId(String transactionId) {
        mClientUniqueTransactionId = transactionId;
    }

    /**
     * Counts entries, not units; getTotalItemCount sums quantities instead. For example, items
     * with quantities 3 and 2 give 2 here and 5 there.
     */
    public int getCount() {
        return mOrderPad.size();
    }

    public String getCurrency() {
        return mUserDetailsProvider.getCurrencyCode();
    }

    public String getCustomerPhone() {
        return mCustomerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.mCustomerPhone = customerPhone;
    }

    public BigDecimal getGivenAmount() {
        return mGivenAmount;
    }

    public void setGivenAmount(BigDecimal amount) {
        mGivenAmount = amount;
    }

    /**
     * Formats the gross amount only. The tip is not included; Totals.totalAmount gives gross plus
     * tip.
     */
    public String getGross() {
        return LocalMoneyFormatUtils.formatAmount(mTotals.grossAmount(), getCurrency());
    }

    public BigDecimal getGrossAmount() {
        return mTotals.grossAmount();
    }

    /**
     * Builds the array of custom items with positive quantity, and returns null rather than an
     * empty array when none qualify. For items [custom qty 2, catalog qty 1, custom qty 0], only
     * the first yields an entry.
     */
    public Object getJsonCustomItems() {
        JSONArray products = null;
        for (OrderItem item : mOrderPad) {
            int quantity = item.getQuantity();
            if (quantity > 0 && item.isCustomItem()) {
                JSONObject product = new JSONObject();
                jsonUtil.setString(product, "title", item.getProductName());
                jsonUtil.setString(product, "amount",
                        BackendMoneyFormatUtils.getStandard5DigitNF().format(item.getNetPrice()));
                // Both sentinel ids mean no VAT rate, so vat_id is omitted for them and written
                // for any other id.
                if (item.getTaxRateId() != SDK_NO_VAT_ID && item.getTaxRateId() != NO_VAT_ID) {
                    jsonUtil.setLong(product, "vat_id", item.getTaxRateId());
                }
                jsonUtil.setInt(product, "quantity", quantity);
                if (products == null) {
                    products = new JSONArray();
                }
                products.put(product);
            }
        }
        return products;
    }

    /**
     * Counterpart of getJsonCustomItems for catalog items. Each entry carries the variant internal
     * id as id plus the quantity, and null is returned when no catalog item has a positive
     * quantity.
     */
    public Object getJsonPriceIds() {
        JSONArray products = null;
        for (OrderItem item : mOrderPad) {
            int quantity = item.getQuantity();
            if (quantity > 0 && !item.isCustomItem()) {
                JSONObject product = new JSONObject();
                jsonUtil.setLong(product, "id", item.getPriceId());
                jsonUtil.setInt(product, "quantity", quantity);
                if (products == null) {
                    products = new JSONArray();
                }
                products.put(product);
            }
        }
        return products;
    }

    /**
     * Exports every item with positive quantity, custom or catalog, as a full product line.
     * Amounts are written with longValue, which drops any fractional part, so a net price of
     * 1250.7 becomes 1250, while a whole minor-unit price such as the one
     * populateAffiliateOrderModel stores passes unchanged. Missing gross, selling and tax amounts
     * become explicit JSON null, and the result is null when no item qualifies.
     */
    public Object getJsonProducts() {
        JSONArray products = null;
        for (OrderItem item : mOrderPad) {
            int quantity = item.getQuantity();
            if (quantity > 0) {
                JSONObject product = new JSONObject();
                jsonUtil.setLong(product, "net_price", item.getNetPrice().longValue());
                if (item.getGrossPrice() != null) {
                    jsonUtil.setLong(product, "gross_price", item.getGrossPrice().longValue());
                } else {
                    jsonUtil.setObject(product, "gross_price", JSONObject.NULL);
                }
                jsonUtil.setInt(product, "quantity", quantity);
                if (item.mSellingPrice != null) {
                    jsonUtil.setLong(product, "selling_price", item.mSellingPrice.longValue());
                } else {
                    jsonUtil.setObject(product, "selling_price", JSONObject.NULL);
                }
                // The tax array is always present. It stays empty unless the full constructor
                // built an OrderItemTax.
                JSONArray taxArray = new JSONArray();
                if (item.mTax != null) {
                    taxArray.put(item.mTax.mapToJsonObject());
                }
                jsonUtil.setArrayObject(product, "tax", taxArray);
                if (item.mTaxAmount != null) {
                    jsonUtil.setLong(product, "tax_amount", item.mTaxAmount.longValue());
                } else {
                    jsonUtil.setObject(product, "tax_amount", JSONObject.NULL);
                }
                jsonUtil.setString(product, "currency", getCurrency());
                jsonUtil.setString(product, "item_name", item.mProductName);

                if (!item.isCustomItem()) {
                    jsonUtil.setLong(product, "id", item.getPriceId());
                    jsonUtil.setString(product, "item_id", item.mItemId);
                    jsonUtil.setString(product, "variant_id", item.mVariantId);
                    jsonUtil.setString(product, "variant_description", item.mVariantName);
                    jsonUtil.setString(product, "category_id", item.mCategoryId);
                    jsonUtil.setString(product, "category_name", item.mCategoryName);
                } else {
                    // Custom items may have no variant id, so setObject writes it as given. The
                    // catalog-only fields become empty strings, so every entry has the same keys.
                    jsonUtil.setObject(product, "id", item.getPriceId());
                    jsonUtil.setString(product, "item_id", "");
                    jsonUtil.setString(product, "variant_id", "");
                    jsonUtil.setString(product, "variant_description", "");
                    jsonUtil.setString(product, "category_id", "");
                    jsonUtil.setString(product, "category_name", "");
                }

                if (products == null) {
                    products = new JSONArray();
                }
                products.put(product);
            }
        }
        return products;
    }

    public String getMerchantCode() {
        return mMerchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.mMerchantCode = merchantCode;
    }

    /**
     * Returns the live list, not a copy. Changes made through it post no OrderUpdatedEvent.
     */
    public List<OrderItem> getOrderItems() {
        return mOrderPad;
    }

    /**
     * Stores the list by reference and posts OrderUpdatedEvent. Totals are not recomputed here, so
     * callers set them separately.
     */
    public void setOrderItems(List<OrderItem> orderPad) {
        mOrderPad = orderPad;
        sendOrderUpdateEvent();
    }

    /**
     * Created lazily, so callers never get null. resetPassThroughParams sets the field to null,
     * and the next call starts with an empty Params.
     */
    public Params getPassThroughParams() {
        if (mPassThroughParams == null) {
            mPassThroughParams = new Params();
        }
        return mPassThroughParams;
    }

    private void setPassThroughParams(Params passThroughParams) {
        this.mPassThroughParams = passThroughParams;
    }

    public PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.mPaymentMethod = paymentMethod;
    }

    /**
     * -1 is the value set at construction and restored by clearOrderPad and
     * resetTransactionDetails.
     */
    public int getPaymentType() {
        return mPaymentType;
    }

    public void setPaymentType(int paymentType) {
        this.mPaymentType = paymentType;
    }

    public String getServerTransactionId() {
        return mServerTransactionId;
    }

    public void setServerTransactionId(String serverTransactionId) {
        mServerTransactionId = serverTransactionId;
    }

    public JSONObject getSignature() {
        return mSignature;
    }

    public void setSignature(JSONObject jsonObject) {
        mSignature = jsonObject;
    }

    public boolean getSkipTxResult() {
        return mSkipTxResult;
    }

    public void setSkipTxResult(boolean skipTxResult) {
        mSkipTxResult = skipTxResult;
    }

    public int getTotalItemCount() {
        int count = 0;
        for (OrderItem item : mOrderPad) {
            count += item.getQuantity();
        }
        return count;
    }

    public Totals getTotals() {
        return mTotals;
    }

    /**
     * Replaces the Totals without posting an event; only setTipAmount announces a totals change.
     */
    public void setTotals(Totals totals) {
        mTotals = totals;
    }

    public Transaction getTransaction() {
        return mTransaction;
    }

    /**
     * Every call posts TransactionUpdatedEvent, even when the same or a null transaction is set.
     */
    public void setTransaction(Transaction transaction) {
        mTransaction = transaction;
        sendTransactionUpdatedEvent(transaction);
    }

    @Deprecated
    public String getTransactionCode() {
        return mTransactionCode;
    }

    @Deprecated
    public void setTransactionCode(String transactionCode) {
        mTransactionCode = transactionCode;
    }

    public String getTransactionId() {
        return mTransactionUniqueId;
    }

    public void setTransactionId(String uniqueId) {
        mTransactionUniqueId = uniqueId;
    }

    public String getTxGatewayTransactionId() {
        return mTxGatewayTransactionId;
    }

    public void setTxGatewayTransactionId(String id) {
        mTxGatewayTransactionId = id;
    }

    /**
     * True only for exactly one item whose tax id is NO_VAT_ID. Items built by OrderItem(price,
     * productName), as populateAffiliateOrderModel does, carry SDK_NO_VAT_ID instead, so such an
     * order does not count here.
     */
    public boolean isOrderFromTerminalMode() {
        return mOrderPad.size() == 1 && mOrderPad.get(0).getTaxRateId() == NO_VAT_ID;
    }

    /**
     * Replaces the order with a single custom item for a given amount. The item price is shifted
     * into minor units of the given currency, or of the merchant currency when currency is null:
     * 12.50 with two minor digits becomes 1250. The Totals keep the amount unshifted as both gross
     * and subtotal, with zero tax and the given tip.
     */
    public void populateAffiliateOrderModel(String description, BigDecimal amount, BigDecimal tip, String currency) {
        // A null or empty description falls back to the localized custom-item hint.
        if (TextUtils.isEmpty(description)) {
            description = mResourceProvider.getString(com.sumup.base.common.R.string.sumup_l10n_order_hint_custom_item);
        }

        final String productName = description;
        final List<OrderItem> orderItems = new ArrayList<>();

        final String currencyValue = currency == null ? getCurrency() : currency;
        final int minorUnits = LocalMoneyFormatUtils.getNumberOfMinorDigits(currencyValue);

        orderItems.add(new OrderItem(amount.movePointRight(minorUnits), productName));

        // setOrderItems posts OrderUpdatedEvent before setTotals runs, so a listener that reads
        // Totals during that post sees the previous values.
        setOrderItems(orderItems);
        setTotals(new Totals(amount, amount, BigDecimal.ZERO, tip));
    }

    public void resetPassThroughParams() {
        setPassThroughParams(null);
    }

    /**
     * Clears what the server returned for the last attempt. mTransaction is cleared directly, so
     * unlike setTransaction no TransactionUpdatedEvent is posted. The unique id becomes null
     * rather than its initial empty string, and the gateway id is not cleared.
     */
    public void resetServerTransactionDetails() {
        Log.v("resetServerTransactionDetails() called");
        mServerTransactionId = null;
        mTransactionCode = null;
        mTransaction = null;
        mTransactionUniqueId = null;
    }

    /**
     * Prepares a new payment attempt for the same order. The items, Totals, tip and skip flags
     * stay, while payment type, card and customer data, pass-through params and the given amount
     * are reset and a new client id is drawn.
     */
    public void resetTransactionDetails() {
        mPaymentType = -1;
        clearCardAndCustomerData();
        resetClientUniqueTransactionId();
        resetPassThroughParams();
        mGivenAmount = null;
    }

    public void sendOrderUpdateEvent() {
        Log.v("sendOrderUpdateEvent()");
        mEventBusWrapper.postEvent(new OrderUpdatedEvent());
    }

    private void sendTransactionUpdatedEvent(Transaction transaction) {
        Log.v("sendTransactionUpdatedEvent() called with: transaction = [" + transaction + "]");
        mEventBusWrapper.postEvent(new TransactionUpdatedEvent(transaction));
    }

    public void setSkipFailedScreen(boolean skipFailedScreen) {
        this.mSkipFailedScreen = skipFailedScreen;
    }

    public void setSkipSuccessScreen(boolean skipSuccessScreen) {
        this.mSkipSuccessScreen = skipSuccessScreen;
    }

    /**
     * Mutates the current Totals in place. It posts OrderUpdatedEvent and logs only when
     * BigDecimalUtils.equals reports a change, so setting the same tip again is silent.
     */
    public void setTipAmount(BigDecimal tipAmount) {
        if (!BigDecimalUtils.equals(mTotals.tipAmount(), tipAmount)) {
            mTotals.setTipAmount(tipAmount);
            sendOrderUpdateEvent();
            Log.d("tip amount change: " + tipAmount);
        }
    }

    public boolean skipFailedScreen() {
        return mSkipFailedScreen;
    }

    public boolean skipSuccessScreen() {
        return mSkipSuccessScreen;
    }

    private String mClientUniqueTransactionId;
    private String mCustomerPhone;
    private String mMerchantCode;
    private Params mPassThroughParams;
    /**
     * Initialized here, before the constructor body runs. setOrderItems can replace it with any
     * list, including one the caller keeps changing.
     */
    private List<OrderItem> mOrderPad = new ArrayList<>();
    private PaymentMethod mPaymentMethod;
    private int mPaymentType;
    private String mServerTransactionId;
    private JSONObject mSignature;
    /**
     * Read through skipSuccessScreen(). Like mSkipFailedScreen, it is left alone by clearOrderPad
     * and both reset methods.
     */
    private boolean mSkipSuccessScreen;
    private boolean mSkipTxResult;
    private Totals mTotals;
    private BigDecimal mGivenAmount;
    private Transaction mTransaction;
    @Deprecated
    private String mTransactionCode;
    /**
     * Starts as an empty string, but resetServerTransactionDetails sets it to null, so callers can
     * see either when there is no id.
     */
    private String mTransactionUniqueId = "";
    private String mTxGatewayTransactionId;

    /**
     * One order line. Each constructor fills a different subset of fields, and the fields it
     * leaves out stay null, or 0 for mTaxRateId. getJsonProducts writes missing gross, selling and
     * tax amounts as JSON null.
     */
    public static class OrderItem {

        private boolean mIsCustomItem;
        private BigDecimal mSellingPrice;
        private BigDecimal mTaxAmount;
        private String mItemId;
        private String mVariantId;
        private String mVariantName;
        private String mCategoryId;
        private String mCategoryName;
        private OrderItemTax mTax;
        private BigDecimal mUnitGrossPrice;
        private BigDecimal mUnitNetPrice;
        private Long mVariantInternalId;
        private String mProductName;
        private int mQuantity;
        private long mTaxRateId;

        /**
         * Yields a custom item whose gross price, selling price and tax amount stay null. A null
         * vatRateId becomes NO_VAT_ID.
         */
        public static OrderItem fromCustomItem(BigDecimal price, int quantity, String name, Long vatRateId) {
            return new OrderItem(price, quantity, name, vatRateId);
        }

        /**
         * Passes straight through to the full constructor, which also decides whether an
         * OrderItemTax is built.
         */
        public static OrderItem fromLineItem(Long id,
                                             BigDecimal price,
                                             BigDecimal grossPrice,
                                             int quantity,
                                             BigDecimal taxAmount,
                                             BigDecimal sellingPrice,
                                             String itemId,
                                             String productName,
                                             String variantId,
                                             String variantName,
                                             String categoryId,
                                             String categoryName,
                                             String taxId,
                                             Long taxLegacyId,
                                             String taxName,
                                             BigDecimal taxRate,
                                             boolean customItem) {
            return new OrderItem(
                    id,
                    price,
                    grossPrice,
                    quantity,
                    taxAmount,
                    sellingPrice,
                    itemId,
                    productName,
                    variantId,
                    variantName,
                    categoryId,
                    categoryName,
                    taxId,
                    taxLegacyId,
                    taxName,
                    taxRate,
                    customItem);
        }

        /**
         * Catalog item with only variant id, name, price, quantity and product name. Its tax rate
         * id stays at the long default 0, which matches neither sentinel.
         */
        public static OrderItem fromProductVariantItem(long variantInternalId, String name, BigDecimal price, int quantity, String productName) {
            return new OrderItem(variantInternalId, name, price, quantity, productName);
        }

        /**
         * Amount-only custom item: one unit, with net, gross and selling price all equal to price,
         * zero tax and the SDK_NO_VAT_ID sentinel.
         */
        public OrderItem(BigDecimal price, String productName) {
            mVariantName = "";
            mUnitNetPrice = price;
            mUnitGrossPrice = price;
            mSellingPrice = price;
            mProductName = productName;
            mTaxRateId = SDK_NO_VAT_ID;
            mTaxAmount = BigDecimal.ZERO;
            mQuantity = 1;
            mIsCustomItem = true;
        }

        /**
         * Here the variant name comes first and productName is a separate argument. Gross, selling
         * and tax amounts stay null, and a null taxRateId becomes NO_VAT_ID.
         */
        public OrderItem(String name, BigDecimal price, long variantInternalId, String productName, boolean isCustomItem, Long taxRateId, int quantity) {
            mVariantName = name;
            mUnitNetPrice = price;
            mVariantInternalId = variantInternalId;
            mProductName = productName;
            mTaxRateId = taxRateId != null ? taxRateId : NO_VAT_ID;
            mQuantity = quantity;
            mIsCustomItem = isCustomItem;
        }

        /**
         * private constructor to be used by {@link #fromProductVariantItem}
         */
        private OrderItem(long variantInternalId, String name, BigDecimal price, int quantity, String productName) {
            this.mVariantInternalId = variantInternalId;
            this.mVariantName = name;
            this.mUnitNetPrice = price;
            this.mQuantity = quantity;
            this.mIsCustomItem = false;
            this.mProductName = productName;
        }

        /**
         * private constructor to be used by {@link #fromCustomItem}
         */
        private OrderItem(BigDecimal price, int quantity, String name, Long vatId) {
            this.mUnitNetPrice = price;
            this.mTaxRateId = vatId != null ? vatId : NO_VAT_ID;
            this.mQuantity = quantity;
            this.mProductName = name;
            this.mIsCustomItem = true;
        }

        /**
         * Holds every field getJsonProducts exports. A null taxLegacyId gives NO_VAT_ID as the tax
         * rate id.
         */
        public OrderItem(Long variantInternalId,
                          BigDecimal price,
                          BigDecimal grossPrice,
                          int quantity,
                          BigDecimal taxAmount,
                          BigDecimal sellingPrice,
                          String itemId,
                          String productName,
                          String variantId,
                          String variantName,
                          String categoryId,
                          String categoryName,
                          String taxId,
                          Long taxLegacyId,
                          String taxName,
                          BigDecimal taxRate,
                          boolean isCustomItem) {
            this.mVariantInternalId = variantInternalId;
            this.mUnitNetPrice = price;
            this.mUnitGrossPrice = grossPrice;
            this.mQuantity = quantity;
            this.mTaxAmount = taxAmount;
            this.mSellingPrice = sellingPrice;
            this.mItemId = itemId;
            this.mProductName = productName;
            this.mVariantId = variantId;
            this.mVariantName = variantName;
            this.mCategoryId = categoryId;
            this.mCategoryName = categoryName;

            this.mTaxRateId = taxLegacyId != null ? taxLegacyId : NO_VAT_ID;

            // The tax entry is built only when all four tax fields and the tax amount are present.
            // Otherwise the exported "tax" array is empty. It shares this item's tax amount.
            this.mTax = (taxId != null && taxLegacyId != null && taxRate != null && taxName != null
                        && mTaxAmount != null) ?
                        new OrderItemTax(taxId, taxLegacyId, taxName, taxRate, mTaxAmount) :
                        null;

            this.mIsCustomItem = isCustomItem;
        }

        public BigDecimal getGrossPrice() {
            return mUnitGrossPrice;
        }

        public BigDecimal getNetPrice() {
            return mUnitNetPrice;
        }

        /**
         * The variant internal id doubles as the price id written under id in the JSON exports.
         * Several constructors leave it null.
         */
        public Long getPriceId() {
            return mVariantInternalId;
        }

        public String getProductName() {
            return mProductName;
        }

        public int getQuantity() {
            return mQuantity;
        }

        public long getTaxRateId() {
            return mTaxRateId;
        }

        public String getVariantName() {
            return mVariantName;
        }

        public boolean isCustomItem() {
            return mIsCustomItem;
        }
    }

    /**
     * Immutable tax detail for one item, exported by getJsonProducts as the single element of its
     * tax array.
     */
    public static class OrderItemTax {

        private final String mTaxId;
        private final Long mTaxLegacyId;
        private final String mTaxName;
        private final BigDecimal mTaxRate;
        private final BigDecimal mTaxAmount;

        public OrderItemTax(String taxId, Long vatId, String taxName, BigDecimal taxRate, BigDecimal taxAmount) {
            this.mTaxId = taxId;
            this.mTaxLegacyId = vatId;
            this.mTaxName = taxName;
            this.mTaxRate = taxRate;
            this.mTaxAmount = taxAmount;
        }

        public BigDecimal getTaxAmount() {
            return mTaxAmount;
        }

        public String getTaxId() {
            return mTaxId;
        }

        public String getTaxName() {
            return mTaxName;
        }

        public BigDecimal getTaxRate() {
            return mTaxRate;
        }

        /**
         * rate and amount are written with longValue, which drops fractions, so a rate of 19.5 is
         * exported as 19.
         */
        public JSONObject mapToJsonObject() {
            JSONObject taxJson = new JSONObject();
            jsonUtil.setString(taxJson, "id", mTaxId);
            jsonUtil.setLong(taxJson, "legacy_id", mTaxLegacyId);
            jsonUtil.setString(taxJson, "name", mTaxName);
            jsonUtil.setLong(taxJson, "rate", mTaxRate.longValue());
            jsonUtil.setLong(taxJson, "amount", mTaxAmount.longValue());
            return taxJson;
        }
    }

    /**
     * Order sums. Gross, subtotal and tax are fixed when built; only the tip can change, through
     * OrderModel.setTipAmount.
     */
    public static class Totals {
        private final BigDecimal mGrossAmount;
        private final BigDecimal mSubTotalAmount;
        private final BigDecimal mTaxAmount;
        private BigDecimal mTipAmount;

        public Totals() {
            mGrossAmount = BigDecimal.ZERO;
            mSubTotalAmount = BigDecimal.ZERO;
            mTaxAmount = BigDecimal.ZERO;
            mTipAmount = BigDecimal.ZERO;
        }

        /**
         * Values are stored as given, with no check that gross equals subtotal plus tax.
         */
        public Totals(BigDecimal calculatedGrossTotalAmount, BigDecimal calculatedSubTotalAmount, BigDecimal taxAmount, BigDecimal tipAmount) {
            this.mGrossAmount = calculatedGrossTotalAmount;
            this.mSubTotalAmount = calculatedSubTotalAmount;
            this.mTaxAmount = taxAmount;
            this.mTipAmount = tipAmount;
        }

        public BigDecimal grossAmount() {
            return mGrossAmount;
        }

        public void setTipAmount(BigDecimal tipAmount) {
            this.mTipAmount = tipAmount;
        }

        public BigDecimal subTotalAmount() {
            return mSubTotalAmount;
        }

        public BigDecimal taxAmount() {
            return mTaxAmount;
        }

        public BigDecimal tipAmount() {
            return mTipAmount;
        }

        /**
         * Gross plus tip, so gross 10.00 and tip 1.50 give 11.50. Subtotal and tax do not enter
         * it.
         */
        public BigDecimal totalAmount() {
            return grossAmount().add(tipAmount());
        }
    }
}
