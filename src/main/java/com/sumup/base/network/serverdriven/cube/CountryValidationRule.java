package com.sumup.base.network.serverdriven.cube;

/**
 * Dialing rules for one country, used to check phone numbers; implemented by Country.
 */
public interface CountryValidationRule {

    public String getCountryPrefix();

    /** The prefix used for international calls, such as "00" */
    public String getInternationalPrefix();

    /** The prefix used to identify mobile numbers, such as "^3[0-9]" */
    public String getMobilePrefixRegex();

    /** The national trunk prefix used to refer to local long-distance services, such as "0" */
    public String getNationalTrunk();

    /** The maximum number of subsequent digits after the area code prefix */
    public int getSubscriberNumberLengthMax();

    /** The minimum number of subsequent digits after the area code prefix */
    public int getSubscriberNumberLengthMin();

    /**
     * True when the rule lacks required prefixes and should not be used for validation.
     */
    public boolean isEmpty();

}
