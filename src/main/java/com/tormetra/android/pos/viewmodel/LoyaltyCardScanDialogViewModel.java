/*
 * Backs the card scan dialog with two lookups that differ in what they deliver. showCardInfo
 * fetches the card with the flag false and posts it for display, while onCodeScanned fetches the
 * simple card and posts it as the requested card. Missing cards and failures both go through the
 * inherited postError, so the error stream carries every outcome that posts no card.
 */
package com.tormetra.android.pos.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;

import javax.inject.Inject;

public class LoyaltyCardScanDialogViewModel extends LoyaltyCardViewModelBase {

    MutableLiveData<CustomerCard> onShowCardInfo = new MutableLiveData<>();
    MutableLiveData<CustomerCard> onCardRequested = new MutableLiveData<>();

    @Inject
    public LoyaltyCardScanDialogViewModel(LoyaltyCardRepository lcRepo, CouponRepository couponRepo) {
        super(lcRepo, couponRepo);
    }

    public MutableLiveData<CustomerCard> getOnShowCardInfo() {
        return onShowCardInfo;
    }

    public MutableLiveData<CustomerCard> getOnCardRequested() {
        return onCardRequested;
    }

    /**
     * Loads the card and posts it for display, or posts an error if it is not found.
     *
     * @param code card id
     */
    public void showCardInfo(final String code) {
        // The false flag sets this fetch apart from the activity's scan lookup, which passes true.
        lcRepo.getCustomerCard(code,false).thenApply(cardResult -> {
            if(cardResult != null) {
                onShowCardInfo.postValue(cardResult);
            } else {
                postError("Kundenkarte mit Code '" + code + "' nicht gefunden!");
            }
            return null;
        }).exceptionally(throwable -> {
            postError(throwable);
            return null;
        });
    }

    /**
     * Loads the scanned card and posts it as the requested card.
     *
     * @param code card id
     */
    public void onCodeScanned(final String code) {
        lcRepo.getCustomerCardSimple(code).thenApply(cardResult -> {
            if(cardResult == null) {
                // A missing card posts a resource-based title and text here, while showCardInfo
                // posts an inline message that names the code.
                postError(R.string.error_title_general, R.string.error_text_loyaltycard_cardnotfound);
            } else {
                onCardRequested.postValue(cardResult);
            }
            return null;
        }).exceptionally(throwable -> {
            postError(throwable);
            return null;
        });
    }
}
