/*
 * Parcelable record of one weighing in which every value may be null. The three Doubles go through
 * writeValue and readValue in the fixed order unitPrice, weight, price, and the Parcel constructor
 * must mirror that order. No equals or hashCode is defined, so two results compare by identity.
 */
package com.tormetra.android.wiegen.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One weighing done by the WiEgen scale app: unit price, weight and the resulting price.
 */
public class WeighingResult implements Parcelable {

    private Double unitPrice;
    private Double weight;
    private Double price;

    public WeighingResult(Double unitPrice, Double weight, Double price) {
        this.unitPrice = unitPrice;
        this.weight = weight;
        this.price = price;
    }

    protected WeighingResult(Parcel in) {
        // Order must match writeToParcel exactly. Swapping two lines would silently exchange
        // values, because all three fields have the same type.
        unitPrice = (Double) in.readValue(Double.class.getClassLoader());
        weight = (Double) in.readValue(Double.class.getClassLoader());
        price = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getPrice() {
        return price;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(unitPrice);
        dest.writeValue(weight);
        dest.writeValue(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeighingResult> CREATOR = new Creator<WeighingResult>() {
        @Override
        public WeighingResult createFromParcel(Parcel in) {
            return new WeighingResult(in);
        }

        @Override
        public WeighingResult[] newArray(int size) {
            return new WeighingResult[size];
        }
    };
}
