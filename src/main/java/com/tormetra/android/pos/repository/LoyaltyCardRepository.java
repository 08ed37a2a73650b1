/*
 * Connects the POS order model to the remote loyalty-card service. It reads the card provider and
 * customer cards, creates cards, calculates, collects and cancels points, and retries pending
 * collect and cancel records. Each asynchronous public method makes its own CompletableFuture,
 * starts a call on the service taken from WicloudApiServiceFactory, and completes that future from
 * the call's callbacks. Before that, each failure is logged and replaced by a LoyaltyCardException
 * with a German user message. Point results are written into the order's Productorderloyalty, and
 * cancel outcomes are stored through ProductorderRepository.saveLoyalty.
 */
package com.tormetra.android.pos.repository;

import com.apollographql.apollo.exception.ApolloException;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.exception.LoyaltyCardException;
import com.tormetra.android.pos.helper.WicashLoyaltyCardHelper;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCardType;
import com.tormetra.android.pos.wicloud.model.loyaltycard.Provider;
import com.tormetra.android.pos.wicloud.service.WicloudApiService;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderloyalty;

import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardTypeExternal;

import java.util.List;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoyaltyCardRepository {

	private static final String LOGTAG = LoyaltyCardRepository.class.getCanonicalName();

	private final WicloudApiServiceFactory wicloudApiServiceFactory;
	private final WicashPreferencesRepository prefRepo;
	private final ProductorderRepository productorderRepository;

	/**
	 * Created here, not injected; it does validation, groups collected coins, builds request
	 * inputs from an order, formats dates and gives gender labels.
	 */
	private WicashLoyaltyCardHelper lcHelper = new WicashLoyaltyCardHelper();

	@Inject
	public LoyaltyCardRepository(WicloudApiServiceFactory wicloudApiServiceFactory, WicashPreferencesRepository prefRepo, ProductorderRepository productorderRepository) {
		this.wicloudApiServiceFactory = wicloudApiServiceFactory;
		this.prefRepo = prefRepo;
		this.productorderRepository = productorderRepository;
	}

	/**
	 * Completes with the provider the service returns; a failure of the call, or of the completing
	 * callback, is logged and replaced by a LoyaltyCardException that does not carry the original
	 * cause.
	 */
	public CompletableFuture<Provider> getProvider(){

		CompletableFuture<Provider> future = new CompletableFuture<>();

		wicloudApiServiceFactory.getWicloudApiService().getProvider()
			.thenApply(provider -> {
				future.complete(provider);
				return null;
			})
			.exceptionally(e -> {
				WiLog.e(LOGTAG, "getProvider", e);
				future.completeExceptionally(new LoyaltyCardException("Fehler bei der Abfrage des Kartenbetreibers (provider)!"));
				return null;
			});

		return future;
	}

	/**
	 * Loads a card and, only when one is found, its coupons, as two calls one after the other; a
	 * null card completes the future with null and no coupon call is made. The coupon call is
	 * started inside the first callback and not chained to it, so its own exceptionally block
	 * handles its failure, not the outer one.
	 */
	public CompletableFuture<CustomerCard> getCustomerCardWithoutHistory(String cardId){

		CompletableFuture<CustomerCard> future = new CompletableFuture<>();

		if(cardId == null || cardId.isEmpty()){
			future.completeExceptionally(new IllegalArgumentException("cardId must not be null or empty!"));
		}

		WicloudApiService wicloudApiService = wicloudApiServiceFactory.getWicloudApiService();

		wicloudApiService.getCustomerCard(cardId)
			.thenApply(card -> {
				if(card != null) {
					wicloudApiService.couponsByCustomerCard(cardId)
						.thenApply(coupons -> {
							card
								.setCoupons(coupons);
							future.complete(card);
							return null;
						})
						.exceptionally(e -> {
							WiLog.e(LOGTAG, "getCustomerCard", e);
							future.completeExceptionally(new LoyaltyCardException("Fehler bei der Abfrage der Gutscheine einer Bonuskarte!", e));
							return null;
						});
				} else {
					future.complete(card);
				}
				return null;
			})
			.exceptionally(e -> {
				WiLog.e(LOGTAG, "getCustomerCard", e);
				future.completeExceptionally(new LoyaltyCardException("Fehler bei der Abfrage einer Bonuskarte!", e));
				return null;
			});

		return future;
	}

	/**
	 * Loads only the card record, without coupons or coin history; a null result is passed on
	 * unchanged.
	 */
	public CompletableFuture<CustomerCard> getCustomerCardSimple(String cardId){

		CompletableFuture<CustomerCard> future = new CompletableFuture<>();

		if(cardId == null || cardId.isEmpty()){
			future.completeExceptionally(new IllegalArgumentException("cardId must not be null or empty!"));
		}

		WicloudApiService wicloudApiService = wicloudApiServiceFactory.getWicloudApiService();

		wicloudApiService.getCustomerCard(cardId)
			.thenApply(card -> {
					future.complete(card);
				return null;
			})
			.exceptionally(e -> {
				WiLog.e(LOGTAG, "getCustomerCard", e);
				future.completeExceptionally(new LoyaltyCardException("Fehler bei der Abfrage einer Bonuskarte!", e));
				return null;
			});

		return future;
	}

	/**
	 * With withHistory true and a card found, four requests run in sequence (card, collected
	 * coins, used coins, coupons), and the future completes only after the last one. A failure at
	 * any step completes the future with a message naming that step, and the later steps are not
	 * started. In every other case the card is returned as loaded, without coupons.
	 */
	public CompletableFuture<CustomerCard> getCustomerCard(String cardId, boolean withHistory){

		CompletableFuture<CustomerCard> future = new CompletableFuture<>();

		if(cardId == null || cardId.isEmpty()){
			future.completeExceptionally(new IllegalArgumentException("cardId must not be null or empty!"));
		}

		WicloudApiService wicloudApiService = wicloudApiServiceFactory.getWicloudApiService();

		wicloudApiService.getCustomerCard(cardId)
		.thenApply(card -> {
			if(card != null && withHistory) {
				// The coin queries use the id of the loaded card, while the coupon query uses the
				// cardId passed in.
				wicloudApiService.getCollectedCoins(card.getId())
					.thenApply(coins -> {
						card
							.setCollectedCoinGroups(lcHelper.group(coins));

						wicloudApiService.getUsedCoins(card.getId())
							.thenApply(usedCoins -> {
								card
									.setUsedCoins(usedCoins);

								wicloudApiService.couponsByCustomerCard(cardId)
									.thenApply(coupons -> {
										card
											.setCoupons(coupons);
										future.complete(card);

										return null;
									})
									.exceptionally(e -> {
										WiLog.e(LOGTAG, "getCustomerCard", e);
										future.completeExceptionally(new LoyaltyCardException("Fehler bei der Abfrage der Gutscheine einer Bonuskarte!", e));
										return null;
									});

								return null;
							})
							.exceptionally(e -> {
								WiLog.e(LOGTAG, "getCustomerCard", e);
								future.completeExceptionally(new LoyaltyCardException("Fehler bei der Abfrage der eingel\u00f6sten Punkte einer Bonuskarte!", e));
								return null;
							});

						return null;
					})
					.exceptionally(e -> {
						WiLog.e(LOGTAG, "getCustomerCard", e);
						future.completeExceptionally(new LoyaltyCardException("Fehler bei der Abfrage der gesammelten Punkte einer Bonuskarte!", e));
						return null;
					});
			} else {
				future.complete(card);
			}
			return null;
		})
		.exceptionally(e -> {
			WiLog.e(LOGTAG, "getCustomerCard", e);
			future.completeExceptionally(new LoyaltyCardException("Fehler bei der Abfrage einer Bonuskarte!", e));
			return null;
		});

		return future;
	}

	/**
	 * Validation runs first; a LoyaltyCardException from it fails the future before any request is
	 * sent.
	 */
	public CompletableFuture<CustomerCard> createCustomercard(CustomerCard customerCard){

		CompletableFuture<CustomerCard> future = new CompletableFuture<>();

		try {
			lcHelper.validateCustomerCard(customerCard);
			// The card type is mapped by enum name. A type with no external constant of the same
			// name makes valueOf throw IllegalArgumentException, which the catch below does not
			// handle, so it leaves this method directly.
			wicloudApiServiceFactory.getWicloudApiService().createCustomerCard(
					mapToCustomerCardTypeExternal(customerCard.getType()),
					customerCard.getCardId(),
					customerCard.getYearOfBirth(),
					customerCard.getGender(),
					customerCard.getZip(),
					customerCard.isPractisemode()
			)
			.thenApply(card -> {
				future.complete(card);
				return null;
			})
			.exceptionally(e -> {
				WiLog.e(LOGTAG, "createCustomercard", e);
				// Example: a CompletionException wrapping an ApolloException whose message
				// contains "invalid scancode" adds the invalid-card-number hint to this text; any
				// other error leaves the base message as it is.
				String message = "Fehler beim Speichern der Bonuskarte! " + getDetailMessage(e);
				future.completeExceptionally(new LoyaltyCardException(message, e));
				return null;
			});
		} catch(LoyaltyCardException e){
			future.completeExceptionally(e);
		}

		return future;
	}

	private CustomerCardTypeExternal mapToCustomerCardTypeExternal(CustomerCardType customerCardType){
		return CustomerCardTypeExternal.valueOf(customerCardType.name());
	}

	/**
	 * Matches only a CompletionException whose direct cause is an ApolloException; an unwrapped
	 * ApolloException or a null message gives no detail.
	 */
	private String getDetailMessage(Throwable throwable){
		if(throwable instanceof CompletionException && throwable.getCause() instanceof ApolloException){
			String originalMessage = throwable.getCause().getMessage();
			if(originalMessage != null && originalMessage.contains("invalid scancode")){
				return "\n\nUng\u00fcltige Kartennummer (ung\u00fcltiger Bar-/QR-Code)!";
			}
		}
		return "";
	}

	/**
	 * Sends the order's transaction inputs for a points calculation and writes the result onto the
	 * same order object, which is also the future's value; newProductorder is only a second
	 * reference to the argument.
	 */
	public CompletableFuture<Productorder> coinCalculation(Productorder productorder){

		Productorder newProductorder = productorder;

		CompletableFuture<Productorder> future = new CompletableFuture<>();

		wicloudApiServiceFactory.getWicloudApiService().coinCalculation(lcHelper.transactionInputsFromProductorder(newProductorder))
			.thenApply(coins -> {
				Productorderloyalty productorderloyalty = newProductorder.getProductorderloyalty();
				// An order without a loyalty record gets a new one attached, so the calculated
				// coins always have a place to go.
				if(productorderloyalty == null){
					productorderloyalty = new Productorderloyalty();
					newProductorder.setProductorderloyalty(productorderloyalty);
				}
				productorderloyalty
						.setCoins(coins);
				future.complete(newProductorder);
				return null;
			})
			.exceptionally(e -> {
				WiLog.e(LOGTAG, "coinCalculation", e);
				future.completeExceptionally(new LoyaltyCardException("Fehler beim Berechnen von Punkten!", e));
				return null;
			});

		return future;
	}

	/**
	 * Books points for the order on the server. The order must already carry a loyalty record with
	 * a card id, a delivery date and a receipt number; the cash desk and location come from the
	 * preferences and are narrowed to int. On success only the coins are set in memory; the state
	 * is not changed and nothing is saved here, and sendUnfinishedLoyalties does both itself.
	 */
	public CompletableFuture<Productorder> collectCoins(Productorder productorder){

		CompletableFuture<Productorder> future = new CompletableFuture<>();

		Productorderloyalty productorderloyalty = productorder.getProductorderloyalty();

		String cardid = productorderloyalty.getCardid();
		String deliveryDate = lcHelper.toISO8601UTCSeconds(productorder.getDeliverydate());
		Integer cashdesknumber = Long.valueOf(prefRepo.getCashdesknumber()).intValue();
		Integer receiptnumber = productorder.getReceiptnumber().intValue();
		Integer locationNumber = Long.valueOf(prefRepo.getLocationId()).intValue();
		String receiptref = productorder.getReceiptref();

		wicloudApiServiceFactory.getWicloudApiService().collectCoins(
				cardid,
				deliveryDate,
				cashdesknumber,
				receiptnumber,
				locationNumber,
				receiptref,
				lcHelper.transactionInputsFromProductorder(productorder)
			)
			.thenApply(coins -> {
				productorderloyalty.setCoins(coins);
				future.complete(productorder);
				return null;
			})
			.exceptionally(e -> {
				WiLog.e(LOGTAG, "collectCoins", e);
				future.completeExceptionally(new LoyaltyCardException("Fehler beim Sammeln von Punkten!", e));
				return null;
			});

		return future;
	}

	/**
	 * Cancels the points of productorderloyalty, the original collection.
	 * cancelProductorderloyalty is an existing cancel record to reuse; when it is null, a new one
	 * is built that links to the original and to productorder. In every branch the cancel record
	 * is saved through saveLoyalty before the future completes.
	 */
	public CompletableFuture<Productorderloyalty> cancelCoins(Productorderloyalty productorderloyalty, Productorderloyalty cancelProductorderloyalty, Productorder productorder) {

		CompletableFuture<Productorderloyalty> future = new CompletableFuture<>();
		String cardid = productorderloyalty.getCardid();
		Integer cashdesknumber = Long.valueOf(prefRepo.getCashdesknumber()).intValue();
		// The server cancel names the booking by card id, the cash desk number from the
		// preferences and the original record's receipt number.
		Integer receiptnumber = Long.valueOf(productorderloyalty.getReceiptnumber()).intValue();

		final Productorderloyalty finalCancelProductorderLoyalty;
		if(cancelProductorderloyalty == null){
			finalCancelProductorderLoyalty = new Productorderloyalty();
			finalCancelProductorderLoyalty.setProductorder_id(productorder.getId());
			finalCancelProductorderLoyalty.setCancelledProductorderloyalty_id(productorderloyalty.getId());
			finalCancelProductorderLoyalty.applyCancelledProductorderloyalty(productorderloyalty);
			finalCancelProductorderLoyalty.setCardid(cardid);
			finalCancelProductorderLoyalty.setCashdesk_id(productorderloyalty.getCashdesk_id());
			finalCancelProductorderLoyalty.setReceiptnumber(productorder.getReceiptnumber());
		} else {
			finalCancelProductorderLoyalty = cancelProductorderloyalty;
		}
		// The cancel record carries the negated coins; for example, 25 collected coins give -25.
		finalCancelProductorderLoyalty
			.setCoins(productorderloyalty.getCoins() * -1);

		// Only a collection already booked (COLLECT_DONE) is sent for cancelling; in any other
		// state the record is stored as CANCEL_NEEDED and the future fails with no request made.
		if(productorderloyalty.getState() == Productorderloyalty.State.COLLECT_DONE.getId()) {
			wicloudApiServiceFactory.getWicloudApiService().cancelCoins(cardid, cashdesknumber, receiptnumber)
				.thenApply(success -> {
					// A reply of false is handled like an error: the record stays CANCEL_NEEDED,
					// so a later sendUnfinishedLoyalties run can try again.
					if (success) {
						finalCancelProductorderLoyalty
							.setState(Productorderloyalty.State.CANCEL_DONE.getId());
						finalCancelProductorderLoyalty.setLasterror(null);
						productorderRepository.saveLoyalty(finalCancelProductorderLoyalty);
						future.complete(finalCancelProductorderLoyalty);
					} else {
						finalCancelProductorderLoyalty
							.setState(Productorderloyalty.State.CANCEL_NEEDED.getId());
						finalCancelProductorderLoyalty
							.setLasterror("Fehler beim Stornieren von Punkten: success = false");
						productorderRepository.saveLoyalty(finalCancelProductorderLoyalty);
						future.completeExceptionally(new LoyaltyCardException("Fehler beim Stornieren von Punkten: success = false"));
					}
					return null;
				})
				.exceptionally(e -> {
					WiLog.e(LOGTAG, "cancelCoins", e);
					finalCancelProductorderLoyalty
						.setState(Productorderloyalty.State.CANCEL_NEEDED.getId());
					finalCancelProductorderLoyalty.setLasterror("Fehler beim Stornieren von Punkten");
					productorderRepository.saveLoyalty(finalCancelProductorderLoyalty);
					future.completeExceptionally(new LoyaltyCardException("Fehler beim Stornieren von Punkten", e));
					return null;
				});
		} else {
			finalCancelProductorderLoyalty
				.setState(Productorderloyalty.State.CANCEL_NEEDED.getId());
			finalCancelProductorderLoyalty
				.setLasterror("Fehler beim Stornieren von Punkten: gesammelte Punkte noch nicht gebucht");
			productorderRepository.saveLoyalty(finalCancelProductorderLoyalty);
			future.completeExceptionally(new LoyaltyCardException("Fehler beim Stornieren von Punkten: gesammelte Punkte noch nicht gebucht"));
		}

		return future;
	}

	public String getGenderLabel(Integer gender){
		return lcHelper.getGenderLabel(gender);
	}

	public String getErrorMessage(Throwable throwable){
		return "";
	}

	/**
	 * Retries pending loyalty records of stored orders. A COLLECT_NEEDED record is collected again
	 * and set to COLLECT_DONE on success. A CANCEL_NEEDED record is cancelled again once its
	 * original collection is COLLECT_DONE. Records in other states are left alone. On failure only
	 * the error text is saved and the state stays pending, so the next run picks the record up
	 * again. Requests are started without waiting, so the method returns before they finish.
	 */
	public void sendUnfinishedLoyalties(){

		WiLog.d(LOGTAG, "sendUnfinishedLoyalties");

		List<Productorder> unfinishedProductorders = productorderRepository.getProductordersWithUnfinishedLoyalities();
		if(unfinishedProductorders != null){
			for(Productorder productorder : unfinishedProductorders){
				Productorderloyalty productorderloyalty = productorder.getProductorderloyalty();
				int state = productorderloyalty.getState();
				if(state == Productorderloyalty.State.COLLECT_NEEDED.getId()) {
					collectCoins(productorder)
						.thenApply(finishedProductorder -> {
							productorderloyalty.setState(Productorderloyalty.State.COLLECT_DONE.getId());
							productorderloyalty.setLasterror(null);
							productorderRepository.saveLoyalty(productorderloyalty);
							return null;
						})
						.exceptionally(e -> {
							productorderloyalty.setLasterror(getErrorMessage(e));
							productorderRepository.saveLoyalty(productorderloyalty);
							return null;
						});
				} else if(state == Productorderloyalty.State.CANCEL_NEEDED.getId()) {
					// Passes the original collection first and this pending record second, so
					// cancelCoins reuses this record instead of building a new one; the success
					// callback below then sets and saves CANCEL_DONE on it once more.
					Productorderloyalty cancelProductorderloyalty =  productorderloyalty.getCancelledProductorderloyalty();
					if(cancelProductorderloyalty.getState() == Productorderloyalty.State.COLLECT_DONE.getId()) {
						cancelCoins(cancelProductorderloyalty, productorderloyalty, productorder)
							.thenApply(finishedProductorderLoyalty -> {
								productorderloyalty.setState(Productorderloyalty.State.CANCEL_DONE.getId());
								productorderloyalty.setLasterror(null);
								productorderRepository.saveLoyalty(productorderloyalty);
								return null;
							})
							.exceptionally(e -> {
								productorderloyalty.setLasterror(getErrorMessage(e));
								productorderRepository.saveLoyalty(productorderloyalty);
								return null;
							});
					}
				}
			}
		}
	}

}
