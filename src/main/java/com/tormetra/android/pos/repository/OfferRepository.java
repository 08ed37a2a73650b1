/*
 * Finds offers valid at a given time for the location and price category stored in the
 * preferences. Each OfferLocation row becomes an Offer loaded by id, with the price that row names
 * attached. OfferHelper merges the location and price-category rows; the result is then converted
 * and sorted with OfferComparator. getValidOffersForOrder also keeps only the offers OfferHelper
 * finds relevant to the order items before sorting. getOffersForProduct filters a list that is
 * already loaded by packing unit.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.OfferDao;
import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.helper.OfferComparator;
import com.tormetra.android.pos.helper.OfferHelper;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.OfferLocation;
import com.tormetra.base.pojo.Offergroup;
import com.tormetra.base.pojo.Offeritem;
import com.tormetra.base.pojo.Productorderitem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class OfferRepository {

	private final OfferDao offerDao;
	private final PriceDao priceDao;
	private final OfferHelper offerHelper;
	private final WicashPreferencesRepository preferencesRepository;

	@Inject
	public OfferRepository(OfferDao offerDao, PriceDao priceDao, OfferHelper offerHelper, WicashPreferencesRepository preferencesRepository){
		this.offerDao = offerDao;
		this.priceDao = priceDao;
		this.offerHelper = offerHelper;
		this.preferencesRepository = preferencesRepository;
	}

	public Offer getOfferById(long offerId){
		return offerDao.getObjectById(offerId);
	}

	// Angebote werden mit dem OfferComparator nach der Menge ihrer Angebotsgruppen sortiert
	private void sortOffersByOffergroupQuantitty(List<Offer> offers) {
		Comparator<Offer> comparator = new OfferComparator();
		offers.sort(comparator);
	}

	public List<Offer> getValidOffersForOrder(List<Productorderitem> productOrderItems, long validTime) {
		List<Offer> allActiveOffers = getActiveOffersForLocation(preferencesRepository.getLocationId(), preferencesRepository.getPricecategoryId(), validTime);

		List<Offer> activeOffersForOrder = offerHelper.filterActiveOffersForOrder(allActiveOffers, productOrderItems);
		sortOffersByOffergroupQuantitty(activeOffersForOrder);

		return activeOffersForOrder;
	}

	/**
	 * Same lookup as getActiveOffersForLocationAndPricecategory, but with explicit ids and no
	 * sorting; the caller sorts after filtering.
	 */
	private List<Offer> getActiveOffersForLocation(long locationId, long pricecategoryId, long validTime) {
		List<OfferLocation> offersForLocation = offerDao.getActiveOffersForLocation(locationId, validTime);
		List<OfferLocation> offersForPriceCategory = offerDao.getActiveOffersForPricecategory(pricecategoryId, validTime);

		List<OfferLocation> validOffers = offerHelper.mergeOffers(offersForLocation, offersForPriceCategory);
		return getOffersAsObject(validOffers);
	}

	private List<Offer> getOffersAsObject(List<OfferLocation> validOffers) {
		List<Offer> offers = new ArrayList<>();
		for(OfferLocation o : validOffers) {
			// Rows whose offer id no longer resolves are dropped; a price id is not checked here.
			Offer offer = getOfferWithPrice(o.getOffer_id(), o.getPrice_id());
			if(offer != null) {
				offers.add(offer);
			}
		}
		return offers;
	}

	private Offer getOfferWithPrice(long offerId, long priceId) {
		Offer offer = offerDao.getObjectById(offerId);
		if(offer == null) {
			return null;
		}
		// The row's price is attached to the offer object, so the price an offer carries comes
		// from the merged OfferLocation row it was built from.
		offer.setPrice(priceDao.getObjectById(priceId));
		return offer;
	}

	public List<Offer> getActiveOffersForLocationAndPricecategory(long now) {
		long locationId = preferencesRepository.getLocationId();
		long pricecategoryId = preferencesRepository.getPricecategoryId();

		List<OfferLocation> offersForLocation = offerDao.getActiveOffersForLocation(locationId, now);
		List<OfferLocation> offersForPriceCategory = offerDao.getActiveOffersForPricecategory(pricecategoryId, now);

		List<OfferLocation> validOffers = offerHelper.mergeOffers(offersForLocation, offersForPriceCategory);
		List<Offer> validOffersObj = getOffersAsObject(validOffers);
		sortOffersByOffergroupQuantitty(validOffersObj);
		
		return validOffersObj;
	}

	/**
	 * Keeps the input order and returns each offer id at most once. An offer is taken if any item
	 * in any of its groups has the given packing unit id. Example: offers A (items for units 5 and
	 * 7) and B (unit 9) with packingunitId 7 give [A].
	 */
	public List<Offer> getOffersForProduct(List<Offer> offers, long packingunitId) {
		List<Offer> relevantOffers = new ArrayList<>();
		for(Offer offer : offers) {
			// Skips an id already taken, which matters when the input holds the same offer more
			// than once.
			if(relevantOffers.stream().anyMatch(o -> offer.getId() == o.getId())) continue;

			groups:
			for(Offergroup offergroup : offer.getOffergroups()) {
				for(Offeritem offeritem : offergroup.getOfferitems()) {
					if(offeritem.getPackingunit_id() == packingunitId) {
						// The offer is added on its first matching item; its remaining groups and
						// items are skipped.
						relevantOffers.add(offer);
						break groups;
					}
				}
			}
		}
		return relevantOffers;
	}

	public Offer getOfferByPriceId(long priceId) {
		return offerDao.getOfferByPriceId(priceId);
	}
}
