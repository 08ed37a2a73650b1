package com.tormetra.android.pos.helper;

import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.OfferLocation;
import com.tormetra.base.pojo.Offergroup;
import com.tormetra.base.pojo.Offeritem;
import com.tormetra.base.pojo.Productorderitem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Singleton;

/**
 * An offer is active only when every one of its offer groups is fulfilled by the order items.
 */
@Singleton
public class OfferHelper {

    /**
     * This method filter active offers for order.
     *
     * @param offers       list of offer
     * @param orderItems list of order item
     * @return list of active offers
     */
    public List<Offer> filterActiveOffersForOrder(List<Offer> offers, List<Productorderitem> orderItems) {
        //checks which offers are fulfilled by the current orderitem staus and reduces offer displayed
        List<Offer> activeOffers = new ArrayList<>();
        if (offers != null) {
            for (Offer offer : offers) {
                boolean isFulfilled = true;
                // Stops at the first unfulfilled group; an offer with no groups stays fulfilled
                // and is returned.
                for (Offergroup offergroup : offer.getOffergroups()) {
                    isFulfilled = isOffergroupFulfilled(orderItems, offergroup, offergroup.getOfferitems());
                    if (!isFulfilled) {
                        break;
                    }
                }
                if (isFulfilled) {
                    activeOffers.add(offer);
                }
            }
        }

        return activeOffers;
    }

    /**
     * This method is check is offer groups fulfilled by order items.
     *
     * @param orderItems list of order item
     * @param offergroup the offer group
     * @param offeritems list of offer item
     * @return true if is offer group fulfilled by order items
     */

    private boolean isOffergroupFulfilled(List<Productorderitem> orderItems, Offergroup offergroup, List<Offeritem> offeritems) {
        // Without a group quantity, the first order item whose inventory packing unit matches an
        // offer item decides the result on its own.
        if (offergroup.getQuantity() == null) {
            for (Offeritem offeritem : offeritems) {
                for (Productorderitem productorderitem : orderItems) {
                    if (!productorderitem.isBelongsToVoucher()) {
                        // True when the item is counted in its own inventory unit rather than
                        // weighed in another unit.
                        boolean isQuantityNull = Objects.equals(productorderitem.getInventoryPackingunit_id(), productorderitem.getCalculationPackingunit_id());
                        boolean isPackingUnitEqual = offeritem.getPackingunit_id() == productorderitem.getInventoryPackingunit_id();
                        if (isQuantityNull) {
                            if (isPackingUnitEqual) {
                                //only this amount of inventory unit is needed for the offer item
                                BigDecimal neededQuantity = new BigDecimal(String.valueOf(offeritem.getQuantity())).setScale(3, RoundingMode.HALF_UP);
                                BigDecimal currentBasketItemQuantity;
                                if (productorderitem.getInventoryPackingunit_id().equals(productorderitem.getCalculationPackingunit_id())) {
                                    currentBasketItemQuantity = new BigDecimal(String.valueOf(productorderitem.getQuantity())).setScale(3, RoundingMode.HALF_UP);
                                } else {
                                    currentBasketItemQuantity = new BigDecimal(String.valueOf(productorderitem.getPiececountforweighing())).setScale(3, RoundingMode.HALF_UP);
                                }
                                // The quantity must match exactly; more or fewer pieces than the
                                // offer item asks for return false.
                                return neededQuantity.equals(currentBasketItemQuantity);
                            }
                        } else {
                            if (isPackingUnitEqual) {
                                //only this amount of inventory unit is needed for the offer item
                                BigDecimal neededQuantity = new BigDecimal(String.valueOf(offeritem.getQuantity())).setScale(3, RoundingMode.HALF_UP);
                                BigDecimal currentBasketItemQuantity = new BigDecimal(String.valueOf(productorderitem.getPiececountforweighing())).setScale(3, RoundingMode.HALF_UP);
                                return neededQuantity.equals(currentBasketItemQuantity);
                            }
                        }
                    }
                }
            }
            // Reached only when no order item matches any offer item's packing unit.
            return false;
        } else {
            //only the sum of all relevant offer items are relevant for the r-offer item
            //e.g. if one or more beverages is needed of a specific beverage category, potentially with different packing units
            double neededCount = 0d;
            for (Offeritem offeritem : offeritems) {
                for (Productorderitem productorderitem : orderItems) {
                    if (!productorderitem.isBelongsToVoucher()) {
                        Double quantity = productorderitem.getPiececountforweighing();
                        // Items without a piece count are skipped even when they are counted by
                        // quantity.
                        if (quantity != null && quantity >= 0) {
                            // An order item is added once per offer item that shares its packing
                            // unit, so duplicate packing units across offer items count it several
                            // times.
                            if (productorderitem.getInventoryPackingunit_id() == offeritem.getPackingunit_id()) {
                                if (Objects.equals(productorderitem.getCalculationPackingunit_id(), productorderitem.getInventoryPackingunit_id())) {
                                    neededCount += productorderitem.getQuantity();
                                } else {
                                    neededCount += productorderitem.getPiececountforweighing();
                                }
                            }
                        }
                    }
                }
            }

            return neededCount >= offergroup.getQuantity();
        }
    }

    /**
     * This method merges the offers, adding only those not already present.
     *
     * @param oldOffers list of existing offers
     * @param offers    list of offer
     * @return list of offers
     */
    public List<OfferLocation> mergeOffers(List<OfferLocation> oldOffers, List<OfferLocation> offers) {
        // Starts from a copy of the old offers, so the list passed in is left unchanged.
        List<OfferLocation> newOffers = new ArrayList<>(oldOffers);
        if (offers != null && !offers.isEmpty()) {
            for (OfferLocation offer : offers) {
                // Offers are identified by offer id alone; duplicates inside the new list are each
                // checked only against the old list.
                boolean offerExists = oldOffers.stream().anyMatch(oldOffer -> oldOffer.getOffer_id() == offer.getOffer_id());
                if (!offerExists) {
                    newOffers.add(offer);
                }
            }
        }
        return newOffers;
    }
}
