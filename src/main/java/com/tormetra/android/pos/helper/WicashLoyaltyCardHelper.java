/*
 * Checks the fields of a customer loyalty card and turns a product order's items into transaction
 * query inputs for the loyalty service client. Validation stops at the first field that breaks a
 * rule and throws a LoyaltyCardException with a German message. The card-object overload only
 * rejects null and then hands the card's fields to the field overload. Conversion maps each order
 * item to exactly one TransactionQueryInput and wraps nullable values in Apollo Optional.
 */
package com.tormetra.android.pos.helper;

import com.apollographql.apollo.api.Optional;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.exception.LoyaltyCardException;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.pos.wicloud.service.v2.controller.LoyaltyCardControllerHelper;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;

import de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WicashLoyaltyCardHelper extends LoyaltyCardControllerHelper {
    final static private String LOGTAG = WicashLoyaltyCardHelper.class.getName();

    /**
     * Rejects a null card before any getter is called, so both entry points end up applying the
     * same field rules.
     */
    public void validateCustomerCard(CustomerCard card) throws LoyaltyCardException {
        if(card == null){
            throw new LoyaltyCardException("card must not be null");
        } else {
            validateCustomerCard(card.getCardId(), card.getGender(), card.getYearOfBirth(), card.getZip());
        }
    }

    /**
     * Only cardId is required. Gender, yearOfBirth and zip are checked only when they are
     * non-null, in that order. Example: cardId "A1", gender 4 and zip 123 throws the gender
     * message and never reaches the zip check.
     */
    public void validateCustomerCard(String cardId, Integer gender, Integer yearOfBirth, Integer zip) throws LoyaltyCardException {
        if (cardId == null || cardId.isEmpty()) {
            throw new LoyaltyCardException("Die Kartennummer muss gesetzt sein!");
        }
        if(gender != null){
            // gueltige Geschlechts-IDs liegen zwischen 1 und 3
            if(gender < 1 || gender > 3){
                throw new LoyaltyCardException("Die Angabe des Geschlechts ist ungültig!");
            }
        }
        // The upper bound is the current year from a UTC calendar, not the device's local year.
        int currentYear = DatetimeUtils.getCalenderUTC().get(Calendar.YEAR);
        if(yearOfBirth != null){
            // Both bounds are inclusive: 1900 and the current UTC year pass, while 1899 and the
            // current year plus one are rejected.
            if(yearOfBirth < 1900 || yearOfBirth > currentYear){
                throw new LoyaltyCardException("Das Geburtsjahr ist ungültig. Es muss zwischen " + 1900 + " und " + currentYear +" liegen!");
            }
        }
        if(zip != null){
            // Inclusive range of five-digit integers: 10000 and 99999 pass, while 9999 and 100000
            // are rejected.
            if(zip < 10000 || zip > 99999){
                throw new LoyaltyCardException("Die Postleitzahl ist ungültig. Sie muss fünfstellig sein!");
            }
        }


    }

   /**
    * Returns null both for a null order and for an order whose item list is null or empty, so
    * callers get null rather than an empty list. Otherwise the result has one entry per item, in
    * item order. Each element of the item list is dereferenced directly and must be non-null.
    */
   public List<TransactionQueryInput> transactionInputsFromProductorder(Productorder productorder) {
       List<TransactionQueryInput> transactions = null;
       if (productorder == null) {
           return null;
       }
       List<Productorderitem> productorderitems = productorder.getOrderItems();
       if(productorderitems != null && !productorderitems.isEmpty()) {
           transactions = new ArrayList<>();
           for(Productorderitem productorderitem : productorderitems) {
               transactions.add(transactionInputFromProductorderitem(productorderitem));
           }
       }
       return transactions;
   }

   /**
    * Absent values become Optional.absent through presentIfNotNull, and the total is passed as is.
    * The packing unit id is turned into a String. The receipt number is converted with intValue. A
    * null quantity becomes 0. The business case type and coupon origin come from mapping methods
    * inherited from LoyaltyCardControllerHelper.
    */
   private TransactionQueryInput transactionInputFromProductorderitem(Productorderitem productorderitem) {
       String packingunitId = productorderitem.getPackingunit_id() != null ? productorderitem.getPackingunit_id().toString() : null;
       Optional<Integer> receiptnumber = Optional.presentIfNotNull(productorderitem.getReceiptnumber() != null ? productorderitem.getReceiptnumber().intValue() : null);
       return new TransactionQueryInput(
               Optional.presentIfNotNull(packingunitId),
               receiptnumber,
               Optional.presentIfNotNull(productorderitem.getReceipttext()),
               productorderitem.getTotal(),
               productorderitem.getQuantity() != null ? productorderitem.getQuantity().doubleValue() : 0,
               Optional.presentIfNotNull(businessCaseTypeFromId(productorderitem.getBusinesscasetype_id())),
               Optional.presentIfNotNull(couponOriginFromVoucherOriginId(productorderitem.getVoucherOrigin())),
               Optional.presentIfNotNull(productorderitem.getVoucherid()),
               Optional.presentIfNotNull(productorderitem.getVouchercode())
       );
   }
}
