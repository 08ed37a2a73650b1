/*
 * Collects the outcome of a sync operation through chained setters. It then returns that outcome
 * either as Intent extras (deprecated) or as query parameters added to a caller-supplied URI. The
 * chosen SyncType decides which fields buildUriWithStatus writes. addResultExtras writes every
 * field whatever the type.
 */
package de.valnero.vrpayme.lib;

import payment.AbstractResultBuilder;
import payment.StringUtils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class SyncResultBuilder extends AbstractResultBuilder {

  public String id;
  /**
   * With the default GENERAL, buildUriWithStatus matches no switch case. Only status, id and
   * syncedOperationType=3 are written.
   */
  public SyncType syncType = SyncType.GENERAL;
  public int amount;
  public String identifier;
  public String maskedPan;
  public String cardType;
  public String cardBrand;
  public String customerReceipt;
  public String dataClearingReceipt;
  public String[] clearedIdentifiers;
  public int syncedOperationStatus;
  public String userReference;
  public float tax;

  /**
   * Passes only the status code to the superclass, without an error message.
   */
  @Deprecated
  public SyncResultBuilder(SyncResultStatus status) {
    super(status.code());
  }

  public SyncResultBuilder(SyncResultStatus status, String errorMessage) {
    super(status.code(), errorMessage);
  }

  public SyncResultBuilder id(String id) {
    this.id = id;
    return this;
  }

  public SyncResultBuilder syncType(SyncType syncType) {
    this.syncType = syncType;
    return this;
  }

  public SyncResultBuilder amount(int amount) {
    this.amount = amount;
    return this;
  }

  public SyncResultBuilder identifier(String identifier) {
    this.identifier = identifier;
    return this;
  }

  public SyncResultBuilder maskedPan(String maskedPan) {
    this.maskedPan = maskedPan;
    return this;
  }

  public SyncResultBuilder cardType(String cardType) {
    this.cardType = cardType;
    return this;
  }

  public SyncResultBuilder cardBrand(String cardBrand) {
    this.cardBrand = cardBrand;
    return this;
  }

  public SyncResultBuilder customerReceipt(String customerReceipt) {
    this.customerReceipt = customerReceipt;
    return this;
  }

  public SyncResultBuilder dataClearingReceipt(String dataClearingReceipt) {
    this.dataClearingReceipt = dataClearingReceipt;
    return this;
  }

  public SyncResultBuilder clearedIdentifiers(String[] clearedIdentifiers) {
    // Clones the array, so later changes to the caller's array do not change this result. A null
    // argument throws NullPointerException.
    this.clearedIdentifiers = clearedIdentifiers.clone();
    return this;
  }

  public SyncResultBuilder syncedOperationStatus(int syncedOperationStatus) {
    this.syncedOperationStatus = syncedOperationStatus;
    return this;
  }

  public SyncResultBuilder userReference(String userReference) {
    this.userReference = userReference;
    return this;
  }

  public SyncResultBuilder tax(float tax) {
    this.tax = tax;
    return this;
  }

  /**
   * Writes all fields as extras regardless of syncType. Unset strings and the array are put as
   * null. The sync type goes out as its numeric code.
   */
  @Deprecated
  public void addResultExtras(Intent intent) {
    intent.putExtra("SYNCED_OPERATION_STATUS", syncedOperationStatus);
    intent.putExtra("SYNCED_OPERATION_TYPE", syncType.getType());
    intent.putExtra("RESPONSE_ID", id);
    intent.putExtra("PAYMENT_RESPONSE_AMOUNT", amount);
    intent.putExtra("PAYMENT_RESPONSE_IDENTIFIER", identifier);
    intent.putExtra("PAYMENT_RESPONSE_MASKEDPAN", maskedPan);
    intent.putExtra("PAYMENT_RESPONSE_CARDTYPE", cardType);
    intent.putExtra("PAYMENT_RESPONSE_CARDBRAND", cardBrand);
    intent.putExtra("PAYMENT_RESPONSE_TAX", tax);
    intent.putExtra("PAYMENT_RESPONSE_CUSTOMERRECEIPT", customerReceipt);
    intent.putExtra("DATA_CLEARING_RESPONSE_RECEIPT", dataClearingReceipt);
    intent.putExtra("DATA_CLEARING_RESPONSE_DATA_CLEARED_IDENTIFIERS", clearedIdentifiers);
  }

  public Uri buildUriWithStatus(Uri uri, int statusCode) {
    Uri.Builder builder = uri.buildUpon();

    builder.appendPath(OperationType.SYNC.getType())
        .appendQueryParameter("status", Integer.toString(statusCode));

    // For PAYMENT, amount and tax are always written, even when zero. For example, amount 500 and
    // tax 19.0 give amount=500 and tax=19.0. The optional string fields are skipped whenever
    // StringUtils.isEmpty reports them empty.
    switch (syncType) {
      case PAYMENT:
        builder.appendQueryParameter(
                "syncedOperationStatus",
                Integer.toString(syncedOperationStatus))
            .appendQueryParameter("amount", Integer.toString(amount));
        if (!StringUtils.isEmpty(identifier)) {
          builder.appendQueryParameter("identifier", identifier);
        }
        if (!StringUtils.isEmpty(maskedPan)) {
          builder.appendQueryParameter("maskedPan", maskedPan);
        }
        if (!StringUtils.isEmpty(cardType)) {
          builder.appendQueryParameter("cardType", cardType);
        }
        if (!StringUtils.isEmpty(cardBrand)) {
          builder.appendQueryParameter("cardBrand", cardBrand);
        }
        builder.appendQueryParameter("tax", Float.toString(tax));
        if (!StringUtils.isEmpty(customerReceipt)) {
          builder.appendQueryParameter(
              "customerReceipt", customerReceipt);
        }
        if (!StringUtils.isEmpty(userReference)) {
          builder.appendQueryParameter("userReference", userReference);
        }
        break;
      case DATA_CLEARING:
        builder.appendQueryParameter(
            "syncedOperationStatus", Integer.toString(syncedOperationStatus));
        if (!StringUtils.isEmpty(dataClearingReceipt)) {
          builder.appendQueryParameter("receipt", dataClearingReceipt);
        }
        // A null or zero-length array writes nothing. {"a","b"} becomes clearedIdentifiers=a,b.
        if (clearedIdentifiers != null && clearedIdentifiers.length > 0) {
          String joinedClearedResultExtras = TextUtils.join(",", clearedIdentifiers);
          builder.appendQueryParameter("clearedIdentifiers", joinedClearedResultExtras);
        }
        break;
      case CANCELLATION:
        builder.appendQueryParameter(
            "syncedOperationStatus", Integer.toString(syncedOperationStatus));
        break;
    }

    // The id is appended after the type-specific parameters, and only when it is non-empty.
    if (!StringUtils.isEmpty(id)) {
      builder.appendQueryParameter("id", id);
    }
    // Always appended, so a receiver can tell the sync type even for GENERAL.
    builder.appendQueryParameter(
        "syncedOperationType", String.valueOf(syncType.getType()));

    return builder.build();
  }

  /**
   * The numeric codes 0 to 3 are the values sent in the SYNCED_OPERATION_TYPE extra and the
   * syncedOperationType query parameter.
   */
  public enum SyncType {
    PAYMENT(0),
    DATA_CLEARING(1),
    CANCELLATION(2),
    GENERAL(3);

    private final int type;

    SyncType(int type) {
      this.type = type;
    }

    public int getType() {
      return type;
    }
  }
}
