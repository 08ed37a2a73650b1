/*
 * Subclasses get the two repositories, store a provider with applyProvider, and report failures
 * through the postError overloads. All of these end in the one onError LiveData the screen
 * observes. postError uses postValue, so it may be called from a background thread, such as a
 * future's callback. If several errors are posted before the main thread runs, only the last one
 * is delivered.
 */
package com.tormetra.android.pos.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.error.IShowableError;
import com.tormetra.android.pos.error.ShowableMessageError;
import com.tormetra.android.pos.error.ShowableRessourceError;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.wicloud.model.loyaltycard.Provider;

import java.util.concurrent.CompletionException;

/**
 * Base of the loyalty card view models: the card and coupon repositories, the card provider's
 * selectable card types and the errors the screens show.
 */
public abstract class LoyaltyCardViewModelBase extends ViewModel {

    protected final LoyaltyCardRepository lcRepo;
    protected final CouponRepository couponRepo;

    /**
     * Package-visible, so classes in this package can reach it directly; getOnError returns this
     * same object.
     */
    MutableLiveData<IShowableError> onError = new MutableLiveData<>();

    private Provider provider;

    public LoyaltyCardViewModelBase(LoyaltyCardRepository lcRepo, CouponRepository couponRepo) {
        this.lcRepo = lcRepo;
        this.couponRepo = couponRepo;
    }

    public MutableLiveData<IShowableError> getOnError() {
        return onError;
    }

    protected void applyProvider(Provider provider) {
        this.provider = provider;
    }

    public boolean isCustomerCardTypeSelectable() {
        // Until applyProvider has run with a non-null provider, neither card type is selectable.
        return provider != null && provider.isCustomerCardSelectable();
    }

    public boolean isEmployeeCardTypeSelectable() {
        return provider != null && provider.isEmployeeCardSelectable();
    }

    protected void postError(String message) {
        onError.postValue(new ShowableMessageError(R.string.error_title_general, message));
    }

    protected void postError(int titleResourceId, int messageResourceId) {
        onError.postValue(new ShowableRessourceError(titleResourceId, messageResourceId));
    }

    /**
     * A failed request arrives wrapped by the future; its cause carries the message.
     */
    protected void postError(Throwable throwable) {
        // Unwraps only one level, and only when a cause exists. A CompletionException around an
        // exception with message X posts X; a CompletionException without a cause posts its own
        // message.
        Throwable cause = throwable instanceof CompletionException && throwable.getCause() != null ? throwable.getCause() : throwable;
        // A null message falls back to toString, so the error text is never null.
        postError(cause.getMessage() != null ? cause.getMessage() : cause.toString());
    }
}
