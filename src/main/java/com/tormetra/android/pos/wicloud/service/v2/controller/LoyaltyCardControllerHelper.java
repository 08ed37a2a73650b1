/*
 * Converts the Wicloud client's loyalty types into the POS model and formats a few related values;
 * LoyaltyCardApiControllerV2Impl inherits these methods and applies them to each response. The
 * gender methods share the GENDERS and GENDER_LABELS arrays, whose positions define the POS gender
 * ids. group works on items already produced by toCollectedCoin. Nothing here holds mutable state.
 */
package com.tormetra.android.pos.wicloud.service.v2.controller;

import com.tormetra.android.pos.wicloud.model.coupon.CouponOrigin;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CollectedCoinGroup;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CollectedCoinGroupItem;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCardType;
import com.tormetra.android.pos.wicloud.model.loyaltycard.UsedCoin;

import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CoinTransactionExternal;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardExternal;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GenderExternal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

/** Maps between the hub client's loyalty data and the POS loyalty card model. */
public class LoyaltyCardControllerHelper {

    /** Groups collected coins by receipt (date, cash desk, receipt number), in the order they came. */
    public List<CollectedCoinGroup> group(List<CollectedCoinGroupItem> coins) {
        // LinkedHashMap keeps the groups in first-seen order. For example, items for receipts
        // (d,1,7), (d,1,8) and (d,1,7) give two groups, and the first holds two items.
        Map<String, CollectedCoinGroup> groups = new LinkedHashMap<>();
        // A null list yields an empty result.
        if (coins != null) {
            for (CollectedCoinGroupItem coin : coins) {
                String key = coin.getReceiptDate() + "|" + coin.getCashdeskNumber() + "|" + coin.getReceiptNumber();
                CollectedCoinGroup group = groups.get(key);
                if (group == null) {
                    group = new CollectedCoinGroup();
                    group.setReceiptDate(coin.getReceiptDate());
                    group.setCashdeskNumber(coin.getCashdeskNumber());
                    group.setReceiptNumber(coin.getReceiptNumber());
                    // The online reference comes from the first item of each receipt; later items
                    // of the same receipt do not change it.
                    group.setOnlineReceiptRef(coin.getOnlineReceiptRef());
                    groups.put(key, group);
                }
                group.getItems().add(coin);
            }
        }
        return new ArrayList<>(groups.values());
    }

    public String toISO8601UTCSeconds(long millis) {
        // SimpleDateFormat keeps mutable state, so a new one is built per call, and Locale.ROOT
        // keeps ASCII digits. Milliseconds are dropped: 1500 gives 1970-01-01T00:00:01Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public String businessCaseTypeFromId(Number businesscasetypeId) {
        // longValue truncates, so 7.9 yields "7"; null stays null.
        return businesscasetypeId == null ? null : String.valueOf(businesscasetypeId.longValue());
    }

    /** Voucher origin ids are the ordinals of {@link CouponOrigin}. */
    public String couponOriginFromVoucherOriginId(Number voucherOriginId) {
        // Negative or too large ids give null instead of an index exception. intValue truncates
        // fractions, so 1.8 is read as 1.
        if (voucherOriginId == null || voucherOriginId.intValue() < 0 || voucherOriginId.intValue() >= CouponOrigin.values().length) {
            return null;
        }
        return CouponOrigin.values()[voucherOriginId.intValue()].name();
    }

    /** Gender ids as the POS keeps them (LoyaltyCardCreateFragment): 1 diverse, 2 female, 3 male. */
    private static final GenderExternal[] GENDERS = {GenderExternal.DIVERSE, GenderExternal.FEMALE, GenderExternal.MALE};
    /**
     * In the same order as GENDERS, so one id indexes both arrays.
     */
    private static final String[] GENDER_LABELS = {"divers", "weiblich", "männlich"};

    public Integer toGender(GenderExternal gender) {
        // Position plus one, so FEMALE gives 2. A value not in GENDERS gives 0, because indexOf
        // returns -1.
        return gender == null ? null : java.util.Arrays.asList(GENDERS).indexOf(gender) + 1;
    }

    public GenderExternal toGenderExternal(Integer gender) {
        // The inverse of toGender: 1 gives DIVERSE, while 0 and 4 give null.
        return gender == null || gender < 1 || gender > GENDERS.length ? null : GENDERS[gender - 1];
    }

    public String getGenderLabel(Integer gender) {
        // Null or out-of-range ids show "keine Angabe" instead of failing.
        return gender == null || gender < 1 || gender > GENDER_LABELS.length ? "keine Angabe" : GENDER_LABELS[gender - 1];
    }

    public CustomerCard toCustomerCard(CustomerCardExternal source) {
        CustomerCard card = new CustomerCard();
        card.setId(source.getId());
        card.setCardId(source.getCardId());
        // valueOf matches by name and throws IllegalArgumentException when CustomerCardType has no
        // constant of the same name, so both enums have to keep matching names.
        card.setType(source.getCardType() == null ? null : CustomerCardType.valueOf(source.getCardType().name()));
        card.setGender(toGender(source.getGender()));
        card.setYearOfBirth(source.getYearOfBirth());
        card.setZip(source.getZip());
        // A null practice flag becomes false.
        card.setPractisemode(Objects.equals(source.getPracticeMode(), Boolean.TRUE));
        card.setCouponTemplateId(source.getCouponTemplateId());
        card.setAvailableCoins(source.getAvailableCoins());
        return card;
    }

    public CollectedCoinGroupItem toCollectedCoin(CoinTransactionExternal source) {
        CollectedCoinGroupItem item = new CollectedCoinGroupItem();
        item.setReceiptDate(source.getReceiptDate());
        item.setCashdeskNumber(source.getCashdeskNumber());
        item.setReceiptNumber(source.getReceiptNumber());
        item.setOnlineReceiptRef(source.getOnlineReceiptRef());
        item.setReceiptItemText(source.getReceiptItemText());
        item.setCoin(source.getCoin());
        // Null becomes false.
        item.setPerTotal(Objects.equals(source.getPerTotal(), Boolean.TRUE));
        return item;
    }

    public UsedCoin toUsedCoin(CoinTransactionExternal source) {
        UsedCoin coin = new UsedCoin();
        coin.setId(source.getId());
        coin.setUsedAt(source.getUsedAt());
        coin.setCoin(source.getCoin());
        return coin;
    }
}
