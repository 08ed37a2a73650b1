package de.valnero.vrpayme.lib;

import payment.PaymentConstants;
import payment.RequestOptions;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds a refund deep link. The fields start as zero or empty strings, so a builder left unset
 * fails validation on the amount check.
 */
public final class RefundRequestBuilder extends DeepLinkLauncher {
  public int amount = 0;
  public float tax = 0;
  public int tip = 0;
  public String cashier = "";
  public String email = "";
  public String userReference = "";
  public String id = "";

  /**
   * Constructs a {@link RefundRequestBuilder} with the given {@link RequestOptions}.
   *
   * @param requestOptions options directly related to this refund request
   */
  public RefundRequestBuilder(RequestOptions requestOptions) {
    super(requestOptions);
  }

  /**
   * Validates the amount and tax of this {@link RefundRequestBuilder} after the checks of the
   * superclass.
   */
  @Override
  public void validateApiKey() throws RequestBuilderException {
    super.validateApiKey();
    // Zero and negative amounts are both rejected. The amount is an int, so a refund needs at
    // least one unit.
    if (amount <= 0) {
      throw new RequestBuilderException(
          RequestBuilderException.ReasonType.INVALID_AMOUNT,
          "Illegal value specified for amount!");
    }
    // Tax must match an entry of TAX_RATES exactly as a float. A computed rate that differs in the
    // last bit is rejected.
    if (!PaymentConstants.TAX_RATES.contains(tax)) {
      throw new RequestBuilderException(
          RequestBuilderException.ReasonType.INVALID_TAX,
          "Illegal value specified for tax!");
    }
  }

  /**
   * Specify the amount of this refund.
   *
   * @param amount the refund amount, must be greater than zero
   */
  public RefundRequestBuilder amount(int amount) {
    this.amount = amount;
    return this;
  }

  /**
   * Specify the cashier assigned to this refund.
   *
   * @param cashier a string identifying the cashier
   */
  public RefundRequestBuilder cashier(String cashier) {
    this.cashier = cashier;
    return this;
  }

  /**
   * Specify the email address of the customer.
   *
   * @param email the email address of the customer or an empty string
   */
  public RefundRequestBuilder email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Specify an id that this refund is associated with.
   *
   * @param id the id
   */
  public RefundRequestBuilder id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Specify the value-added-tax applicable for this refund. Only values contained in
   * {@link PaymentConstants} pass validation.
   *
   * @param tax the value-added-tax for this refund
   */
  public RefundRequestBuilder tax(float tax) {
    this.tax = tax;
    return this;
  }

  /**
   * Specify an extra tip amount for this refund.
   *
   * @param tip the tip amount
   */
  public RefundRequestBuilder tip(int tip) {
    this.tip = tip;
    return this;
  }

  /**
   * Specify a merchant-defined reference for this refund.
   *
   * @param userReference a user-defined reference to store along with this refund
   */
  public RefundRequestBuilder userReference(String userReference) {
    this.userReference = userReference;
    return this;
  }

  @Deprecated
  @Override
  public int getRequestCode() {
    // Sync requests use 36296 and refunds use 36297, so the two codes must stay distinct to tell
    // their results apart.
    return 36297;
  }

  @Deprecated
  @Override
  public String getPackageAction(DeepLinkType deepLinkType) {
    switch (deepLinkType) {
      case COMPONENT:
        // A COMPONENT launch uses the payment action, not a separate refund action. The refund is
        // identified only by its extras.
        return "de.valnero.vrpayme.action.PAYMENT";
      case APP_SCHEME:
        return Intent.ACTION_VIEW;
      default:
        // This is reached only if a DeepLinkType constant is added that this switch does not
        // handle.
        throw new IncompatibleClassChangeError();
    }
  }

  @Deprecated
  @Override
  public void populateIntent(Intent intent) {
    // The extra keys are the same ones a payment uses, so the receiving app can read the refund by
    // key alone.
    intent.putExtra("PAYMENT_AMOUNT", amount);
    intent.putExtra("PAYMENT_TAX", tax);
    intent.putExtra("PAYMENT_TIP_AMOUNT", tip);
    intent.putExtra("PAYMENT_CASHIER", cashier);
    intent.putExtra("PAYMENT_EMAIL", email);
    intent.putExtra("PAYMENT_REFERENCE", userReference);
    intent.putExtra("ID", id);
  }

  @Override
  public Uri buildCallbackUri(String apiKey, String callbackScheme) {
    // The refund is named by the path segment. The authority carries the fixed version string and
    // the query carries all fields, including empty strings.
    return new Uri.Builder()
        .scheme("vrpayme")
        .authority("2.5.0")
        .appendPath(OperationType.REFUND.getType())
        .appendQueryParameter("apiKey", apiKey)
        .appendQueryParameter("callbackScheme", callbackScheme)
        .appendQueryParameter("amount", Integer.toString(amount))
        .appendQueryParameter("tax", Float.toString(tax))
        .appendQueryParameter("cashier", cashier)
        .appendQueryParameter("tip", Integer.toString(tip))
        .appendQueryParameter("email", email)
        .appendQueryParameter("userReference", userReference)
        .appendQueryParameter("id", id)
        .build();
  }
}
