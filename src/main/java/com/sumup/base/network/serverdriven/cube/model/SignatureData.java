/*
 * Carries what a signature step needs: amount, card details, legal texts, button labels, an images
 * map and a signature type. Most members are plain getters and setters; the few derived ones read
 * card scheme logos out of the images map, fall back from legal text to long legal text, cut the
 * trailing characters of the card number and parse a type from a string.
 */
package com.sumup.base.network.serverdriven.cube.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

public class SignatureData extends RefEntity implements Serializable {
    public static final String SIGNATURE_SCREEN_TYPE = "signature_screen_type";
    private String mAmount;
    private String mCancelButtonText;
    private String mCardNumber;
    private String mCardSchemeLogo;
    private String mCardholderName;
    /**
     * Loosely typed map from which only the "card_scheme_logo" entry is read, and that entry is
     * expected to be a map.
     */
    private Map<String, Object> mImages;
    private String mLegalText;
    private String mLongLegalText;
    private String mPayButtonText;
    private String mShortLegalText;
    private String mToBusiness;
    private Type mType;

    @Nullable
    public String getAmount() {
        return mAmount;
    }

    @Nullable
    public String getCancelButtonText() {
        return mCancelButtonText;
    }

    @Nullable
    public String getCardNumber() {
        return mCardNumber;
    }

    @Nullable
    public String getCardSchemeLogo() {
        return mCardSchemeLogo;
    }

    @Nullable
    public Map<String, String> getCardSchemeLogos() {
        if (mImages != null && mImages.containsKey("card_scheme_logo")) {
            // Unchecked raw cast: a non-map entry throws ClassCastException here, non-string
            // values fail later in the caller, and a key mapped to null returns null.
            return (Map) mImages.get("card_scheme_logo");
        }

        return null;
    }

    @Nullable
    public String getCardholderName() {
        return mCardholderName;
    }

    @Nullable
    public String getLegalText() {
        // mLegalText wins whenever it is non-null, even when empty, and mShortLegalText never
        // takes part in this fallback.
        if (mLegalText != null) {
            return mLegalText;
        }

        return mLongLegalText;
    }

    @Nullable
    public String getPayButtonText() {
        return mPayButtonText;
    }

    @Nullable
    public String getShortLegalText() {
        return mShortLegalText;
    }

    @Nullable
    public String getSubstringOfCardNumber(final int length) {
        // Returns the last length characters; for "1234567890123456" and 4 this gives "3456", 0
        // gives an empty string, a negative length or one beyond the string throws
        // StringIndexOutOfBoundsException, and a null number throws NullPointerException.
        return mCardNumber.substring(mCardNumber.length() - length, mCardNumber.length());
    }

    @Nullable
    public String getToBusiness() {
        return mToBusiness;
    }

    @Nullable
    public Type getType() {
        return mType;
    }

    public void setAmount(final String amount) {
        mAmount = amount;
    }

    public void setCancelButtonText(final String cancelButtonText) {
        mCancelButtonText = cancelButtonText;
    }

    public void setCardNumber(final String cardNumber) {
        mCardNumber = cardNumber;
    }

    public void setCardSchemeLogo(final String cardSchemeLogo) {
        mCardSchemeLogo = cardSchemeLogo;
    }

    public void setCardholderName(final String cardholderName) {
        mCardholderName = cardholderName;
    }

    public void setImages(final Map<String, Object> images) {
        mImages = images;
    }

    public void setLegalText(final String legalText) {
        mLegalText = legalText;
    }

    public void setLongLegalText(final String longLegalText) {
        mLongLegalText = longLegalText;
    }

    public void setPayButtonText(final String payButtonText) {
        mPayButtonText = payButtonText;
    }

    public void setShortLegalText(final String shortLegalText) {
        mShortLegalText = shortLegalText;
    }

    public void setToBusiness(final String toBusiness) {
        mToBusiness = toBusiness;
    }

    public void setType(final Type type) {
        mType = type;
    }

    public void setType(@NonNull final String type) {
        // Uppercases with Locale.US, so "signature_elv" becomes SIGNATURE_ELV; an unknown name
        // throws IllegalArgumentException and null throws NullPointerException.
        mType = Type.valueOf(type.toUpperCase(Locale.US));
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every field, including the full card number and cardholder name, and the images
        // map through its own toString.
        return "SignatureData{" +
                "mType=" + mType +
                ", mToBusiness='" + mToBusiness + '\'' +
                ", mAmount='" + mAmount + '\'' +
                ", mCardholderName='" + mCardholderName + '\'' +
                ", mCardSchemeLogo='" + mCardSchemeLogo + '\'' +
                ", mCardNumber='" + mCardNumber + '\'' +
                ", mLegalText='" + mLegalText + '\'' +
                ", mShortLegalText='" + mShortLegalText + '\'' +
                ", mLongLegalText='" + mLongLegalText + '\'' +
                ", mPayButtonText='" + mPayButtonText + '\'' +
                ", mCancelButtonText='" + mCancelButtonText + '\'' +
                ", mImages=" + mImages +
                '}';
    }

    /**
     * These three constants are the only names setType(String) can parse.
     */
    public enum Type {
        SIGNATURE_CREDIT,
        SIGNATURE_ELV,
        SIGNATURE_ELV_LONG
    }
}
