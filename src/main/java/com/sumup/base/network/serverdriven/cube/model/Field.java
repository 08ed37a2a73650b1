/*
 * Holds one server-described input field: its texts, the disabled, hashed and masked flags,
 * allowed values, validation rule and the keyboard to offer. It is a plain mutable bean, and only
 * hasValidation and toString derive anything from the stored values. The nested KeyboardType pairs
 * each keyboard choice with an Android InputType value and a raw-input flag, while Type names the
 * kind of field.
 */
package com.sumup.base.network.serverdriven.cube.model;

import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class Field extends RefEntity implements Serializable {
    private String mDefaultValue;
    private boolean mDisabled;
    private boolean mHashed;
    private String mInfoUrl;
    private boolean mMasked;
    private String mPlaceholderText;
    private List<String> mPossibleValues;
    private String mTitle;
    private Type mType;
    private KeyboardType mKeyboardType = KeyboardType.DEFAULT;

    private Validation mValidation;

    @Nullable
    public String getDefaultValue() {
        return mDefaultValue;
    }

    @Nullable
    public String getInfoUrl() {
        return mInfoUrl;
    }

    @Nullable
    public KeyboardType getKeyboardType() {
        return mKeyboardType;
    }

    @Nullable
    public String getPlaceholderText() {
        return mPlaceholderText;
    }

    @Nullable
    public List<String> getPossibleValues() {
        return mPossibleValues;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public Type getType() {
        return mType;
    }

    @Nullable
    public Validation getValidation() {
        return mValidation;
    }

    /**
     * True whenever a Validation object is attached, regardless of what that object contains.
     */
    public boolean hasValidation() {
        return mValidation != null;
    }

    public boolean isDisabled() {
        return mDisabled;
    }

    public boolean isHashed() {
        return mHashed;
    }

    public boolean isMasked() {
        return mMasked;
    }

    public void setDefaultValue(final String defaultValue) {
        mDefaultValue = defaultValue;
    }

    public void setDisabled(final boolean disabled) {
        mDisabled = disabled;
    }

    public void setHashed(final boolean hashed) {
        mHashed = hashed;
    }

    public void setInfoUrl(final String infoUrl) {
        mInfoUrl = infoUrl;
    }

    public void setMasked(final boolean masked) {
        mMasked = masked;
    }

    public void setPlaceholderText(final String placeholderText) {
        mPlaceholderText = placeholderText;
    }

    public void setPossibleValues(final List<String> possibleValues) {
        mPossibleValues = possibleValues;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    public void setType(final Type type) {
        mType = type;
    }

    public void setValidation(final Validation validation) {
        mValidation = validation;
    }

    @Override
    @NonNull
    public String toString() {
        // Null members are appended as the text null, so an empty Field prints title='null',
        // possibleValues=null and so on rather than failing.
        final StringBuffer buffer = new StringBuffer("Field{title='");
        buffer.append(mTitle)
              .append("', type='");
        buffer.append(mType)
              .append("', keyboardType='");
        buffer.append(mKeyboardType)
              .append("', disabled=");
        buffer.append(mDisabled);
        buffer.append(", defaultValue='")
              .append(mDefaultValue)
              .append("', possibleValues=");
        buffer.append(mPossibleValues);
        buffer.append(", placeholderText='")
              .append(mPlaceholderText)
              .append("', validation=");
        buffer.append(mValidation);
        buffer.append(", hashed=")
              .append(mHashed);
        buffer.append(", masked=")
              .append(mMasked);
        buffer.append(", infoUrl='")
              .append(mInfoUrl)
              .append('\'')
              .append('}');
        return buffer.toString();
    }

    /**
     * TEXT is the only constant, so no other field type can be held in mType.
     */
    public enum Type {
        TEXT
    }

    /**
     * TEXT and DEFAULT carry identical values, and NUMPAD is the only entry whose raw-input flag
     * is true.
     */
    public enum KeyboardType {
        PHONE(InputType.TYPE_CLASS_PHONE, false),
        TEXT(InputType.TYPE_CLASS_TEXT, false),
        NUMPAD(InputType.TYPE_CLASS_NUMBER, true),
        DEFAULT(InputType.TYPE_CLASS_TEXT, false),
        /**
         * EMAIL combines TYPE_CLASS_TEXT with the email address variation, while the other entries
         * hold a class alone.
         */
        EMAIL(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, false);

        /**
         * InputType bits returned by getType; for EMAIL this is a class OR-ed with a variation, so
         * it is not a bare class value.
         */
        private int mKeyboardType;
        private boolean mRawInput;

        private KeyboardType(final int keyboardType, final boolean rawInput) {
            mKeyboardType = keyboardType;
            mRawInput = rawInput;
        }

        public int getType() {
            return mKeyboardType;
        }

        public boolean isRawInput() {
            return mRawInput;
        }
    }
}
