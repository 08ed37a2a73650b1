/*
 * Holds the details of one transaction, including its card, product list, codes, amounts,
 * currency, status, payment type, entry mode and instalments, and carries them across Android
 * Parcels. writeToParcel writes the fields in a fixed sequence and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. The nested Product and Card types follow
 * the same pattern for their own fields. The outer parcel writes them through writeList and
 * writeValue, so their own CREATORs rebuild them on the way back. Card's last-four field also
 * carries a Gson name mapping for JSON.
 */
package com.sumup.checkout.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Details of a transaction; every field may be null and nullable numbers are parceled behind a
 * presence byte.
 */
public class TransactionInfo implements Parcelable {

    /**
     * Parceled with writeValue, which records the value's type along with it, and read back with
     * readValue using Card's class loader.
     */
    Card mCard;

    /**
     * Null means no product list; the parcel format keeps null distinct from an empty list.
     */
    List<Product> mProducts;

    String mTransactionCode;

    String mForeignTransactionId;

    String mMerchantCode;

    /**
     * Boxed so that a missing amount stays null; an amount of 12.5 is parceled as the byte 0x01
     * followed by the double 12.5, and null as the single byte 0x00.
     */
    Double mAmount;

    Double mTipAmount;

    Double mVatAmount;

    String mCurrency;

    String mStatus;

    String mPaymentType;

    String mEntryMode;

    /**
     * Boxed count, parceled behind a presence byte and then written with writeInt.
     */
    Integer mInstallments;

    /**
     * Parameter order differs from both the field order and the parcel order, so positional
     * callers must follow this signature. Each argument is stored as given, with no null checks,
     * and the list is kept by reference.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    public TransactionInfo(List<Product> products,
                           String foreignTransactionID,
                           String merchantCode,
                           Double amount,
                           Double tipAmount,
                           String currency,
                           String status,
                           Integer installments,
                           Card card,
                           String transactionCode,
                           String paymentType,
                           String entryMode,
                           Double vatAmount) {
        mProducts = products;
        mForeignTransactionId = foreignTransactionID;
        mMerchantCode = merchantCode;
        mAmount = amount;
        mTipAmount = tipAmount;
        mCurrency = currency;
        mStatus = status;
        mInstallments = installments;
        mCard = card;
        mTransactionCode = transactionCode;
        mPaymentType = paymentType;
        mEntryMode = entryMode;
        mVatAmount = vatAmount;
    }

    /**
     * Returns the same list instance the object holds, so a caller that changes it changes this
     * transaction too.
     */
    @Nullable
    public List<Product> getProducts() {
        return mProducts;
    }

    public String getForeignTransactionId() {
        return mForeignTransactionId;
    }

    public String getMerchantCode() {
        return mMerchantCode;
    }

    public Double getAmount() {
        return mAmount;
    }

    public Double getTipAmount() {
        return mTipAmount;
    }

    public Double getVatAmount() { return mVatAmount; }

