/*
 * Holds one country's phone-number rules behind CountryValidationRule. Because it is Serializable,
 * all seven fields travel with it by default. Values come in through the setters.
 * getInternationalPrefix returns the field that setInternationalDialPrefix sets.
 */
package com.sumup.base.network.serverdriven.cube.model;

import com.sumup.base.network.serverdriven.cube.CountryValidationRule;

import java.io.Serializable;

public class Country implements CountryValidationRule, Serializable {

    private String mCountryPrefix;

    private String mInternationalDialPrefix;

    private String mMobilePrefixRegex;

    private String mNationalTrunk;

    /**
     * Both length bounds stay 0 until their setters run.
     */
    private int mSubscriberNumberLengthMax;

    private int mSubscriberNumberLengthMin;

    private String mCountryCode;

    public String getCountryCode() {
        return mCountryCode;
    }

    @Override
    public String getCountryPrefix() {
        return mCountryPrefix;
    }

    @Override
    public String getInternationalPrefix() {
        return mInternationalDialPrefix;
    }

    @Override
    public String getMobilePrefixRegex() {
        return mMobilePrefixRegex;
    }

    @Override
    public String getNationalTrunk() {
        return mNationalTrunk;
    }

    @Override
    public int getSubscriberNumberLengthMax() {
        return mSubscriberNumberLengthMax;
    }

    @Override
    public int getSubscriberNumberLengthMin() {
        return mSubscriberNumberLengthMin;
    }


    /**
     * A country counts as empty when any of the three dialing prefixes is null. The mobile prefix
     * regex and the length bounds are not checked, so a Country with only those three prefixes set
     * reports false.
     */
    @Override
    public boolean isEmpty() {
        return mInternationalDialPrefix == null || mNationalTrunk == null || mCountryPrefix == null;
    }

    public void setCountryPrefix(String countryPrefix) {
        this.mCountryPrefix = countryPrefix;
    }

    public void setInternationalDialPrefix(String internationalDialPrefix) {
        this.mInternationalDialPrefix = internationalDialPrefix;
    }

    public void setMobilePrefixRegex(String mobilePrefixRegex) {
        this.mMobilePrefixRegex = mobilePrefixRegex;
    }

    public void setNationalTrunk(String nationalTrunk) {
        this.mNationalTrunk = nationalTrunk;
    }

    public void setSubscriberNumberLengthMax(int subscriberNumberLengthMax) {
        this.mSubscriberNumberLengthMax = subscriberNumberLengthMax;
    }

    public void setSubscriberNumberLengthMin(int subscriberNumberLengthMin) {
        this.mSubscriberNumberLengthMin = subscriberNumberLengthMin;
    }

}
