/*
 * Carries a payment outcome between Android components as a Parcelable: its code, a success flag
 * that may be null, optional TransactionInfo and a URL. writeToParcel and the Parcel constructor
 * must handle fields in the same order, and CREATOR calls that constructor.
 */
package com.sumup.checkout.core.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Transaction implements Parcelable {

    TransactionInfo mInfo;

    String mTxCode;

    Boolean mTxResult;

    String mMcc;

    String mExternalReference;

    String mSoftDescriptor;

    String mUrl;

    public Transaction(TransactionInfo info, Boolean txResult, String txCode) {
        mInfo = info;
        mTxResult = txResult;
        mTxCode = txCode;
    }

    /**
     * The boolean is boxed, so a Transaction built here never has a null result, and its info
     * stays null.
     */
    public Transaction(String txCode, boolean txResult) {
        mTxCode = txCode;
        mTxResult = txResult;
    }

    public String getTxCode() {
        return mTxCode;
    }

    public Boolean getTxResult() {
        return mTxResult;
    }

    public TransactionInfo getTxInfo() {
        return mInfo;
    }

    public String getMcc() {
        return mMcc;
    }

    public String getExternalReference() {
        return mExternalReference;
    }

    public String getSoftDescriptor() {
        return mSoftDescriptor;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setInfo(TransactionInfo info) {
        mInfo = info;
    }

    @Override
    public String toString() {
        return "Transaction{" +
                "txCode='" + mTxCode + '\'' +
                ", txResult=" + mTxResult +
                ", info=" + mInfo +
                ", url=" + mUrl +
                '}';
    }

    // region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTxCode);
        // The nullable Boolean is stored as one byte: null as 0x02, true as 0x01 and false as
        // 0x00.
        if (mTxResult == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (mTxResult ? 0x01 : 0x00));
        }
        // writeValue tags the value's type, so a null info can be written and read back too.
        dest.writeValue(mInfo);
        dest.writeString(mUrl);
    }

    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    public Transaction(Parcel in) {
        mTxCode = in.readString();
        byte tmpTxResult = in.readByte();
        // Any byte other than 0x02 or 0x00 reads as true, so 0x01 gives true and 0x02 restores
        // null.
        mTxResult = tmpTxResult == 0x02 ? null : tmpTxResult != 0x00;
        mInfo = (TransactionInfo) in.readValue(TransactionInfo.class.getClassLoader());
        mUrl = in.readString();
    }
    // endregion
}
