/*
 * Every entry point resolves the reader component afresh through ReaderModuleCoreState's handler.
 * Login and checkout first write the caller's data into the shared AffiliateModel (and, for
 * checkout, the OrderModel), then start an SDK screen for a result, so that screen reads what was
 * just written. isLoggedIn, logout and prepareForCheckout act directly without opening a screen.
 */
package com.sumup.merchant.reader.api;

import android.app.Activity;
import android.content.Intent;

import com.sumup.checkout.core.OrderModel;
import com.sumup.merchant.reader.ReaderModuleCoreState;
import com.sumup.merchant.reader.di.dagger.ReaderComponent;
import com.sumup.merchant.reader.identitylib.ui.activities.LoginActivity;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.ui.activities.CardReaderPaymentAPIDrivenPageActivity;
import com.sumup.merchant.reader.ui.activities.PaymentSettingsActivity;

/**
 * The SDK's facade for the calling app: login, session, logout and checkout. Login and checkout
 * run in the SDK's own screens, which answer the calling activity through its activity result
 * (extras {@link #EXTRA_RESULT_CODE}, {@link #EXTRA_MESSAGE}, {@link #EXTRA_TRANSACTION_CODE},
 * {@link #EXTRA_TRANSACTION_INFO}). SumUpState.init must have run first.
 */
public final class SumUpAPI {

    /**
     * Keys of the reply extras the calling app reads; ReaderAffiliateHelper writes them under
     * these same constants.
     */
    public static final String EXTRA_RESULT_CODE = "smp-result-code";
    public static final String EXTRA_MESSAGE = "smp-message";
    public static final String EXTRA_TRANSACTION_CODE = "smp-tx-code";
    public static final String EXTRA_TRANSACTION_INFO = "tx-info";
    /**
     * Values of the EXTRA_RESULT_CODE extra; ReaderAffiliateHelper turns only RESULT_SUCCESSFUL
     * into RESULT_OK.
     */
    public static final int RESULT_SUCCESSFUL = 1;
    public static final int RESULT_ERROR = 2;

    private SumUpAPI() {
    }

    private static ReaderComponent component() {
        return ReaderModuleCoreState.Instance().getDaggerHandler().getReaderComponent();
    }

    /** Hands the affiliate key and access token to the SDK's login screen. */
    public static void openLoginActivity(Activity activity, SumUpLogin login, int requestCode) {
        // The app id is taken from the calling activity's package name. The populated flag is set
        // last, after the key, token and app id.
        AffiliateModel affiliateModel = component().getAffiliateModel();
        affiliateModel.setAffiliateKey(login.getAffiliateKey());
        affiliateModel.APIInformation().setAccessToken(login.getAccessToken());
        affiliateModel.APIInformation().setAppId(activity.getPackageName());
        affiliateModel.APIInformation().setApiInformationPopulated(true);
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
    }

    public static boolean isLoggedIn() {
        return component().getIdentityModel().isLoggedIn();
    }

    /** Logs the merchant out of the SDK and forgets the affiliate, order and reader state. */
    public static void logout() {
        // Logout runs before clearState. Both go through the injected LogoutReaderUtils, which is
        // null if initSDK has not run.
        ReaderModuleCoreState.Instance().getLogoutReaderUtils().logout();
        ReaderModuleCoreState.Instance().getLogoutReaderUtils().clearState();
    }

    /** Wakes the saved reader, so that it is connected when the checkout starts. */
    public static void prepareForCheckout() {
        component().getReaderCoreManager().cleanAndWakePinPlusDevice();
    }

    /** Puts the payment into the SDK's order and opens its checkout screen. */
    public static void checkout(Activity activity, SumUpPayment payment, int requestCode) {
        // The currency travels as its enum name, so EUR gives "EUR", both in the API information
        // and in the order.
        AffiliateModel affiliateModel = component().getAffiliateModel();
        affiliateModel.APIInformation().setCurrency(payment.getCurrency().name());
        affiliateModel.APIInformation().setAdditionalInfo(payment.getAdditionalInfo());
        OrderModel orderModel = component().orderModel();
        // Both resets run before the client unique id is read, so the foreign transaction id is
        // whatever the order holds after resetting.
        orderModel.resetServerTransactionDetails();
        orderModel.resetTransactionDetails();
        // The calling app names no id of its own: the order's client id identifies the payment.
        affiliateModel.APIInformation().setForeignTransactionId(orderModel.getClientUniqueTransactionId());
        // A null title from the payment is passed on unchanged, since the builder does not require
        // one.
        orderModel.populateAffiliateOrderModel(payment.getTitle(), payment.getTotal(), null,
                payment.getCurrency().name());
        orderModel.setSkipSuccessScreen(payment.isSkipSuccessScreen());
        activity.startActivityForResult(
                new Intent(activity, CardReaderPaymentAPIDrivenPageActivity.class), requestCode);
    }

    /** Opens the SDK's payment settings: the card reader and the automatic receipts. */
    public static void openPaymentSettingsActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PaymentSettingsActivity.class), requestCode);
    }
}
