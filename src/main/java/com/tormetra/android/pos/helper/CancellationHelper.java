/*
 * Builds reversal data for product orders and undoes it again. createCancellationOrder mirrors a
 * whole order into a negated one, calling createCancelOrderitem for each item and folding all
 * payments into one reversing payment. Each reversing item points back to its original through the
 * origin item id, and clearCanceledItems uses that link to pair items and restore their remaining
 * quantities.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.Productorderitem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class CancellationHelper {

    /**
     * The result negates the input's total and VAT amount, sets given to 0.0, uses the fixed type
     * id 4 and copies the calcversion. The item list must be non-null because it is iterated; each
     * item is reversed for its full quantity with NORMAL_CANCELLATION origin.
     */
    public Productorder createCancellationOrder(Productorder productorder){
        Productorder cancellationOrder = new Productorder();
        cancellationOrder.setTotal(-productorder.getTotal());
        cancellationOrder.setVatamount(-productorder.getVatamount());
        Double given = 0.0;
        cancellationOrder.setGiven(given);
        cancellationOrder.setProductordertype_id(4L);
        cancellationOrder.setCalcversion(productorder.getCalcversion());
        List<Productorderitem> orderitems = new ArrayList<>();
        for (Productorderitem orderitem : productorder.getOrderItems()) {
            Productorderitem cancelOrderItem = createCancelOrderitem(orderitem, orderitem.getQuantity(),
                    productorder.getCashdesk_id(), Productorderitem.CancellationOrigin.NORMAL_CANCELLATION);
            orderitems.add(cancelOrderItem);
        }
        cancellationOrder.setOrderItems(orderitems);
        List<ProductorderPaymenttype> payments = new ArrayList<>();
        if (productorder.getProductorderpayments() != null) {
            BigDecimal cashPaymentsSum = new BigDecimal("0.0");
            String currencyisocode = null;
            boolean currencyMixed = false;
            Long paymentserviceprovider_id = null;
            String refundstatus = null;
            String paymenttransactioncode = null;
            String providercustomerreceipt = null;
            String providermerchantreceipt = null;
            List paymentservicetransactionList = null;
            for (ProductorderPaymenttype paymenttype :
                    productorder.getProductorderpayments()) {
                // Each addition is rounded to two places HALF_UP. For example, totals 12.5 and
                // 7.25 give 19.75, which is stored negated as -19.75.
                cashPaymentsSum = cashPaymentsSum.add(new BigDecimal(paymenttype.getTotal())).setScale(2, RoundingMode.HALF_UP);
                String currencyisocodePayment = paymenttype.getCurrencyisocode();
                // These provider and receipt fields are overwritten on every pass, so the
                // reversing payment carries the values of the last payment in the list.
                paymentserviceprovider_id = paymenttype.getPaymentserviceprovider_id();
                refundstatus = paymenttype.getRefundstatus();
                paymenttransactioncode = paymenttype.getPaymenttransactioncode();
                providercustomerreceipt = paymenttype.getProvidercustomerreceipt();
                providermerchantreceipt = paymenttype.getProvidermerchantreceipt();
                paymentservicetransactionList = paymenttype.getPaymentservicetransactions();
                // A currency is kept only when the payments that follow it carry the same one; a
                // differing payment clears it for good.
                if (!currencyMixed && currencyisocode == null && currencyisocodePayment != null
                        && !currencyisocodePayment.isEmpty()) {
                    // This branch runs only for the first payment with a non-empty code while
                    // nothing is mixed. For example, codes null then EUR end as EUR, because
                    // payments without a code are passed over.
                    currencyisocode = currencyisocodePayment;
                } else if (currencyisocode != null && !currencyisocode.equals(currencyisocodePayment)) {
                    // A null or empty code after a kept one also counts as differing, so EUR then
                    // null ends as null. EUR, USD, EUR also stays null, because currencyMixed
                    // blocks the first branch.
                    currencyisocode = null;
                    currencyMixed = true;
                }
            }
            // All source payments collapse into this single payment. Without a source payment list
            // the cancellation order gets no payments and keeps the given of 0.0.
            ProductorderPaymenttype paymenttype = new ProductorderPaymenttype();
            paymenttype.setTotal(-cashPaymentsSum.doubleValue());
            paymenttype.setGiven(given);
            paymenttype.setCashdesk_id(productorder.getCashdesk_id());
            paymenttype.setPaymenttype_id(CancellationOrderHolder.getInstance().getCancellationPaymenttypeId());
            paymenttype.setCurrencyisocode(currencyisocode);
            paymenttype.setPaymentserviceprovider_id(paymentserviceprovider_id);
            paymenttype.setRefundstatus(refundstatus);
            paymenttype.setPaymenttransactioncode(paymenttransactioncode);
            paymenttype.setProvidercustomerreceipt(providercustomerreceipt);
            paymenttype.setProvidermerchantreceipt(providermerchantreceipt);
            paymenttype.setPaymentservicetransactions(paymentservicetransactionList);
            payments.add(paymenttype);
            cancellationOrder.setGiven(given);
            cancellationOrder.setProductorderpayments(payments);
        }
        return cancellationOrder;
    }

    /**
     * The quantity is the argument negated, so 3 gives -3. Price, discount value and VAT amount
     * are the original's values negated, independent of the quantity argument. Ids, packing units,
     * VAT rate, voucher data and names are copied unchanged, and is_cancelingitem plus the origin
     * id mark the item as a reversal.
     */
    public Productorderitem createCancelOrderitem(Productorderitem orderitem, double quantity, long cashdesk_id, Productorderitem.CancellationOrigin cancellationOrigin) {
        Productorderitem cancelOrderItem = new Productorderitem();
        cancelOrderItem.setCashdesk_id(cashdesk_id);
        cancelOrderItem.setPackingunit_id(orderitem.getPackingunit_id());
        cancelOrderItem.setQuantity(quantity * -1);
        cancelOrderItem.setUnitprice(orderitem.getUnitprice());
        // Special price, piece count and rounding value are optional; each is negated only when
        // present and otherwise left unset.
        if(orderitem.getSpecialprice() != null){
            cancelOrderItem.setSpecialprice(orderitem.getSpecialprice() * -1);
        }
        cancelOrderItem.setPrice(orderitem.getPrice() * -1);
        cancelOrderItem.setDiscount_id(orderitem.getDiscount_id());
        cancelOrderItem.setDiscountvalue(orderitem.getDiscountvalue() * -1);
        cancelOrderItem.setDiscountText(orderitem.getDiscountText());
        cancelOrderItem.setDiscountPercentage(orderitem.getDiscountPercentage());
        cancelOrderItem.setOffer_id(orderitem.getOffer_id());
        cancelOrderItem.setVatvalue_id(orderitem.getVatvalue_id());
        cancelOrderItem.setVatvalue(orderitem.getVatvalue());
        cancelOrderItem.setVatamount(orderitem.getVatamount() * -1);
        cancelOrderItem.setBusinesscasetype_id(orderitem.getBusinesscasetype_id());
        cancelOrderItem.setAgency_customer_id(orderitem.getAgency_customer_id());
        cancelOrderItem.setReceipttext(orderitem.getReceipttext());
        cancelOrderItem.setIs_cancelingitem(true);
        cancelOrderItem.setCancellationOrigin(cancellationOrigin.getId());
        cancelOrderItem.setTare(orderitem.getTare());
        cancelOrderItem.setInventoryPackingunit(orderitem.getInventoryPackingunit());
        cancelOrderItem.setInventoryPackingunit_id(orderitem.getInventoryPackingunit_id());
        cancelOrderItem.setCalculationPackingunit(orderitem.getCalculationPackingunit());
        cancelOrderItem.setCalculationPackingunit_id(orderitem.getCalculationPackingunit_id());
        cancelOrderItem.setUstid(orderitem.getUstid());
        if (orderitem.getPiececountforweighing() != null) {
            cancelOrderItem.setPiececountforweighing(orderitem.getPiececountforweighing() * -1);
        }
        cancelOrderItem.setQuantityfactor(orderitem.getQuantityfactor());
        cancelOrderItem.setGtin(orderitem.getGtin());
        cancelOrderItem.setUnitabbreviation(orderitem.getUnitabbreviation());
        cancelOrderItem.setGtin(orderitem.getGtin());
        cancelOrderItem.setProductname(orderitem.getProductname());
        // Factor and mode are copied only together with a rounding value.
        if(orderitem.getRoundingvalue() != null) {
            cancelOrderItem.setRoundingvalue(orderitem.getRoundingvalue() * -1);
            cancelOrderItem.setRoundingfactor(orderitem.getRoundingfactor());
            cancelOrderItem.setRoundingmode_id(orderitem.getRoundingmode_id());
        }
        cancelOrderItem.setVoucherid(orderitem.getVoucherid());
        cancelOrderItem.setVouchercode(orderitem.getVouchercode());
        cancelOrderItem.setVoucherOrigin(orderitem.getVoucherOrigin());
        cancelOrderItem.setBelongsToVoucher(orderitem.isBelongsToVoucher());
        // clearCanceledItems pairs items by comparing this reference id with the original's origin
        // item id, so both must be set for a pair to be found.
        cancelOrderItem.setCancellationOriginItemRefId(orderitem.getCancellationOriginItemId());
        cancelOrderItem.setSelfpicker_id(orderitem.getSelfpicker_id());
        return cancelOrderItem;
    }

    /**
     * Replaces the order's payments with one payment of type id 1 whose given and total both equal
     * the order total. Its currency is taken from the cancelled order's payments, or is null.
     */
    public void createPayment(Productordercancellation cancellation, Productorder order) {
        List<ProductorderPaymenttype> payments = new ArrayList<>();
        ProductorderPaymenttype payment = new ProductorderPaymenttype();
        payment.setCashdesk_id(order.getCashdesk_id());
        payment.setGiven(order.getTotal());
        payment.setTotal(order.getTotal());
        payment.setPaymenttype_id(1L);
        payment.setCurrencyisocode(getCurrencyisocode(cancellation));
        payments.add(payment);
        order.setProductorderpayments(payments);
    }

    /**
     * Returns null if the cancellation, its order or the payment list is missing. Otherwise the
     * first non-empty code wins: null, empty, CHF gives CHF, and a list with no code gives null.
     */
    private String getCurrencyisocode(Productordercancellation cancellation) {
        if (cancellation != null) {
            Productorder productorder = cancellation.getCancelledOrder();
            if (productorder != null) {
                List<ProductorderPaymenttype> productorderPaymenttypes = productorder.getProductorderpayments();
                if (productorderPaymenttypes != null) {
                    for (ProductorderPaymenttype paymenttype : productorderPaymenttypes) {
                        String currencyisocode = paymenttype.getCurrencyisocode();
                        if (currencyisocode != null && !currencyisocode.isEmpty()) {
                            return currencyisocode;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * If order get's reapproached from clearing, every canceled item needs to be removed and
     * the productorderitem.is_canceled flag is reverted
     */
    public void clearCanceledItems(Productorder order) {
        // A new list is built and swapped in at the end, so the nested scan always reads the
        // unchanged items. Canceling items are dropped, items not flagged as canceled are kept,
        // and canceled items of any other origin are dropped.
        List<Productorderitem> changedOrderItems = new ArrayList<>();
        for (Productorderitem orderItem :
                order.getOrderItems()) {

            if (orderItem.isIs_cancelingitem()) {
                //neglect any canceling items
            } else {
                if (orderItem.is_canceled()) {
                    //! If is normal cancellation -> values of item and canceling item are
                    // balanced... The total amount of this two positions has to be 0
                    // -> if item is no normal cancellation -> just remove this item & add unchanged items
                    if (orderItem.getCancellationOrigin() == Productorderitem.CancellationOrigin.NORMAL_CANCELLATION.getId()) {
                        // A canceled item is kept only if a canceling item with the same origin,
                        // packing unit and linked ids leaves a positive sum. For example, 5 with
                        // -2 is kept as 3, while 5 with -5 sums to 0 and the item is dropped. The
                        // item's packing unit id must be non-null.
                        boolean itemAdded = false;
                        // The positivity test uses the quantity already reduced by earlier
                        // matches. For example, 5 with -2 and -3 becomes 3, then 3 plus -3 is 0,
                        // so the second match is skipped and the item stays at 3.
                        for (Productorderitem cancelingItem :
                                order.getOrderItems()) {
                            if(cancelingItem.isIs_cancelingitem()
                                    && cancelingItem.getCancellationOrigin() == orderItem.getCancellationOrigin()
                                    && orderItem.getPackingunit_id().equals(cancelingItem.getPackingunit_id())
                                    && (orderItem.getQuantity() + cancelingItem.getQuantity() > 0)
                                    && orderItem.getCancellationOriginItemId() != null
                                    && cancelingItem.getCancellationOriginItemRefId() != null
                                    && orderItem.getCancellationOriginItemId().equals(cancelingItem.getCancellationOriginItemRefId())) {
                                //real quantity on original item is inverse value of sum of canceling- & original item
                                orderItem.setQuantity(orderItem.getQuantity() + cancelingItem.getQuantity());
                                // If several canceling items match, the item is added once and
                                // its quantity is reduced for each match.
                                if (!itemAdded) {
                                    changedOrderItems.add(orderItem);
                                    itemAdded = true;
                                }
                            }
                        }
                    }
                    // The flag is cleared on every canceled item, including items left out of the
                    // new list.
                    orderItem.setIs_canceled(false);
                } else {
                    changedOrderItems.add(orderItem);
                }
            }
        }
        order.setOrderItems(changedOrderItems);
    }

    /**
     * Returns true only for exactly one payment with type id 1; null or empty payments give false.
     * For example, [1] gives true, while [1, 3] and [2] give false.
     */
    public boolean isCancelableWithoutAction(Productorder orderToCancel) {
        List<ProductorderPaymenttype> payments = orderToCancel.getProductorderpayments();

        if(payments == null || payments.isEmpty()) {
            return false;
        }

        boolean hasCashPayments = false;
        boolean hasOnlyCashPayments = false;

        for (ProductorderPaymenttype payment :
                payments) {
            if (payment.getPaymenttype_id() == 1L) {
                hasCashPayments = true;
            }
        }

        if(hasCashPayments && payments.size() == 1) {
            hasOnlyCashPayments = true;
        }

        return hasOnlyCashPayments;
    }

    /**
     * A non-empty voucher id selects every listed item with that id, including the selected item
     * only if it is in the list. A null or empty id yields just the selected item.
     */
    public List<Productorderitem> getItemsToCancel(Productorderitem selectedItem, List<Productorderitem> orderitems) {
        List<Productorderitem> itemsToCancel = new ArrayList<>();

        String voucherid = selectedItem.getVoucherid();
        if(voucherid != null && !voucherid.isEmpty()) {
            for (Productorderitem orderitem: orderitems) {
                String compareVoucherId = orderitem.getVoucherid();
                if(compareVoucherId != null && compareVoucherId.equals(voucherid)) {
                    itemsToCancel.add(orderitem);
                }
            }
        } else {

            itemsToCancel.add(selectedItem);
        }
        return itemsToCancel;
    }
}