    public String getCurrency() {
        return mCurrency;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getPaymentType() { return mPaymentType; }

    public String getEntryMode() { return mEntryMode; }

    public Integer getInstallments() {
        return mInstallments;
    }

    public Card getCard() {
        return mCard;
    }

    public String getTransactionCode() {
        return mTransactionCode;
    }

    @Override
    public String toString() {
        // Nested card and products print through their own toString; null fields print as null.
        return "TransactionInfo{" +
                "card=" + mCard +
                ", products=" + mProducts +
                ", transactionCode='" + mTransactionCode + '\'' +
                ", foreignTransactionId='" + mForeignTransactionId + '\'' +
                ", merchantCode='" + mMerchantCode + '\'' +
                ", amount=" + mAmount +
                ", tipAmount=" + mTipAmount +
                ", vatAmount=" + mVatAmount +
                ", currency='" + mCurrency + '\'' +
                ", status='" + mStatus + '\'' +
                ", paymentType='" + mPaymentType + '\'' +
                ", entryMode='" + mEntryMode + '\'' +
                ", installments=" + mInstallments +
                '}';
    }

    // region Parcelable
    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Write order must match TransactionInfo(Parcel) one for one; adding a field means adding it
     * at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts null and tags a non-null Card before writing its data, which is why
        // the reader can rebuild it without a separate presence byte.
        dest.writeValue(mCard);
        // A presence byte precedes the list so that a null list and an empty list stay distinct
        // after unparceling.
        if (mProducts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mProducts);
        }
        // writeString accepts null, so string fields need no presence byte.
        dest.writeString(mTransactionCode);
        dest.writeString(mForeignTransactionId);
        dest.writeString(mMerchantCode);
        // Boxed numbers use a presence byte, 0x00 for null and 0x01 followed by the value, because
        // Parcel has no nullable double or int.
        if (mAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(mAmount);
        }
        if (mTipAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(mTipAmount);
        }
        if (mVatAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(mVatAmount);
        }
        // These four strings come after the three numeric blocks, and the reader must take them at
        // this same position.
        dest.writeString(mCurrency);
        dest.writeString(mStatus);
        dest.writeString(mPaymentType);
        dest.writeString(mEntryMode);
        // Instalment count goes last; any field added after it must also be read after it.
        if (mInstallments == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mInstallments);
        }
    }

    /**
     * Android looks up this static field by name to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel in) {
            return new TransactionInfo(in);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            // Returns an array of the given size with every slot null, for Parcel to fill.
            return new TransactionInfo[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel writes them.
     */
    public TransactionInfo(Parcel in) {
        // Gets null back when null was written, so the cast is applied only to a value of type
        // Card or to null.
        mCard = (Card) in.readValue(Card.class.getClassLoader());
        byte hasProducts = in.readByte();
        // Only 0x01 means a list follows; any other byte leaves products null.
        if (hasProducts == 0x01) {
            // The raw ArrayList is filled with Product items using the Product class loader.
            mProducts = new ArrayList();
            // readList appends each item it reads into the list passed in, which is why a fresh
            // list is created just before.
            in.readList(mProducts, Product.class.getClassLoader());
        } else {
            mProducts = null;
        }
        mTransactionCode = in.readString();
        mForeignTransactionId = in.readString();
        mMerchantCode = in.readString();
        // Any nonzero presence byte is taken as meaning a value follows.
        if (in.readByte() == 0x00) {
            mAmount = null;
        } else {
            mAmount = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            mTipAmount = null;
        } else {
            mTipAmount = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            mVatAmount = null;
        } else {
            mVatAmount = in.readDouble();
        }
        // Read after the three numeric blocks, matching the order in which writeToParcel emits
        // them.
        mCurrency = in.readString();
        mStatus = in.readString();
        mPaymentType = in.readString();
        mEntryMode = in.readString();
        // Last read; a flag of 0x00 leaves instalments null and consumes nothing further.
        if (in.readByte() == 0x00) {
            mInstallments = null;
        } else {
            mInstallments = in.readInt();
        }
    }
    // endregion

    public static class Product implements Parcelable {
        /**
         * Each of name, price and quantity may be null; the parcel format keeps nulls intact.
         */
        String mName;

        Double mPrice;

        Integer mQuantity;

        /**
         * Stores the values as given, with no checks.
         */
        public Product(String name, Double price, Integer quantity) {
            mName = name;
            mPrice = price;
            mQuantity = quantity;
        }

        public String getName() {
            return mName;
        }

        public Double getPrice() {
            return mPrice;
        }

        public Integer getQuantity() {
            return mQuantity;
        }

        @Override
        public String toString() {
            // Name is quoted in the output, while price and quantity are printed bare.
            return "Product{" +
                    "name='" + mName + '\'' +
                    ", price=" + mPrice +
                    ", quantity=" + mQuantity +
                    '}';
        }

        // region Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Price and quantity carry presence bytes; the name is written directly because
         * writeString accepts null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mName);
            if (mPrice == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeDouble(mPrice);
            }
            if (mQuantity == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(mQuantity);
            }
        }

        /**
         * The outer readList rebuilds each Product through this creator once it has found the
         * class with Product's class loader.
         */
        public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
            @Override
            public Product createFromParcel(Parcel in) {
                return new Product(in);
            }

            @Override
            public Product[] newArray(int size) {
                // Slots start null until Parcel fills them.
                return new Product[size];
            }
        };

        /**
         * Must read in the same order as writeToParcel: name, price flag and value, quantity flag
         * and value.
         */
        public Product(Parcel in) {
            // A product written with name "Tea", price 2.0 and null quantity reads back as "Tea",
            // flag 0x01 with 2.0, then flag 0x00 with no int.
            mName = in.readString();
            if (in.readByte() == 0x00) {
                mPrice = null;
            } else {
                mPrice = in.readDouble();
            }
            if (in.readByte() == 0x00) {
                mQuantity = null;
            } else {
                mQuantity = in.readInt();
            }
        }
        // endregion
    }

    /**
     * Card shown on a transaction, holding only its last four digits and type.
     */
    public static class Card implements Parcelable {
        /**
         * Gson maps this field from the JSON key last_4_digits instead of the field name.
         */
        @SerializedName("last_4_digits")
        String mLast4Digits;

        String mType;

        /**
         * Both values may be null and are stored unchanged.
         */
        public Card(String last4Digits, String type) {
            mLast4Digits = last4Digits;
            mType = type;
        }

        public String getLast4Digits() {
            return mLast4Digits;
        }

        public String getType() {
            return mType;
        }

        @Override
        public String toString() {
            // Prints both fields quoted, and prints the word null for a missing value.
            return "Card{" +
                    "last4Digits='" + mLast4Digits + '\'' +
                    ", type='" + mType + '\'' +
                    '}';
        }

        // region Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Both strings are written directly, since writeString and readString keep null values
         * intact.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mLast4Digits);
            dest.writeString(mType);
        }

        /**
         * Used by the outer readValue to rebuild the card from its parceled data.
         */
        public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
            @Override
            public Card createFromParcel(Parcel in) {
                return new Card(in);
            }

            @Override
            public Card[] newArray(int size) {
                return new Card[size];
            }
        };

        /**
         * Reads the last four digits before the type, matching the order writeToParcel uses.
         */
        public Card(Parcel in) {
            mLast4Digits = in.readString();
            mType = in.readString();
        }
        // endregion
    }
}
