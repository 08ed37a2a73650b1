/*
 * Turns basket items into order items, copies orders and items, builds zero-amount receipts and
 * applies unit-price offers to order lines. The main logic handles whole-basket discounts, which
 * are discount items with no VAT value of their own. checkFullDiscountItems cancels or caps these
 * discounts against the calculated total of the other items, and it appends any cancellation items
 * to the order's own item list. distributeFullDiscountItems replaces each such discount with one
 * line per VAT definition, using the shared PosCalculator. It then recalculates the order's VAT
 * amount.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.pojo.BasketItem;
import com.tormetra.base.poji.OrderItem;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.Offergroup;
import com.tormetra.base.pojo.Offeritem;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.system.Businesscasetype;
import com.tormetra.base.pojo.system.Transactiontype;
import com.tormetra.pos.calc.PosCalculationException;
import com.tormetra.pos.calc.PosCalculator;
import com.tormetra.pos.calc.pojo.DistributedAmountPerVatDefinition;
import com.tormetra.pos.calc.pojo.SubtotalsPerVatDefinition;
import com.tormetra.pos.calc.pojo.VatDefinition;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProductorderHelper {

    /**
     * Result codes of checkFullDiscountItems: error when the subtotal calculation fails, ok when
     * nothing changed, changed when one discount was capped, and canceled when every whole-basket
     * discount was cancelled.
     */
    public static final int FULL_DISCOUNT_ERROR = -1;
    public static final int FULL_DISCOUNT_OK = 0;
    public static final int FULL_DISCOUNT_CHANGED = 1;
    public static final int FULL_DISCOUNT_CANCELED = 2;

    private final static String LOGTAG = ProductorderHelper.class.getCanonicalName();

    /**
     * Computes subtotals per VAT definition, splits a discount amount across VAT definitions, sums
     * an order's VAT and creates the BigDecimal values used for cent rounding.
     */
    private final PosCalculator posCalculator = new PosCalculator();

    /**
     * Formats a VAT percentage for the distributed discount labels, so 19.0 becomes "19,0 %" with
     * a comma as the decimal separator.
     */
    private final DecimalFormat percentageFormatter = new DecimalFormat("#0.0 '%'", new DecimalFormatSymbols(Locale.GERMANY));

    private CancellationHelper cancellationHelper;

    public ProductorderHelper() {
        // Swaps in the German-language symbols in place of those given at construction; both use a
        // comma as the decimal separator.
        this.percentageFormatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.GERMAN));
        this.cancellationHelper = new CancellationHelper();
    }

    /**
     * Maps the basket fields one to one onto a new item: the manual price goes into specialprice,
     * the basket label into productname and the receipt label into receipttext. Offer, unit price
     * and VAT fields are left unset here.
     */
    public Productorderitem createProductorderitemFromBasketItem(final BasketItem basketItem) {
        final Productorderitem productorderitem = new Productorderitem();
        productorderitem.setCashdesk_id(basketItem.getCashdeskId());
        productorderitem.setQuantity(basketItem.getQuantity());
        productorderitem.setPackingunit_id(basketItem.getPackingunitId());
        productorderitem.setPrice(basketItem.getPrice());
        productorderitem.setSpecialprice(basketItem.getManualPrice());
        productorderitem.setPiececountforweighing(basketItem.getPieceCountForWeighing());
        productorderitem.setProductname(basketItem.getBasketItemLabel());
        productorderitem.setVoucherid(basketItem.getVoucherid());
        productorderitem.setVouchercode(basketItem.getVouchercode());
        productorderitem.setVoucherOrigin(basketItem.getVoucherOrigin());
        productorderitem.setBelongsToVoucher(basketItem.isBelongsToVoucher());
        productorderitem.setCalculationPackingunit(basketItem.getCalculationPackingunit());
        productorderitem.setInventoryPackingunit(basketItem.getInventoryPackingunit());
        productorderitem.setTare(basketItem.getTare());
        productorderitem.setBusinesscasetype_id(basketItem.getBusinessCaseTypeId());
        productorderitem.setAgency_customer_id(basketItem.getAgencyCustomerId());
        productorderitem.setReceipttext(basketItem.getReceiptItemLabel());
        productorderitem.setGtin(basketItem.getGtin());
        productorderitem.setQuantityfactor(basketItem.getQuantityFactor());
        productorderitem.setUnitabbreviation(basketItem.getUnitAbbr());
        productorderitem.setRoundingItem(basketItem.isRoundingItem());
        // Weighing price, weight and unit price are only filled in for weighed items; otherwise
        // they stay unset.
        if (basketItem.getWeighingResult() != null) {
            productorderitem.setWeighingUnitprice(basketItem.getWeighingResult().getUnitPrice());
            productorderitem.setWeighingWeight(basketItem.getWeighingResult().getWeight());
            productorderitem.setWeighingPrice(basketItem.getWeighingResult().getPrice());
        }
        productorderitem.setSelfpicker_id(basketItem.getSelfPickerId());
        return productorderitem;
    }

    /**
     * Reassigns offers from scratch. All items with a quantity of zero or more lose their offer
     * id, while negative-quantity items keep theirs. Each matching item then gets the offer's unit
     * price and id, so when several offers match the same item, the last one in the list wins.
     */
    public void setOffersForOrder(List<Offer> offers, List<Productorderitem> orderItems) {
        for (Productorderitem productorderitem : orderItems) {
            if (productorderitem.getQuantity()>=0) {
                productorderitem.setOffer_id(null);
            }
        }
        for (Offer offer : offers) {
            List<Offergroup> offergroups = offer.getOffergroups();
            // Only offers whose type id is 1 are applied; offers of any other type are skipped.
            if (offer.getOffertype_id() == 1L) {
                for (Offergroup offergroup : offergroups) {
                    List<Offeritem> offeritems = offergroup.getOfferitems();
                    for (Offeritem offeritem : offeritems) {
                        for (Productorderitem productorderitem : orderItems) {
                            // Canceled items, canceling items and voucher items are never given an
                            // offer price.
                            if (productorderitem.is_canceled() || productorderitem.isIs_cancelingitem() || productorderitem.isBelongsToVoucher()) {
                                continue;
                            }
                            if (offeritem.getQuantity() >= 0) {
                                // An order item matches when its inventory packing unit id equals
                                // the offer item's packing unit id.
                                if (offeritem.getPackingunit_id() == productorderitem.getInventoryPackingunit_id()) {
                                    productorderitem.setUnitprice(offer.getPrice().getUnitprice());
                                    productorderitem.setOffer_id(offer.getId());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a shallow order header that carries only location, delivery date, type, given and
     * total. Each item is copied through copyProductorderitem, so the new order has its own item
     * objects. Payments, VAT amount and cashdesk are not carried over.
     */
    public Productorder copyOrder(final Productorder source) {
        final Productorder target = new Productorder();
        target.setLocation_id(source.getLocation_id());
        target.setDeliverydate(source.getDeliverydate());
        target.setProductordertype_id(source.getProductordertype_id());
        target.setGiven(source.getGiven());
        target.setTotal(source.getTotal());
        final List<Productorderitem> itemList = new ArrayList<>();
        for (Productorderitem sourceItem : source.getOrderItems()) {
            final Productorderitem targetItem = copyProductorderitem(sourceItem);
            itemList.add(targetItem);
        }
        target.setOrderItems(itemList);
        return target;
    }

    /**
     * Copies pricing, VAT, cancellation flags, packing units and voucher data into a new item. The
     * source's id is not copied; it is recorded as the cancellation origin instead. Total, product
     * name, GTIN and weighing fields are not copied.
     */
    public Productorderitem copyProductorderitem(final Productorderitem source) {
        final Productorderitem target = new Productorderitem();
        target.setCashdesk_id(source.getCashdesk_id());
        target.setQuantity(source.getQuantity());
        target.setPrice(source.getPrice());
        target.setUnitprice(source.getUnitprice());
        target.setSpecialprice(source.getSpecialprice());
        target.setPackingunit_id(source.getPackingunit_id());
        target.setOffer_id(source.getOffer_id());
        target.setSellingrule_id(source.getSellingrule_id());
        target.setDiscountvalue(source.getDiscountvalue());
        target.setDiscount_id(source.getDiscount_id());
        target.setVatamount(source.getVatamount());
        target.setVatvalue_id(source.getVatvalue_id());
        target.setVatvalue(source.getVatvalue());
        target.setBusinesscasetype_id(source.getBusinesscasetype_id());
        target.setAgency_customer_id(source.getAgency_customer_id());
        target.setReceipttext(source.getReceipttext());
        target.setIs_canceled(source.isIs_canceled());
        target.setIs_cancelingitem(source.isIs_cancelingitem());
        target.setTare(source.getTare());
        target.setInventoryPackingunit(source.getInventoryPackingunit());
        target.setInventoryPackingunit_id(source.getInventoryPackingunit_id());

		target.setCalculationPackingunit(source.getCalculationPackingunit());
		target.setCalculationPackingunit_id(source.getCalculationPackingunit_id());
		target.setUstid(source.getUstid());
		target.setPiececountforweighing(source.getPiececountforweighing());
		// Rounding factor and mode are only copied together with a non-null rounding value.
		// Otherwise all three stay unset on the copy.
		if (source.getRoundingvalue()!=null) {
			target.setRoundingvalue(source.getRoundingvalue());
			target.setRoundingfactor(source.getRoundingfactor());
			target.setRoundingmode_id(source.getRoundingmode_id());
		}

        // Links the copy back to the item it came from through the source's id.
        target.setCancellationOriginItemId(source.getId());
        target.setVoucherid(source.getVoucherid());
        target.setVouchercode(source.getVouchercode());
        target.setVoucherOrigin(source.getVoucherOrigin());
        target.setBelongsToVoucher(source.isBelongsToVoucher());
        target.setSelfpicker_id(source.getSelfpicker_id());
        return target;

    }

    /**
     * Builds a receipt with a total of zero, order type 2, calculation version 3, the current UTC
     * time as order begin and transaction type BELEG. It always carries exactly one zero payment.
     * The item count always matches the items set: one "Nullbeleg" line with quantity 1, price 0
     * and VAT id 0 when addEmptyItem is true. When it is false the item list is not set at all and
     * the count is 0.
     */
    public Productorder createZeroProductorder(Long cashdesk_id, Long person_id, Long location_id, boolean addEmptyItem) {
        final Productorder productorder = new Productorder();
        productorder.setCashdesk_id(cashdesk_id);
        productorder.setCreator_person_id(person_id);
        productorder.setLocation_id(location_id);
        productorder.setProductordertype_id(2L);
        productorder.setOrderbegin(DatetimeUtils.currentTimeMillisUTC());
        productorder.setTotal(0d);
        productorder.setVatamount(0d);
        productorder.setCalcversion(3);
        if (addEmptyItem) {
            final Productorderitem productorderitem = new Productorderitem();
            productorderitem.setReceipttext("Nullbeleg");
            productorderitem.setPrice(0d);
            productorderitem.setUnitprice(0d);
            productorderitem.setQuantity(1d);
            productorderitem.setVatvalue_id(0L);
            productorderitem.setVatamount(0d);
            productorderitem.setVatvalue(0d);
            productorderitem.setUstid(0);
            List<Productorderitem> productorderitemList = new ArrayList<>();
            productorderitemList.add(productorderitem);
            productorder.setOrderItems(productorderitemList);
            productorder.setOrderitemcount(1L);
        } else {
            productorder.setOrderitemcount(0L);
        }
        final ProductorderPaymenttype productorderPaymenttype = new ProductorderPaymenttype();
        productorderPaymenttype.setPaymenttype_id(1L); //manuell festgelegt
        productorderPaymenttype.setTotal(0d);
        productorderPaymenttype.setGiven(0d);
        List<ProductorderPaymenttype> payments = new ArrayList<>();
        payments.add(productorderPaymenttype);
        productorder.setProductorderpayments(payments);
        productorder.setPaymentitemcount(1L);
        productorder.setTransactiontype_id(Transactiontype.BELEG.getId());
        return productorder;
    }

    /**
     * Returns false for a null order or a null item list. Items with a null business case type are
     * skipped, and the first matching item ends the search.
     */
    public boolean hasItemsWithBusinesscasetypeId(Productorder productorder, long businesscasetypeId) {
        List<Productorderitem> itemList = productorder != null ? productorder.getOrderitemList() : null;
        if (itemList == null) {
            return false;
        }

        for (Productorderitem item : itemList) {
            Long businesscasetype_id = item.getBusinesscasetype_id();
            if (businesscasetype_id != null && businesscasetype_id == businesscasetypeId) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the index of the first item that reports the packing unit as already in the basket
     * and whose product name is null or equal to the new item's name. Returns -1 when there is
     * none; for example, the same packing unit with a different name is not a match.
     */
    public int isAlreadyInBasket(List<Productorderitem> itemList, Productorderitem itemToAdd) {
        long packingunitIdToAdd = itemToAdd.getPackingunit_id();
        int index = 0;
        for (OrderItem basketItem : itemList) {
            if (basketItem.isAlreadyInBasket(packingunitIdToAdd)) {
                if(basketItem.getProductname() == null || basketItem.getProductname().equals(itemToAdd.getProductname())) {
                    return index;
                }
            }
            index++;
        }
        return -1;
    }

    /**
     * Checks whole-basket discounts against the total of all other items and can change the list
     * in place. Example: other items total 30.00, with discounts of -20.00 and -15.00. The sum is
     * -5.00, which is below zero, so the discounts are capped and FULL_DISCOUNT_CHANGED is
     * returned.
     */
    public int checkFullDiscountItems(Productorder productorder) {
        if (productorder == null) {
            return FULL_DISCOUNT_OK;
        }

        List<Productorderitem> orderItems = productorder.getOrderItems();
        if (orderItems == null || orderItems.isEmpty()) {
            return FULL_DISCOUNT_OK;
        }

        List<Productorderitem> fullDiscountItems = new ArrayList<>();
        List<Productorderitem> nonDiscountItems = new ArrayList<>();
        // The discount sum is kept as a BigDecimal at two decimals, so the test against zero below
        // works on cent values rather than on drifting double sums.
        BigDecimal totalAmountOfDiscountItemsLeft = toBigDecimal(0.0d);

        for (Productorderitem orderItem : orderItems) {
            if (isFullDiscountItem(orderItem)) {
                // Canceled or canceling discount items fall into neither list. They add nothing to
                // the discount sum and do not reach the calculator.
                if (!orderItem.isIs_canceled() && !orderItem.isIs_cancelingitem()) {
                    fullDiscountItems.add(orderItem);
                    Double total = orderItem.getTotal();
                    BigDecimal totalValue = toBigDecimal(total);
                    totalAmountOfDiscountItemsLeft = totalAmountOfDiscountItemsLeft.add(totalValue);
                }
            } else {
                nonDiscountItems.add(orderItem);
            }
        }

        if (fullDiscountItems.isEmpty()) {
            return FULL_DISCOUNT_OK;
        }

        if (nonDiscountItems.isEmpty()) {
            // only full discount items left => create a basket line cancellation for each of them
            for (Productorderitem fullDiscountItem : fullDiscountItems) {
                // fullDiscountItems is a separate list, so appending cancellations to orderItems
                // during this loop does not disturb the iteration.
                createBasketLineCancellation(fullDiscountItem, orderItems);
            }
            return FULL_DISCOUNT_CANCELED;
        }

        final double basketTotal;
        try {
            basketTotal = posCalculator.calculateSubtotalsPerVatDefinition(nonDiscountItems).getTotal();
        } catch (PosCalculationException e) {
            WiLog.e(LOGTAG, "checkFullDiscountItems", e, true);
            return FULL_DISCOUNT_ERROR;
        }

        // Cancels every discount when the other items add up to zero or less, including when only
        // returns are left.
        if (basketTotal <= 0d) {
            // no relevant items left in the basket => no discounts will be added
            for (Productorderitem fullDiscountItem : fullDiscountItems) {
                createBasketLineCancellation(fullDiscountItem, orderItems);
            }

            return FULL_DISCOUNT_CANCELED;
        }

        // A sum of exactly zero still counts as fine; only a discount larger than the basket total
        // triggers capping.
        if (totalAmountOfDiscountItemsLeft.add(toBigDecimal(basketTotal)).doubleValue() < 0d) {
            changeFullDiscountItems(basketTotal, fullDiscountItems, orderItems);
            return FULL_DISCOUNT_CHANGED;
        }

        return FULL_DISCOUNT_OK;
    }

    /**
     * Spends a budget of minus the basket total across the discounts in list order. With a basket
     * of 30.00 and discounts of -20.00 and -15.00, the budget starts at -30.00. The first discount
     * fits and leaves -10.00. The second, -15.00, is larger than what remains, so it is rewritten
     * to one unit of -10.00 and the budget drops to 0. Every later discount is then cancelled.
     */
    private void changeFullDiscountItems(double basketTotal, List<Productorderitem> fullDiscountItems, List<Productorderitem> orderItems) {
        double remainingAmount = -1 * basketTotal;
        for (Productorderitem fullDiscountItem : fullDiscountItems) {
            if (remainingAmount == 0d) {
                createBasketLineCancellation(fullDiscountItem, orderItems);
                continue;
            }

            double fullDiscountAmount = fullDiscountItem.getTotal();
            // The discount is more negative than the remaining budget, so it is replaced by a
            // single unit worth exactly the remainder. Clearing specialprice keeps the manual
            // price from overriding it.
            if (fullDiscountAmount < remainingAmount) {
                fullDiscountItem.setTotal(remainingAmount);
                fullDiscountItem.setUnitprice(remainingAmount);
                fullDiscountItem.setPrice(remainingAmount);
                fullDiscountItem.setQuantity(1d);
                fullDiscountItem.setSpecialprice(null);
                remainingAmount = 0d;
            } else if (fullDiscountAmount > remainingAmount) {
                remainingAmount -= fullDiscountAmount;
            } else {
                remainingAmount = 0d;
            }
        }
    }

    private void createBasketLineCancellation(Productorderitem fullDiscountItem, List<Productorderitem> orderItems) {
        // Cancels the whole quantity through a new canceling item. The original is marked
        // canceled, and the new item is appended to the caller's list, which here is the order's
        // own item list.
        Productorderitem cancellationItem = cancellationHelper.createCancelOrderitem(fullDiscountItem, fullDiscountItem.getQuantity(), fullDiscountItem.getCashdesk_id(), Productorderitem.CancellationOrigin.BASKET_LINE_CANCELLATION);
        fullDiscountItem.setIs_canceled(true);
        fullDiscountItem.setCancellationOrigin(Productorderitem.CancellationOrigin.BASKET_LINE_CANCELLATION.getId());
        orderItems.add(cancellationItem);
    }

    /**
     * Splits every whole-basket discount, including canceled and canceling ones, across the VAT
     * rates of the other items. The order's items are replaced by the non-discount items in their
     * old order, followed by the new discount lines, and the VAT sum is recalculated. Returns
     * false without changes for a null order, no items or no whole-basket discount. Calculator
     * failures are thrown to the caller.
     */
    public boolean distributeFullDiscountItems(Productorder productorder) throws PosCalculationException {
        if (productorder == null) {
            return false;
        }

        List<Productorderitem> orderItems = productorder.getOrderItems();
        if (orderItems == null || orderItems.isEmpty()) {
            return false;
        }

        List<Productorderitem> fullDiscountItems = new ArrayList<>();
        List<Productorderitem> otherOrderItems = new ArrayList<>();
        Map<Integer, Long> vatvalueIdsByUstids = new HashMap<>();

        for (Productorderitem orderItem : orderItems) {
            if (isFullDiscountItem(orderItem)) {
                fullDiscountItems.add(orderItem);
            } else {
                Integer ustid = orderItem.getUstid();
                Long vatvalue_id = orderItem.getVatvalue_id();
                // The first vatvalue_id seen for each ustid wins, and items missing either value
                // are not recorded.
                if (ustid != null && vatvalue_id != null && !vatvalueIdsByUstids.containsKey(ustid)) {
                    vatvalueIdsByUstids.put(ustid, vatvalue_id);
                }
                otherOrderItems.add(orderItem);
            }
        }

        if (fullDiscountItems.isEmpty()) {
            return false;
        }

        List<Productorderitem> newOrderItems = new ArrayList<>(otherOrderItems);

        if (!otherOrderItems.isEmpty()) {
            SubtotalsPerVatDefinition subtotalsPerVatDefinition = posCalculator.calculateSubtotalsPerVatDefinition(otherOrderItems);
            // With an exact total of zero there is no base to split by, so each discount is
            // carried over as a single line with its own VAT fields.
            if (subtotalsPerVatDefinition.getTotal() == 0d) {
                // total is 0 => no distribution will be done as follows. Instead, the items are unchanged.
                for (Productorderitem fullDiscountItem : fullDiscountItems) {
                    Productorderitem newOrderItem = createDistributedDiscountItem(productorder, fullDiscountItem);
                    newOrderItems.add(newOrderItem);
                }
            } else {
                for (Productorderitem fullDiscountItem : fullDiscountItems) {
                    List<Productorderitem> distributedDiscountItem = distributeFullDiscountItem(productorder, fullDiscountItem, subtotalsPerVatDefinition, vatvalueIdsByUstids);
                    newOrderItems.addAll(distributedDiscountItem);
                }
            }
        } else {
            // no other items left, so no distribution will be done as follows. Instead, the items are unchanged.
            for (Productorderitem fullDiscountItem : fullDiscountItems) {
                Productorderitem newOrderItem = createDistributedDiscountItem(productorder, fullDiscountItem);
                newOrderItems.add(newOrderItem);
            }
        }

        productorder.setOrderItems(newOrderItems);
        productorder.setVatamount(posCalculator.calculateVatamountSum(productorder));

        return true;
    }

    /**
     * Won't return null.
     *
     * @param productorder      order
     * @param fullDiscountItem  fullDiscountItem to be distributed
     * @param subtotals         subtotals of non-DISCOUNT order items
     * @param vatvalueIdsByUstids map, to retrieve the corresponding vatvalue_id for a given ustid. The list is collected from all items, these two fields aren't null.
     * @return distributed discount items
     */
    private List<Productorderitem> distributeFullDiscountItem(Productorder productorder, Productorderitem fullDiscountItem, SubtotalsPerVatDefinition subtotals, Map<Integer, Long> vatvalueIdsByUstids) {
        // The calculator splits the discount's total across the VAT definitions in the subtotals.
        // Shares of exactly zero produce no line, so the result can be empty. "Rabatt" is used as
        // the label when the discount has no receipt text.
        double amountToDistribute = fullDiscountItem.getTotal();
        String discountReceipttext = fullDiscountItem.getReceipttext();
        if (discountReceipttext == null) {
            discountReceipttext = "Rabatt";
        }
        Map<VatDefinition, DistributedAmountPerVatDefinition> baseReceiptKeyword = posCalculator.calculateDistributionPerVatDefinition(subtotals, amountToDistribute);
        List<Productorderitem> result = new ArrayList<>();
        for (DistributedAmountPerVatDefinition distribution : baseReceiptKeyword.values()) {
            if (distribution.getAmount() == 0d) {
                continue;
            }

            Productorderitem distributedItem =
                    createDistributedDiscountItem(productorder, fullDiscountItem, vatvalueIdsByUstids, distribution, discountReceipttext);

            result.add(distributedItem);
        }

        return result;
    }

    /**
     * Builds one discount line for a single VAT share, labelled for example "Rabatt (19,0 % USt)".
     * The VAT id comes from the map, so it stays null when no other item carried that ustid with a
     * VAT id.
     */
    private Productorderitem createDistributedDiscountItem(Productorder productorder, Productorderitem fullDiscountItem, Map<Integer, Long> vatvalueIdsByUstids, DistributedAmountPerVatDefinition distribution, String discountReceipttext) {
        VatDefinition vatDefinition = distribution.getVatDefinition();
        Integer ustid = vatDefinition.getId();
        Double vatPercentage = vatDefinition.getPercentage();
        double distributedAmount = distribution.getAmount();
        boolean isCancellation = fullDiscountItem.isIs_cancelingitem();
        // Canceling discounts get quantity -1 and a negated unit price, so quantity times unit
        // price still equals the distributed amount. For example, an amount of -5.00 gives -1 ×
        // 5.00 = -5.00.
        double distributedQuantity = isCancellation ? -1d : 1;
        double distributedUnitPrice = isCancellation ? -1d * distributedAmount : distributedAmount;
        String distributedItemlabel = discountReceipttext + " (" + percentageFormatter.format(vatPercentage) + " USt)";
        Productorderitem distributedItem = new Productorderitem();
        distributedItem.setBusinesscasetype_id(Businesscasetype.RABATT.getId());
        distributedItem.setCashdesk_id(productorder.getCashdesk_id());
        distributedItem.setPackingunit_id(fullDiscountItem.getPackingunit_id());
        distributedItem.setCalculationPackingunit_id(fullDiscountItem.getCalculationPackingunit_id());
        distributedItem.setInventoryPackingunit_id(fullDiscountItem.getInventoryPackingunit_id());
        distributedItem.setQuantity(distributedQuantity);
        distributedItem.setTotal(distributedAmount);
        distributedItem.setPrice(distributedAmount);
        distributedItem.setUnitprice(distributedUnitPrice);
        distributedItem.setVatamount(distribution.getVatamount());
        distributedItem.setUstid(ustid);
        distributedItem.setVatvalue_id(vatvalueIdsByUstids.get(ustid));
        distributedItem.setVatvalue(vatPercentage);
        distributedItem.setReceipttext(distributedItemlabel);
        distributedItem.setProductname(fullDiscountItem.getProductname());
        distributedItem.setIs_cancelingitem(fullDiscountItem.isIs_cancelingitem());
        distributedItem.setIs_canceled(fullDiscountItem.isIs_canceled());
        return distributedItem;
    }

    /**
     * Copies a whole-basket discount as a single line and keeps its own VAT fields, using the same
     * sign handling for canceling items as the per-VAT version.
     */
    private Productorderitem createDistributedDiscountItem(Productorder productorder, Productorderitem fullDiscountItem) {
        double amountToDistribute = fullDiscountItem.getTotal();
        boolean isCancellation = fullDiscountItem.isIs_cancelingitem();
        double distributedQuantity = isCancellation ? -1d : 1;
        double distributedUnitPrice = isCancellation ? -1d * amountToDistribute : amountToDistribute;
        Productorderitem distributedItem = new Productorderitem();
        distributedItem.setBusinesscasetype_id(Businesscasetype.RABATT.getId());
        distributedItem.setCashdesk_id(productorder.getCashdesk_id());
        distributedItem.setPackingunit_id(fullDiscountItem.getPackingunit_id());
        distributedItem.setCalculationPackingunit_id(fullDiscountItem.getCalculationPackingunit_id());
        distributedItem.setInventoryPackingunit_id(fullDiscountItem.getInventoryPackingunit_id());
        distributedItem.setQuantity(distributedQuantity);
        distributedItem.setTotal(amountToDistribute);
        distributedItem.setPrice(amountToDistribute);
        distributedItem.setUnitprice(distributedUnitPrice);
        distributedItem.setVatamount(fullDiscountItem.getVatamount());
        distributedItem.setUstid(fullDiscountItem.getUstid());
        distributedItem.setVatvalue_id(fullDiscountItem.getVatvalue_id());
        distributedItem.setVatvalue(fullDiscountItem.getVatvalue());
        distributedItem.setReceipttext(fullDiscountItem.getReceipttext());
        distributedItem.setProductname(fullDiscountItem.getProductname());
        distributedItem.setIs_cancelingitem(fullDiscountItem.isIs_cancelingitem());
        distributedItem.setIs_canceled(fullDiscountItem.isIs_canceled());
        return distributedItem;
    }

    /**
     * A whole-basket discount is an item of business case type RABATT whose VAT value is null or
     * zero. A RABATT item with a non-zero VAT value is treated like a normal line.
     */
    private boolean isFullDiscountItem(Productorderitem productorderitem) {
        Long businesscasetype_id = productorderitem.getBusinesscasetype_id();
        if (businesscasetype_id == null || businesscasetype_id != Businesscasetype.RABATT.getId()) {
            return false;
        }
        // a discount without its own vat value applies to the whole basket
        Double vatvalue = productorderitem.getVatvalue();
        if (vatvalue == null || vatvalue == 0) {
            return true;
        }
        return false;
    }

    /**
     * Rounds to cents with HALF_UP, so amounts are compared and summed at two decimals.
     */
    private BigDecimal toBigDecimal(double value) {
        return posCalculator.createBigDecimal(value).setScale(2, RoundingMode.HALF_UP);
    }
}
