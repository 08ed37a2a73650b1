/*
 * Holds the state of the loyalty-card screen: the card currently worked on, signals for which view
 * to show, a progress flag, and the mode that switches the list between bonus and coupons. A
 * scanned code is looked up through the card repository. A known card becomes the active card and
 * opens the info view, while an unknown code starts a new card prefilled from the provider
 * settings, which saveCustomerCard later sends to the repository. Coupon creation and the coin
 * update act on that same active card, so it must be set before those calls. Repository callbacks
 * hand results to the UI with postValue.
 */
package com.tormetra.android.pos.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponTemplate;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCardType;
import com.tormetra.android.pos.wicloud.model.loyaltycard.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class LoyaltyCardActivityViewModel extends LoyaltyCardViewModelBase {

    /**
     * These are instance fields, not static ones, and BONUS_STATE must stay declared before
     * recViewState, whose initializer reads it.
     */
    public final String COUPONS_STATE = "coupons";
    public final String BONUS_STATE = "bonus";

    /**
     * Observers get the full card whenever a lookup makes a card active. The Void signals below
     * only carry the event itself and are posted as null.
     */
    MutableLiveData<CustomerCard> onCardLoaded = new MutableLiveData<>();
    MutableLiveData<Void> onNewCodeScan = new MutableLiveData<>();
    MutableLiveData<Void> onCreateNewCard = new MutableLiveData<>();
    MutableLiveData<Void> onShowCardInfo = new MutableLiveData<>();
    MutableLiveData<List<CouponTemplate>> onCouponTemplates = new MutableLiveData<>();
    MutableLiveData<Coupon> onCouponReadyForUse = new MutableLiveData<>();
    MutableLiveData<Boolean> showProgressDialog = new MutableLiveData<>();
    private CustomerCard activeCard;
    private MutableLiveData<String> recViewState = new MutableLiveData<String>(BONUS_STATE);

    @Inject
    public LoyaltyCardActivityViewModel(LoyaltyCardRepository lcRepo, CouponRepository couponRepo) {
        super(lcRepo, couponRepo);
    }

    public CustomerCard getActiveCard() {
        return activeCard;
    }

    public String getActiveCardTypeLabel() {
        if(activeCard != null) {
            return activeCard.getType().getLabel();
        } else {
            return "";
        }
    }

    /**
     * Without an active card the fixed "keine Angabe" text is returned; otherwise the repository
     * turns the stored gender code into a label.
     */
    public String getActiveGenderLabel() {
        if(activeCard != null) {
            return lcRepo.getGenderLabel(activeCard.getGender());
        } else {
            return "keine Angabe";
        }
    }

    public String getActivePractisemodeLabel() {

        if(activeCard != null) {
            if(activeCard.isPractisemode()) {
                return "ja";
            } else {
                return "nein";
            }
        } else {
            return "";
        }
    }

    public MutableLiveData<Void> getOnNewCodeScan() {
        return onNewCodeScan;
    }

    public MutableLiveData<Void> getOnCreateNewCard() {
        return onCreateNewCard;
    }

    public MutableLiveData<Void> getOnShowCardInfo() {
        return onShowCardInfo;
    }

    public MutableLiveData<List<CouponTemplate>> getOnCouponTemplates() {
        return onCouponTemplates;
    }

    public MutableLiveData<Boolean> getShowProgressDialog() {
        return showProgressDialog;
    }

    /**
     * Looks up the scanned id with the flag true. A found card is shown, and a missing one leads
     * to a new, unsaved card for registration. The progress flag is cleared on every branch,
     * including both failure handlers, so the dialog does not stay open.
     */
    public void onCodeScanned(final String cardId) {

        showProgressDialog.postValue(true);

        lcRepo.getCustomerCard(cardId,true).thenApply(o -> {

            if(o==null) {

                // The provider settings decide the type of the new card: customer when customer
                // cards can be chosen, else employee when that is allowed, else the type stays
                // unset.
                lcRepo.getProvider().thenApply(provider -> {
                    applyProvider(provider);
                    activeCard = new CustomerCard();
                    activeCard.setCardId(cardId);
                    if(provider.isCustomerCardSelectable()) {
                        activeCard.setType(CustomerCardType.CUSTOMER);
                    } else if(provider.isEmployeeCardSelectable()) {
                        activeCard.setType(CustomerCardType.EMPLOYEE);
                    }
                    onCreateNewCard.postValue(null);
                    showProgressDialog.postValue(false);
                    return null;
                }).exceptionally(throwable -> {
                    postError(throwable);
                    showProgressDialog.postValue(false);
                    return null;
                });

            } else {

                activeCard = o;
                onShowCardInfo.postValue(null);
                showProgressDialog.postValue(false);
                onCardLoaded.postValue(o);

            }
            return null;
        }).exceptionally(throwable -> {
            postError(throwable);
            showProgressDialog.postValue(false);
            return null;
        });
    }

    /**
     * A null id clears the active card and asks the UI for a new scan instead of doing a lookup.
     * Unlike onCodeScanned, an unknown id only posts an error and creates no new card.
     */
    public void applyActiveCard(String cardId) {
        if(cardId == null) {
            activeCard = null;
            onNewCodeScan.postValue(null);
        } else {

            showProgressDialog.postValue(true);

            lcRepo.getCustomerCard(cardId,true).thenApply(o -> {

                if(o!=null) {

                    activeCard = o;
                    onShowCardInfo.postValue(null);
                    onCardLoaded.postValue(o);
                    showProgressDialog.postValue(false);

                } else {
                    postError("Kundenkarte mit Code '" + cardId + "' nicht gefunden!");
                }
                // This runs for both outcomes, so the not-found branch also hides the progress
                // dialog.
                showProgressDialog.postValue(false);

                return null;

            }).exceptionally(throwable -> {
                showProgressDialog.postValue(false);
                postError(throwable);
                return null;
            });
        }
    }

    public MutableLiveData<CustomerCard> getOnCardLoaded() {
        return onCardLoaded;
    }

    /**
     * A null card is ignored and leaves the current active card in place.
     */
    public void applyActiveCard(CustomerCard customerCard) {
        if(customerCard != null) {
            activeCard = customerCard;
        }
    }

    public MutableLiveData<Coupon> getOnCouponReadyForUse() {
        return onCouponReadyForUse;
    }

    public MutableLiveData<String> getRecViewState() {
        return recViewState;
    }

    /**
     * Posts null rather than replacing the object, so existing observers receive a null coupon and
     * must handle it.
     */
    public void resetOnCouponReadyForUse() {
        onCouponReadyForUse.postValue(null);
    }

    /**
     * Replaces the LiveData object instead of setting a value, so a caller must fetch it again
     * through getRecViewState to observe the new one. The same holds for resetOnError and
     * resetOnCardLoaded.
     */
    public void resetRecViewState() {
        recViewState = new MutableLiveData<String>(BONUS_STATE);
    }

    public void resetOnError() {
        onError = new MutableLiveData<>();
    }

    public void resetOnCardLoaded() {
        onCardLoaded = new MutableLiveData<>();
    }

    public void resetStates() {

        resetOnCardLoaded();
        resetRecViewState();
        resetOnCouponReadyForUse();
        resetOnError();

    }

    /**
     * Requires an active card, normally the one prepared by onCodeScanned. Coins and lists are
     * reset to empty before creation, so a new card starts with zero coins. The employee lookup
     * below starts right away and does not wait for the creation to finish.
     */
    public void saveCustomerCard(CustomerCardType type, Integer gender, Integer yearOfBirth, Integer zip, boolean practisemode) {
        activeCard.setType(type);
        activeCard.setGender(gender);
        activeCard.setYearOfBirth(yearOfBirth);
        activeCard.setZip(zip);
        activeCard.setPractisemode(practisemode);
        activeCard.setAvailableCoins(0);
        activeCard.setCoupons(new ArrayList<>());
        activeCard.setCollectedCoinGroups(new ArrayList<>());
        activeCard.setUsedCoins(new ArrayList<>());

        lcRepo.createCustomercard(activeCard).thenApply(cardResult -> {

            // The card may have been discarded while the request ran, so the server id is copied
            // only when both objects exist.
            if(activeCard != null && cardResult != null) {
                activeCard.setId(cardResult.getId());
            }

            onShowCardInfo.postValue(null);
            return null;
        }).exceptionally(throwable -> {
            postError(throwable);
            return null;
        });

        // For employee cards, the coupon template id is read from the simple card lookup and
        // stored on the active card.
        if(activeCard.getType() == CustomerCardType.EMPLOYEE) {
            lcRepo.getCustomerCardSimple(activeCard.getCardId()).thenApply(result -> {
                if(result != null && result.getCouponTemplateId() != null) {
                    activeCard.setCouponTemplateId(result.getCouponTemplateId());
                }
                return null;
            }).exceptionally(throwable -> {
                postError(throwable);
                return null;
            });
        }
    }

    public void couponTemplates() {
        couponRepo.couponTemplates().thenApply(couponTemplates -> {
            onCouponTemplates.postValue(couponTemplates);
            return null;
        });
    }

    /**
     * The balance is reduced locally by the template's coin cost: 50 available coins and a
     * template needing 30 leave 20. activeCard must still be set when the result arrives.
     */
    public void createCoupon(final CouponTemplate couponTemplate, final String authorization) {
        couponRepo.createCoupon(couponTemplate, authorization).thenApply(coupon -> {
            activeCard.addCoupon(coupon);
            activeCard.setAvailableCoins(activeCard.getAvailableCoins() - couponTemplate.getNeededCoins());
            onCouponReadyForUse.postValue(coupon);
            return null;
        }).exceptionally(throwable -> {
            postError(throwable);
            return null;
        });
    }

    /**
     * Loads the card without history. Unlike the scan path, it posts only onCardLoaded and no
     * progress or info-view signals, and a missing card posts the card-not-found resource error.
     */
    public void loadCustomerCard(String cardId) {

        lcRepo.getCustomerCardWithoutHistory(cardId).thenApply(cardResult -> {

            if(cardResult == null) {

                postError(R.string.error_title_general, R.string.error_text_loyaltycard_cardnotfound);

            } else {
                activeCard = cardResult;
                onCardLoaded.postValue(cardResult);
            }
            return null;
        }).exceptionally(throwable -> {
            postError(throwable);
            return null;
        });
    }

    public void discardActiveCard() {
        activeCard = null;
    }

    /**
     * Switches bonus to coupons and back; any other value, including null, leaves the state
     * unchanged. The check uses getValue, so it sees only values already delivered by an earlier
     * postValue.
     */
    public void toggleRecView() {
        if(Objects.equals(recViewState.getValue(), BONUS_STATE)) {
            recViewState.postValue(COUPONS_STATE);
        } else if(Objects.equals(recViewState.getValue(), COUPONS_STATE)) {
            recViewState.postValue(BONUS_STATE);
        }
    }
}
