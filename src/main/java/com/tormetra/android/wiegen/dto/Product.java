/*
 * Immutable Parcelable product with nullable unit price and tare. readValue and writeValue carry
 * type tags, so a null Double survives the round trip. Read order must match write order. equals
 * uses Objects.equals, so two products both lacking a tare still compare equal.
 */
package com.tormetra.android.wiegen.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Product handed to the WiEgen scale app for weighing: its unit price and tare, each may be null.
 */
public class Product implements Parcelable {

    private final Double unitPrice;
    private final Double tare;

    public Product(Double unitPrice, Double tare) {
        this.unitPrice = unitPrice;
        this.tare = tare;
    }

    protected Product(Parcel in) {
        // The class loader is passed so readValue can resolve the tagged Double. Fields are read
        // in write order: unitPrice, then tare.
        unitPrice = (Double) in.readValue(Double.class.getClassLoader());
        tare = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Double getTare() {
        return tare;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts null, which lets an absent price or tare stay null on the other side.
        dest.writeValue(unitPrice);
        dest.writeValue(tare);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Product && Objects.equals(unitPrice, ((Product) o).unitPrice) && Objects.equals(tare, ((Product) o).tare);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unitPrice, tare);
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
