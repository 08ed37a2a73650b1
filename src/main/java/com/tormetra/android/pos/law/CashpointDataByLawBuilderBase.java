/*
 * Helpers for builder implementations: null-tolerant conversions, price and discount arithmetic
 * through one lazily made PosCalculator, and description lookups by type and country id. Each
 * helper returns null when its needed input is missing, so callers must handle null results.
 */
package com.tormetra.android.pos.law;

import com.tormetra.android.pos.util.CalculationHelper;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.system.Businesscasetypebylaw;
import com.tormetra.base.pojo.system.Transactiontypebylaw;
import com.tormetra.pos.calc.PosCalculationException;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

public abstract class CashpointDataByLawBuilderBase implements CashpointDataByLawBuilder {

    /**
     * Created on first use by getCalculationHelper and reused after that; no other code sets it.
     */
    private CalculationHelper calculationHelper;

    /**
     * Turns a Long into its decimal text, for example 42 to "42", and keeps null as null rather
     * than "null".
     */
    protected String getNullIfNull(Long value) {
        if (value == null) return null;
        return value.toString();
    }

    protected String getEmptyIfNull(String value) {
        return value == null ? "" : value;
    }

    protected boolean isNullOrEmtpy(Collection value){
        return value == null || value.isEmpty();
    }

    /**
     * The String version trims first, so "  " counts as empty. The Collection version only checks
     * for null or size zero.
     */
    protected boolean isNullOrEmtpy(String value){
        return value == null || value.trim().isEmpty();
    }

    protected CalculationHelper getCalculationHelper(){
        if(calculationHelper == null){
            calculationHelper = new CalculationHelper();
        }
        return calculationHelper;
    }

    protected PosCalculator getPosCalculator(){
        return getCalculationHelper().getPosCalculator();
    }

    /**
     * Returns null when the item has no price; order is read only when a price is present.
     * Calculator version 3 is used when the order's calcversion is null. The item's discount and
     * rounding values go to the calculator unchanged, even when null.
     */
    protected BigDecimal calculateGrossPrice(Productorder order, Productorderitem orderItem) {
        BigDecimal result = null;
        final Double netPrice = orderItem.getPrice();
        if(netPrice != null){
            int calculatorVersion = 3;
            if(order.getCalcversion() != null){
                calculatorVersion = order.getCalcversion().intValue();
            }
            final BigDecimal grossUnroundedPricePerUnit = getPosCalculator().calculateGrossPrice(calculatorVersion,
                    netPrice, orderItem.getDiscountvalue(), orderItem.getRoundingvalue());
            result = grossUnroundedPricePerUnit;
        }
        return result;
    }

    protected BigDecimal calculatePpuV1(Productorderitem orderItem){
        return getPosCalculator().calculatePpu(orderItem);
    }

    /**
     * A null discount returns priceGross as it is. Otherwise it multiplies by (100 −
     * discount)/100, divided at defaultscale with HALF_UP. Example: priceGross 10.00, discount 20,
     * scale 2 gives 80/100 = 0.80 and 10.00 × 0.80 = 8.0000, which is then passed to roundUp at
     * scale 2.
     */
    protected BigDecimal calculatePpu(BigDecimal priceGross, BigDecimal discountpercent, int defaultscale) {
        BigDecimal ret = priceGross;
        RoundingMode defaultroundingmode = RoundingMode.HALF_UP;
        if (discountpercent != null) {
            PosCalculator posCalculator = getPosCalculator();
            BigDecimal hundred = posCalculator.roundUp(posCalculator.createBigDecimal(100.0), defaultscale);
            BigDecimal percentage = hundred.subtract(discountpercent).divide(hundred, defaultscale, defaultroundingmode);
            percentage = posCalculator.roundUp(percentage, defaultscale);
            ret = ret.multiply(percentage);
            ret = posCalculator.roundUp(ret, defaultscale);
        }
        return ret;
    }

    /**
     * Adds discount and rounding when both are present, or uses whichever one is present, then
     * rounds to scale 5. If both are null, or if addDoubles throws, the stack trace is printed and
     * the result is null.
     */
    protected BigDecimal calculateDiscountTotal(Productorderitem orderItem) {
        PosCalculator posCalculator = getPosCalculator();
        BigDecimal result = null;
        final Double discountValue = orderItem.getDiscountvalue();
        final Double roundingValue = orderItem.getRoundingvalue();
        final int defaultscale = 5;
        if(discountValue != null && roundingValue != null){
            try {
                double discount = posCalculator.addDoubles(discountValue, roundingValue);
                result = posCalculator.roundUp(posCalculator.createBigDecimal(discount), defaultscale);
            } catch (PosCalculationException e) {
                e.printStackTrace();
            }
        } else if (discountValue != null){
            result = posCalculator.roundUp(posCalculator.createBigDecimal(discountValue.doubleValue()), defaultscale);
        } else if (roundingValue != null){
            result = posCalculator.roundUp(posCalculator.createBigDecimal(roundingValue.doubleValue()), defaultscale);
        }
        return result;
    }

    /**
     * Prefixes the message with the simple name of the subclass at runtime and writes it to
     * standard output.
     */
    private void log(String message) {
        System.out.println(getClass().getSimpleName() + ": " + message);
    }

    /**
     * Uses the calculator's own roundUp and passes a null input through as null.
     */
    protected BigDecimal roundUp(Double value) {
        if(value != null) {
            return getPosCalculator().roundUp(value.doubleValue());
        } else {
            return null;
        }
    }

    /**
     * Unlike the one-argument version, this one sets the scale itself with HALF_UP instead of
     * using the calculator's rounding.
     */
    protected BigDecimal roundUp(Double value, int defaultscale) {
        if(value != null) {
            return getPosCalculator().createBigDecimal(value).setScale(defaultscale, RoundingMode.HALF_UP);
        } else {
            return null;
        }
    }

    /**
     * Returns null when the id is null or no entry matches that type and country pair.
     */
    protected String getTransactiontypebylawDescription(Long transactiontypebylawid, long countryid){
        Transactiontypebylaw transactiontypebylaw;
        if(transactiontypebylawid != null){
            transactiontypebylaw = Transactiontypebylaw.getByTypeIdAndCountryId(transactiontypebylawid, countryid);
            if(transactiontypebylaw != null){
                return transactiontypebylaw.getDescription();
            }
        }
        return null;
    }

    /**
     * Same lookup as for the transaction type, run against Businesscasetypebylaw entries.
     */
    protected String getBusinesscasetypebylawDescription(Long businesscasetypebylawid, long countryid){
        Businesscasetypebylaw businesscasetypebylaw;
        if(businesscasetypebylawid != null){
            businesscasetypebylaw = Businesscasetypebylaw.getByTypeIdAndCountryId(businesscasetypebylawid, countryid);
            if(businesscasetypebylaw != null){
                return businesscasetypebylaw.getDescription();
            }
        }
        return null;
    }

}
