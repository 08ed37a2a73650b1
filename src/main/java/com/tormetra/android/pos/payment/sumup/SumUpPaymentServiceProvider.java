/*
 * Connects the point-of-sale payment flow to the SumUp reader SDK and to a separate token service.
 * Login either opens the SDK's credential login directly or first fetches an access token from the
 * service and hands it to the login screen. Checkout builds an SDK payment and starts it under
 * REQUEST_CODE_PAYMENT, and onCheckoutDone writes the returned bundle back into the order. Token
 * lookups and refunds go through SumupTokenServiceController, configured from the licence settings
 * for the service URL and auth token. Login failures have no return path, so they are sent as
 * broadcasts carrying string resource ids.
 */
package com.tormetra.android.pos.payment.sumup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sumup.checkout.core.models.TransactionInfo;
import com.sumup.merchant.reader.api.SumUpAPI;
import com.sumup.merchant.reader.api.SumUpLogin;
import com.sumup.merchant.reader.api.SumUpPayment;
import com.sumup.reader.sdk.api.SumUpState;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.licence.pojo.LicenceSetting;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.payment.IPaymentServiceProvider;
import com.tormetra.android.pos.payment.PSPCheckoutParams;
import com.tormetra.android.pos.payment.PSPCheckoutResponse;
import com.tormetra.android.pos.payment.PSPInitParams;
import com.tormetra.android.pos.payment.PSPLoginParams;
import com.tormetra.android.pos.payment.PSPRefundParams;
import com.tormetra.android.pos.payment.PSPRefundResponse;
import com.tormetra.android.pos.payment.PSPRefundResponseCallback;
import com.tormetra.android.pos.payment.PaymentServiceProviderBase;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.base.pojo.PaymentserviceproviderSetting;
import com.tormetra.base.pojo.ProductorderPaymenttype;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class SumUpPaymentServiceProvider extends PaymentServiceProviderBase {

    public static final String SUMUP_TAG = "sumup";

    private static final String SUMUP_SERVICE_ACTIVE = "wisumup_service_active";

    private static final String SUMUP_SERVICE_URL = "wisumup_service_url";

    /**
     * Request codes passed to SumUpAPI when opening the login and checkout screens, so their
     * activity results can be told apart.
     */
    public static final int REQUEST_CODE_LOGIN = 1;
    public static final int REQUEST_CODE_PAYMENT = 2;

    public static final int REQUEST_CODE_PAYMENT_SETTINGS = 3;

    /**
     * Action and extra keys of the broadcast built in sendErrorBroadcast; both extras carry string
     * resource ids, not text.
     */
    public static final String SUMUP_ERROR_INTENT = "psp_error";
    public static final String SUMUP_ERROR_ORIGIN = "error_origin";
    public static final String SUMUP_ERROR_MESSAGE = "error_message";

    /**
     * May be null; login, getMerchantCode and getReceiptUri each check for that before reading it.
     */
    private final PaymentserviceproviderSetting setting;
    private final LicenceRepository licenceRepository;
    /**
     * Holds the credential-login switch and the token expiry time that getAccessToken writes and
     * isLoggedin reads.
     */
    private final WicashPreferencesRepository preferencesRepository;

    private static final String LOGTAG = SumUpPaymentServiceProvider.class.getName();

    public SumUpPaymentServiceProvider(
        PaymentserviceproviderSetting setting,
        LicenceRepository licenceRepository,
        WicashPreferencesRepository preferencesRepository){
        this.setting = setting;
        this.licenceRepository = licenceRepository;
        this.preferencesRepository = preferencesRepository;
    }

    @Override
    public void init(PSPInitParams params) {
        WiLog.d(LOGTAG, "init Sum Up");
        SumUpState.init(params.getActivity());
    }

    /**
     * Reads the service URL licence setting, trims it and appends a trailing slash, because
     * Retrofit rejects base URLs that do not end in '/'. For example, ' svc/api ' becomes
     * 'svc/api/'. Returns null when the setting or its value is missing, and both callers treat
     * that as not configured.
     */
    private String  getSumupServiceBaseUrl(Context context){

        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.getSumupServiceBaseUrl");

        LicenceSetting licenceSetting =  LicenceController.getLicenceSettingByName(context, SUMUP_SERVICE_URL);

        if(licenceSetting!=null){
            String baseUrl = licenceSetting.getValue();
            if(baseUrl!=null){
                baseUrl=baseUrl.trim();
                if(!baseUrl.endsWith("/")){
                    baseUrl+="/";
                }
                return baseUrl;
            }
        }

        return null;
    }

    /**
     * Turns a failed token state into a login error broadcast. The states "error", "expired" and
     * "unauthorized" each pick their own message string; any other state matches no case and sends
     * nothing.
     */
    private void onGetTokenSuccessError(Activity activity, GetTokenResponse response) {

        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onGetTokenSuccessError");

        switch (response.getState()){
            case "error":
                WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onGetTokenSuccessError." +
                        "GetTokenResponse.STATES.ERROR");
                onLoginError(activity, R.string.sumup_token_service_error);
                break;
            case "expired":
                WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onGetTokenSuccessError." +
                        "GetTokenResponse.STATES.EXPIRED");
                onLoginError(activity, R.string.sumup_token_service_error_expired);
                break;
            case "unauthorized":
                WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onGetTokenSuccessError." +
                        "GetTokenResponse.STATES.UNAUTHORIZED");
                onLoginError(activity, R.string.sumup_token_service_unauthorized);
                break;
        }
    }

    /**
     * Yields the access token only when the state equals "ok"; for every other state the result is
     * null.
     */
    private String onGetTokenSuccess(GetTokenResponse response) {

        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onGetTokenSuccess");

        String accessToken = null;
        if(response.getState().equals("ok")){
            WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onGetTokenSuccess." +
                    "GetTokenResponse.STATES.OK");
            accessToken = response.getAccessToken();
        }
        return accessToken;
    }

    /**
     * Login failures always use the login string as their origin.
     */
    private void onLoginError(Context context, int errorMessageId){
        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onLoginError");
        sendErrorBroadcast(context, R.string.login, errorMessageId);
    }

    /**
     * Returns the configured service auth token, or null when the licence setting is absent. The
     * value itself may be null or empty; in both cases the controller adds no bearer interceptor.
     */
    private String getWisumupAuthToken(Context context) {

        String token = null;

        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.getWisumupAuthToken");

        LicenceSetting licenceSetting =
            LicenceController.getLicenceSettingByName(context, "wisumup_service_token");

        if(licenceSetting!=null){

            WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.getWisumupAuthToken." +
                "sumupAuthentication");

            return licenceSetting.getValue();
        }

        return token;
    }

    public interface OnTokenRetrievedCallback{
        void onTokenRetrieved(Activity activity, String accessToken);
    }

    /**
     * Fetches an access token asynchronously for the principal. If no service URL is configured,
     * an error is broadcast and onTokenRetrieved is never called. On success, the expiry is stored
     * before the callback runs, so isLoggedin already sees the new deadline.
     */
    private void getAccessToken(Activity activity, long principalId, OnTokenRetrievedCallback onTokenRetrieved){
        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.getAccessToken");
        LicenceController.getLicenceModulesUsable(activity);
        String baseUrl = getSumupServiceBaseUrl(activity);
        String token = getWisumupAuthToken(activity);
        if(baseUrl!=null) {
            WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.getAccessToken." +
                    "baseUrl" + baseUrl);

            SumupTokenServiceController tokenService = new SumupTokenServiceController();
            // onTokenRetrieved is passed through the controller and comes back as the onSuccess
            // argument, so both names refer to the same callback.
            tokenService.getToken(new GetTokenRequest(principalId, baseUrl, token),
                    new SumupTokenServiceController.GetTokenCallback() {
                @Override
                public void onSuccess(GetTokenResponse response, OnTokenRetrievedCallback onTokenRetrievedCallback) {
                    WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.getAccessToken.onSuccess");
                    String accessToken = onGetTokenSuccess(response);
                    // A null token means the state was not "ok" or the response had no token; the
                    // state is then mapped to an error broadcast.
                    if (accessToken == null) {
                        onGetTokenSuccessError(activity, response);
                    }
                    else{

                        // remember when a new access-token has to be retrieved from the token service
                        if(response.getExipresIn()!=null) {
                            // Converts seconds-until-expiry into an absolute UTC time in
                            // milliseconds. For example, expiresIn 3600 at now = 1,000,000 stores
                            // 3,600,000 + 1,000,000 = 4,600,000. When expiresIn is absent, the
                            // previously stored expiry is left unchanged.
                            long expiresInAsEpochInMS = response.getExipresIn().intValue() * 1000
                                    + DatetimeUtils.currentTimeMillisUTC();
                            preferencesRepository.setSumupAccessTokenExpiry(expiresInAsEpochInMS);
                        }

                        onTokenRetrievedCallback.onTokenRetrieved(activity, accessToken);
                    }
                }

                @Override
                public void onError() {
                    WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.getAccessToken.onError");
                    // A transport failure, a non-2xx status and an empty body all end here with
                    // the same generic message.
                    sendErrorBroadcast(activity, R.string.getToken,
                            R.string.getTokenErrorMsg);
                }
            }, onTokenRetrieved);
        }
        else {
            sendErrorBroadcast(activity, R.string.sumup_service_error,
                    R.string.sumup_service_error_no_url);
            WiLog.w(LOGTAG, "Sumup-Service-URL nicht konfiguriert.");
        }
    }

    @Override
    public void login(PSPLoginParams params) {
        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.login");

        // The checks run in order: first the service licence, then the provider keys. A login
        // screen opens only when both pass.
        if (!licenceRepository.isSumupServiceActive()) {
            handleError(params.getActivity(), R.string.sumup_service_error,
                R.string.sumup_service_error_not_activated,
                "Sumup-Service nicht aktiv.");
        } else if (setting == null || !setting.hasRequiredKeysForProvider(2L)) {
            handleError(params.getActivity(), R.string.sumup_settings,
                R.string.sumup_settings_invalid,
                "Sumup-Konfiguration unvollst\u00e4ndig bzw. ung\u00fcltig.");
        }
        else {
            // Both login variants use the affiliate key; the cast assumes the key map stores it as
            // a String.
            String affiliate_key = (String) setting.getKeys().get("affiliate_key");

            // With credential login, the merchant signs in on the SDK screen straight away.
            // Otherwise the screen opens only later, from the token callback, once getAccessToken
            // delivers a token.
            if(preferencesRepository.isSumupCredentialLoginEnabled()){
                openSumupLogin(params.getActivity(), SumUpLogin.builder(affiliate_key).build());
            }
            else {
                WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.login.active=true");
                getAccessToken(params.getActivity(), params.getPrincipalId(), (activity, accessToken) -> {
                    openSumupLogin(activity, SumUpLogin.builder(affiliate_key).accessToken(accessToken).build());
                });
            }
        }
    }

    /**
     * Used for failures found before any network call: the user gets a broadcast and the log gets
     * a warning.
     */
    private void  handleError(Activity activity, int originResource, int errorMessageResource, String logMessage) {
        sendErrorBroadcast(activity, originResource, errorMessageResource);
        WiLog.w(LOGTAG, logMessage);
    }

    private void openSumupLogin(Activity activity, SumUpLogin login){
        // The result comes back to the activity under REQUEST_CODE_LOGIN.
        SumUpAPI.openLoginActivity(activity, login, REQUEST_CODE_LOGIN);
    }

    /**
     * Receivers registered for the SUMUP_ERROR_INTENT action get the origin and the message as int
     * resource ids that they must resolve to text.
     */
    private void sendErrorBroadcast(Context context, int originResource, int errorMessageResource) {
        Intent intent = new Intent();
        intent.setAction(SUMUP_ERROR_INTENT);
        intent.putExtra(SUMUP_ERROR_ORIGIN, originResource);
        intent.putExtra(SUMUP_ERROR_MESSAGE, errorMessageResource);
        context.sendBroadcast(intent);
    }

    @Override
    public void onLoginDone(Context context) {
        //ready for checkout
        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onLoginDone");
    }

    @Override
    public void logout() {
        SumUpAPI.logout();
    }

    @Override
    public boolean isLoggedin() {
        // Credential login relies only on the SDK's own state. Token login also requires the
        // stored expiry to be more than two minutes away. For example, an expiry 90 s from now
        // gives 90,000 − 120,000 < 0, so this reports logged out even when the SDK still reports
        // logged in.
        if(preferencesRepository.isSumupCredentialLoginEnabled()){
            return SumUpAPI.isLoggedIn();
        }
        else {
            long expiresAtInMs = preferencesRepository.getSumupAccessTokenExiry();
            long now = DatetimeUtils.currentTimeMillisUTC();
            WiLog.i(LOGTAG, "isLoggedIn, now:" + now + "| expiresAt: " + expiresAtInMs);
            return (expiresAtInMs - (2 * 60 * 1000L)) > DatetimeUtils.currentTimeMillisUTC() && SumUpAPI.isLoggedIn();
        }
    }

    @Override
    public void checkout(PSPCheckoutParams params) {

        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.checkout");

        // The total passes through its double value. BigDecimal.valueOf uses the double's
        // canonical string form, so 12.5 becomes 12.5 rather than a long binary expansion.
        BigDecimal amount = BigDecimal.valueOf(params.getPayment().getTotal().doubleValue());

        // Added ahead of the loop that copies getAdditionalInfos into the builder.
        params.addInfo("cashdesk_id", String.valueOf(params.getPayment().getCashdesk_id()));

        SumUpPayment.Builder builder = SumUpPayment.builder()
            .total(amount)
            .currency(SumUpPayment.Currency.valueOf(params.getPayment().getCurrencyisocode()))
            .skipSuccessScreen();
        if (params.getPaymentTitle() != null) {
            builder.title(params.getPaymentTitle());
        }

        HashMap<String, String> additionalInfos = params.getAdditionalInfos();
        if(additionalInfos!=null){
            for (Map.Entry<String, String> entry : additionalInfos.entrySet()) {
                builder.addAdditionalInfo(entry.getKey(), entry.getValue());
            }
        }

        SumUpPayment payment = builder.build();
        Activity activity = params.getActivity();

        // prepareForCheckout is called directly before checkout; the result returns to the
        // activity under REQUEST_CODE_PAYMENT.
        SumUpAPI.prepareForCheckout();
        SumUpAPI.checkout(activity, payment, REQUEST_CODE_PAYMENT);
    }

    @Override
    public String getServiceProviderTag() {
        return SUMUP_TAG;
    }

    @Override
    public boolean onCheckoutDone(PSPCheckoutResponse checkoutResponse) {

        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onCheckoutDone");

        // Returns true only for a successful result. On success, the order's first payment entry
        // receives the transaction code, the provider id and the card details. On failure it
        // either flags a login retry or records an error text. A null bundle returns false with
        // neither.
        Bundle extras = checkoutResponse.getData();
        if (extras != null) {

            WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onCheckoutDone.data");

            // getInt yields 0 when the key is missing, so a bundle without a result code falls
            // into the error branch.
            int resultCode = extras.getInt("smp-result-code");
            // 1 = successful
            if (resultCode == SumUpAPI.RESULT_SUCCESSFUL) {

                WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onCheckoutDone" +
                    ".data.SUCCESSFUL");

                String transactionCode = extras.getString("smp-tx-code");

                // Only the payment entry at index 0 receives the transaction data.
                ProductorderPaymenttype paymenttype =
                    checkoutResponse.getProductorder().getProductorderpayments().get(0);
                paymenttype.setPaymenttransactioncode(transactionCode);
                paymenttype.setPaymentserviceprovider_id(checkoutResponse.getPaymentServiceProviderId());

                TransactionInfo transactionInfo = extras.getParcelable("tx-info");

                // Extract card type from TransactionInfo
                extractCardInformation(transactionInfo, paymenttype);

                // everything fine
                return true;
            } else {

                WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onCheckoutDone" +
                    ".data.ERROR");

                //Token could be expired
                String errorMessage = (String) extras.get("smp-message");

                // A login retry is flagged only when all three hold: retries remain, the result is
                // RESULT_ERROR, and the message contains "Access token invalid". The method still
                // returns false, with retryLogin set and the retry counter raised by one.
                if(checkoutResponse.hasRetryiesLeft()
                    && resultCode == SumUpAPI.RESULT_ERROR
                    && errorMessage != null
                    && errorMessage.contains("Access token invalid")){

                    WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.onCheckoutDone" +
                        ".data.ERROR.startRetry");

                    checkoutResponse.setRetryLogin(true);
                    checkoutResponse.setRetryCnt(checkoutResponse.getRetryCnt()+1);
                }
                else {
                    // Every other failure stores a text such as "Timeout(ResponseCode: 3)"; a null
                    // message is formatted as "null(ResponseCode: 3)".
                    checkoutResponse.setErrorMessage(String.format("%s(ResponseCode: %d)", errorMessage, extras.getInt("smp-result-code")));
                }
            }
        }
        return false;
    }

    /**
     * Copies the card type onto the payment. A non-null type sets both the label and the payment
     * type id from evaluatePaymenttypeByString; a null type sets only the CARD_TYPE_UNKNOWN label.
     * If the transaction info or the card is missing, the payment is left untouched.
     */
    private void extractCardInformation(TransactionInfo transactionInfo, ProductorderPaymenttype paymenttype) {
        if (transactionInfo == null) {
            WiLog.w(LOGTAG, "TransactionInfo is null, cannot extract card information");
            return;
        }

        TransactionInfo.Card card = transactionInfo.getCard();
        if (card == null) {
            WiLog.w(LOGTAG, "Card information is null");
            return;
        }

        String cardType = card.getType();

        if (cardType != null) {
            Long paymenttypeId = evaluatePaymenttypeByString(cardType);
            paymenttype.setPaymenttype_id(paymenttypeId);
            paymenttype.setCashlesslabel(cardType);
            WiLog.d(LOGTAG, "Card Type: " + cardType);
        } else {
            paymenttype.setCashlesslabel(CARD_TYPE_UNKNOWN);
        }
    }

    /**
     * Sends the stored transaction code and the principal to the service's refund endpoint and
     * reports through the callback. Every HTTP response, successful or not, reaches
     * callback.onSuccess with its isSuccessful flag. onError is used for transport failures,
     * exceptions while setting up the call, and a missing service URL.
     */
    @Override
    public void refundPayment(PSPRefundParams refundParams, PSPRefundResponseCallback callback) {

        WiLog.d(LOGTAG, "SumUpPaymentServiceProvider.refundPayment");

        String baseUrl = getSumupServiceBaseUrl(refundParams.getContext());
        String token = getWisumupAuthToken(refundParams.getContext());

        WiLog.d(LOGTAG,"refunding NonCash-Payment with Tx-ID:" + refundParams.getPaymentToRefund().getPaymenttransactioncode());

        if(baseUrl!=null) {

            SumupTokenServiceController controller = new SumupTokenServiceController();

            // Catches exceptions thrown while building the client or enqueuing the call, such as a
            // base URL that Retrofit rejects, so the caller still gets onError.
            try {

                controller.refundTransaction(new RefundRequest(
                                refundParams.getPaymentToRefund().getPaymenttransactioncode(),
                                refundParams.getPrincipalId(), baseUrl, token),
                        new SumupTokenServiceController.RefundTransactionCallback() {
                            @Override
                            public void onSuccess(Response<SumupRefundsApiResponse> responseSumup) {

                                String message = null;
                                String errorCode = null;
                                String responseCodeTechnical = null;

                                // Retrofit returns a null body for a 204 response, so a successful
                                // refund leaves the message and error code null.
                                if(responseSumup.body()!=null){
                                    message = responseSumup.body().getMessage();
                                    errorCode = responseSumup.body().getErrorCode();
                                }

                                // Joins the mapped code's string form with the HTTP status; a 204
                                // gives SUCCESS's string form followed by "_204".
                                responseCodeTechnical = mapRefundResponseToResponseCode(
                                        String.valueOf(responseSumup.code())).toString()
                                        + "_" + responseSumup.code();

                                PSPRefundResponse response = new PSPRefundResponse(
                                        responseSumup.isSuccessful(),
                                        responseCodeTechnical,
                                        message, errorCode,
                                        refundParams.getActionOnRefundFailed(),null);

                                callback.onSuccess(response);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                callback.onError(new PSPRefundResponse(throwable));
                            }
                        });
            }
            catch (Exception e){
                WiLog.e(e);
                callback.onError(new PSPRefundResponse(e));
            }
        }
        else {
            WiLog.w(LOGTAG, "Sumup-Service-URL nicht konfiguriert.");
            callback.onError(new PSPRefundResponse(new Exception("Sumup-Service-URL nicht konfiguriert.")));
        }
    }

    /**
     * Only the exact string "204" counts as success; any other status, including "200", maps to
     * FAILED.
     */
    @Override
    public IPaymentServiceProvider.PSPRefundResponseCodes mapRefundResponseToResponseCode(String foreignResponse) {
        IPaymentServiceProvider.PSPRefundResponseCodes responseCode;

        if(foreignResponse.equals("204")){
            responseCode = IPaymentServiceProvider.PSPRefundResponseCodes.SUCCESS;
        }
        else {
            responseCode = IPaymentServiceProvider.PSPRefundResponseCodes.FAILED;
        }

        return responseCode;
    }

    @Override
    public boolean supportsRecovery() {
        return false;
    }

    @Override
    public boolean needsCardForRefund() {
        return false;
    }

    @Override
    public boolean isConnectedViaWiConnectAppBluetooth() {
        return false;
    }

    /**
     * Null when no provider setting is present.
     */
    @Override
    public String getMerchantCode() {
        if(setting!=null){
            return setting.getSumupMerchantCode();
        }
        return null;
    }

    /**
     * Fills the receipt URI template from the settings: every "TRANSAKTIONSID" is replaced by the
     * transaction id and every "HAENDLERID" by the merchant code. For example, the template
     * "r/TRANSAKTIONSID/HAENDLERID" with "T1" and "M9" gives "r/T1/M9". Returns null if the id,
     * the merchant code or the template is missing.
     */
    @Override
    public String getReceiptUri(String transactionId) {

        if(transactionId!=null){
            String merchantCode = getMerchantCode();
            if(merchantCode!=null){
                String uri = null;
                if(setting!=null){
                    uri=setting.getSumupReceiptUri();
                }
                if(uri!=null){
                    uri = uri.replace("TRANSAKTIONSID",transactionId);
                    uri = uri.replace("HAENDLERID",merchantCode);
                    return uri;
                }
            }
        }

        return null;
    }
}
