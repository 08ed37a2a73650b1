/*
 * Turns SettingMobile rows from the local SQLite store into typed configuration values. Most
 * getters fetch one row by its option definition id through getSettingValue, fall back to a fixed
 * default when the row is missing or its value is empty, and otherwise parse the text as a long,
 * int, double or boolean. getIsTaster and getStayInStock instead resolve a
 * Custompackingunitconfigitem, load every setting of its settinggroup and scan that list for one
 * option definition. Nothing is cached: each call queries the database again.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.Settings;
import com.tormetra.base.pojo.Custompackingunitconfigitem;
import com.tormetra.base.pojo.SettingMobile;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsDao {

    private final String LOGTAG = Settings.class.getName();
    /**
     * Stays null when the no-argument constructor is used, so the getters need the injected
     * constructor to have run first.
     */
    private WiSQLiteOpenHelper sqlHelper = null;

    public SettingsDao() {
    }

    @Inject
    public SettingsDao(WiSQLiteOpenHelper sqlHelper) {
        this.sqlHelper = sqlHelper;
    }


    /**
     * Looks up a single row by matching the optiondefinition_id column against the id rendered as
     * text.
     */
    public synchronized SettingMobile getSettingByOptiondefinitionId(long optiondefinitionId) {
        SettingMobile entity = sqlHelper.select(SettingMobile.class,"optiondefinition_id",""+optiondefinitionId);
        return entity;
    }

    /**
     * Returns all settings of one group; callers pick from that list with the private two-argument
     * getSettingValue.
     */
    private synchronized List<SettingMobile> getSettingsBySettinggroup(long settinggroupId) {
        return sqlHelper.select(SettingMobile.class, "settinggroup_id = ?", new String[]{ "" + settinggroupId });
    }

    public synchronized String getWicashAdminKey() {
        // Returns the raw text, or null when the row or its value is absent; no default is
        // applied.
        String adminKey = getSettingValue(65L);
        return adminKey;
    }

    public synchronized long getProductviewIdForCashPoint() {
        String productviewIdString = getSettingValue(19L);
        // 0 stands for unset. A non-numeric value makes Long.parseLong throw
        // NumberFormatException, which is not caught here or in the other numeric getters.
        long productviewId = 0;
        if(productviewIdString != null && !productviewIdString.isEmpty()) {
            productviewId = Long.parseLong(productviewIdString);
        }
        return productviewId;
    }

    public synchronized long getProductviewIdForPreorder() {
        String productviewIdString = getSettingValue(20L);
        long productviewId = 0;
        if(productviewIdString != null && !productviewIdString.isEmpty()) {
            productviewId = Long.parseLong(productviewIdString);
        }
        return productviewId;
    }

    public synchronized long getBoothTeardownTime() {
        String boothTeardownTimeString = getSettingValue(22L);
        long boothTeardownTime = 0;
        // Same unset-means-0 rule; the number is returned as stored, with no unit conversion
        // applied here.
        if(boothTeardownTimeString != null && !boothTeardownTimeString.isEmpty()) {
            boothTeardownTime = Long.parseLong(boothTeardownTimeString);
        }
        return boothTeardownTime;
    }

    public synchronized boolean getShowZBonInApplication() {
        String showZBonInApplicationString = getSettingValue(29L);
        // Boolean.parseBoolean is true only for "true" in any letter case, so "TRUE" enables the
        // flag while "1" or "yes" leave it false; the null and empty checks give the same false
        // that parseBoolean would.
        return showZBonInApplicationString != null && !showZBonInApplicationString.isEmpty() && Boolean.parseBoolean(showZBonInApplicationString);
    }

    public synchronized boolean showOrderInventory() {
        String showOrderInventoryString = getSettingValue(24L);
        return showOrderInventoryString != null && !showOrderInventoryString.isEmpty() && Boolean.parseBoolean(showOrderInventoryString);
    }

    public synchronized long getDaysToDisplayInProductorderHistory() {
        String daysToDisplayInProductorderHistoryString = getSettingValue(27L);
        long daysToDisplayInProductorderHistory = 0;
        if(daysToDisplayInProductorderHistoryString != null && !daysToDisplayInProductorderHistoryString.isEmpty()) {
            daysToDisplayInProductorderHistory = Long.parseLong(daysToDisplayInProductorderHistoryString);
        }
        return daysToDisplayInProductorderHistory;
    }


    /**
     * Single-row path: null when no row exists for the id, otherwise the row's value as stored,
     * which may itself be null or empty, so the parsing getters test for both before converting.
     */
    private synchronized String getSettingValue(long optiondefinitionId) {
        String value = null;
        SettingMobile setting = getSettingByOptiondefinitionId(optiondefinitionId);
        if(setting != null) {
            value = setting.getValue();
        }
        return value;
    }

    /**
     * Group path: loads the whole settinggroup and returns the value of the first entry whose
     * option definition id matches, or null if none does.
     */
    public synchronized String getSettingValue(long settinggroupId, long optiondefinitionId) {
        List<SettingMobile> settinggroupSettings = getSettingsBySettinggroup(settinggroupId);
        return getSettingValue(optiondefinitionId, settinggroupSettings);
    }

    /**
     * A null list yields null; the break keeps the first match when a group holds the same id
     * twice.
     */
    private synchronized String getSettingValue(long optiondefinitionId, List<SettingMobile> settings) {
        String value = null;
        if(settings != null) {
            for(SettingMobile setting: settings) {
                if(setting.getOptiondefinition_id() == optiondefinitionId) {
                    value = setting.getValue();
                    break;
                }
            }
        }
        return value;
    }

    public synchronized boolean getCaptureExchangeMoney() {
        String captureExchangeMoneyString = getSettingValue(30L);
        return captureExchangeMoneyString != null && !captureExchangeMoneyString.isEmpty() && Boolean.parseBoolean(captureExchangeMoneyString);
    }

    public synchronized boolean getCreateTransfersOnClient() {
        boolean createTransfersOnClient = false;

        String createTransfersOnClientString = getSettingValue(31L);
        if(createTransfersOnClientString != null && !createTransfersOnClientString.isEmpty()){
            createTransfersOnClient = Boolean.parseBoolean(createTransfersOnClientString);
        }

        return createTransfersOnClient;
    }

    public synchronized Long getUserForXorZBonAuthentication() {
        // Null, not 0, signals that no user is configured; Long.valueOf throws
        // NumberFormatException on non-numeric text.
        Long xOrZBonUserId = null;
        String xOrZBonUserIdSettingsString =  getSettingValue(33L);
        if (xOrZBonUserIdSettingsString != null && !xOrZBonUserIdSettingsString.isEmpty()) {
            xOrZBonUserId = Long.valueOf(xOrZBonUserIdSettingsString);
        }
        return xOrZBonUserId;
    }

    public synchronized boolean printZBonAutomaticallyAfterDailyCloseing() {
        // Defaults to true, so only a stored value other than "true" (case ignored), for example
        // "false" or "0", turns automatic printing off.
        boolean printZBonAutomaticallyAfterDailyCloseing = true;

        String printZBonAutomatically = getSettingValue(34L);
        if (printZBonAutomatically != null && !printZBonAutomatically.isEmpty()) {
            printZBonAutomaticallyAfterDailyCloseing = Boolean.parseBoolean(printZBonAutomatically);
        }

        return printZBonAutomaticallyAfterDailyCloseing;
    }

    public synchronized Long getReceiptlayoutId() {
        Long receiptId = null;
        String receiptIdString = getSettingValue(35L);
        if (receiptIdString != null && !receiptIdString.isEmpty()) {
            // Boxes the parsed long; the result is null when the setting is absent or empty.
            receiptId = Long.valueOf(Long.parseLong(receiptIdString));
        }
        return receiptId;
    }

    public synchronized Double getBasketWarningSum() {
        Double basketWarningSum = null;
        String basketWarningSumString = getSettingValue(37L);
        if (basketWarningSumString != null && !basketWarningSumString.isEmpty()) {
            // Double.valueOf accepts forms like "150.5" or "1e3"; null means no warning sum is
            // set.
            basketWarningSum = Double.valueOf(basketWarningSumString);
        }
        return basketWarningSum;
    }

    public synchronized Long getUserForCancellationAuthentication() {
        Long cancellationUserId = null;
        String cancellationUserIdString = getSettingValue(38L);
        if (cancellationUserIdString != null && !cancellationUserIdString.isEmpty()) {
            cancellationUserId = Long.valueOf(cancellationUserIdString);
        }
        return cancellationUserId;
    }

    public synchronized Long getCashcountingConfigId() {
        Long cashcountingConfigId = null;
        String cashcountingConfigIdString = getSettingValue(39L);
        if (cashcountingConfigIdString != null && !cashcountingConfigIdString.isEmpty()) {
            cashcountingConfigId = Long.valueOf(cashcountingConfigIdString);
        }
        return cashcountingConfigId;
    }

    /**
     * From here on the getters are not synchronized themselves, but each still reads its setting
     * through a synchronized getSettingValue.
     */
    public boolean getCashCountAtShiftChange() {
        boolean result = false;
        String cashcountingConfigIdString = getSettingValue(40L);
        if (cashcountingConfigIdString != null && !cashcountingConfigIdString.isEmpty()) {
            result = Boolean.parseBoolean(cashcountingConfigIdString);
        }
        return result;
    }

    public Long getMultipurposeVoucherPackingunit() {
        Long packingunit = null;
        String packingunitString = getSettingValue(41L);
        if (packingunitString != null && !packingunitString.isEmpty()) {
            packingunit = Long.valueOf(packingunitString);
        }
        return packingunit;
    }

    public long getSellerCountsCash() {
        long sellerCountsCash = 0;
        // Parsed as a plain long rather than a boolean; 0 when the setting is absent or empty.
        String sellerCountsCashString = getSettingValue(42L);
        if (sellerCountsCashString != null && !sellerCountsCashString.isEmpty()) {
            sellerCountsCash = Long.parseLong(sellerCountsCashString);
        }
        return sellerCountsCash;
    }

    /**
     * A null configitem returns false without touching the database; otherwise the value of option
     * 44 in the item's settinggroup decides.
     */
    public boolean getIsTaster(Custompackingunitconfigitem configitem) {
        boolean isTaster = false;
        if(configitem != null){
            String isTasterString = getSettingValue(configitem.getSettinggroup_id(), 44L);
            if(isTasterString != null && !isTasterString.isEmpty() && Boolean.parseBoolean(isTasterString)){
                isTaster = true;
            }
        }
        return isTaster;
    }

    /**
     * Same rule as getIsTaster, with option 43 in the item's settinggroup.
     */
    public boolean getStayInStock(Custompackingunitconfigitem configitem) {
        boolean stayInStock = false;
        if(configitem != null){
            String stayInStockString = getSettingValue(configitem.getSettinggroup_id(), 43L);
            if(stayInStockString != null && !stayInStockString.isEmpty() && Boolean.parseBoolean(stayInStockString)){
                stayInStock = true;
            }
        }
        return stayInStock;
    }

    public boolean getIsTaster(long packingunitId, long custompackingunitconfigId) {
        boolean isTaster = false;
        // When several config items match this config and packing unit, the one with the highest
        // sequence supplies the settinggroup; no match gives false.
        Custompackingunitconfigitem configitem = sqlHelper.selectHighest(Custompackingunitconfigitem.class, "sequence", "custompackingunitconfig_id = ? and packingunit_id = ?", new String[]{"" + custompackingunitconfigId, "" + packingunitId});
        if(configitem != null){
            String isTasterString = getSettingValue(configitem.getSettinggroup_id(), 44L);
            if(isTasterString != null && !isTasterString.isEmpty() && Boolean.parseBoolean(isTasterString)){
                isTaster = true;
            }
        }
        return isTaster;
    }

    public boolean getStayInStock(long packingunitId, long custompackingunitconfigId) {
        boolean stayInStock = false;
        // Same item selection as getIsTaster(long, long).
        Custompackingunitconfigitem configitem = sqlHelper.selectHighest(Custompackingunitconfigitem.class, "sequence", "custompackingunitconfig_id = ? and packingunit_id = ?", new String[]{"" + custompackingunitconfigId, "" + packingunitId});
        if(configitem != null){
            String stayInStockString = getSettingValue(configitem.getSettinggroup_id(), 43L);
            if(stayInStockString != null && !stayInStockString.isEmpty() && Boolean.parseBoolean(stayInStockString)){
                stayInStock = true;
            }
        }
        return stayInStock;
    }

    public long getShowPosToZeroBtnPosAmount(){
        // Defaults to 1 when unset or empty.
        long posAmountToShowPosToZeroBtn = 1;
        String posAmountToShowPosToZeroBtnString = getSettingValue(46L);
        if (posAmountToShowPosToZeroBtnString != null && !posAmountToShowPosToZeroBtnString.isEmpty()) {
            posAmountToShowPosToZeroBtn = Long.parseLong(posAmountToShowPosToZeroBtnString);
        }
        return posAmountToShowPosToZeroBtn;
    }

    public boolean isShowVRpaymeCashcut() {
        // Defaults to true; this getter and the next three stay true unless a non-empty stored
        // value is anything other than "true" in any letter case.
        boolean showVRpaymeCashcut = true;
        String showVRpaymeCashcutString = getSettingValue(45L);
        if (showVRpaymeCashcutString != null && !showVRpaymeCashcutString.isEmpty()) {
            showVRpaymeCashcut = Boolean.parseBoolean(showVRpaymeCashcutString);
        }
        return showVRpaymeCashcut;
    }

    public boolean isShowSPOSCashcut() {
        boolean showSPOSCashcut = true;
        String showSPOSCashcutString = getSettingValue(56L);
        if (showSPOSCashcutString != null && !showSPOSCashcutString.isEmpty()) {
            showSPOSCashcut = Boolean.parseBoolean(showSPOSCashcutString);
        }
        return showSPOSCashcut;
    }

    public boolean isSPOSMerchantReceiptPrintActive() {
        boolean showSPOSCashcut = true;
        String showSPOSCashcutString = getSettingValue(57L);
        if (showSPOSCashcutString != null && !showSPOSCashcutString.isEmpty()) {
            showSPOSCashcut = Boolean.parseBoolean(showSPOSCashcutString);
        }
        return showSPOSCashcut;
    }

    public boolean isSPOSReconciliationReceiptPrintActive() {
        boolean showSPOSCashcut = true;
        String showSPOSCashcutString = getSettingValue(58L);
        if (showSPOSCashcutString != null && !showSPOSCashcutString.isEmpty()) {
            showSPOSCashcut = Boolean.parseBoolean(showSPOSCashcutString);
        }
        return showSPOSCashcut;
    }

    public long actionOnRefundNonCashPaymentFailed() {
        // 0 when unset or empty; any other number is passed to the caller unchecked.
        long actionOnRefundNonCashPaymentFailed = 0;
        String actionOnRefundNonCashPaymentFailedString = getSettingValue(47L);
        if (actionOnRefundNonCashPaymentFailedString != null && !actionOnRefundNonCashPaymentFailedString.isEmpty()) {
            actionOnRefundNonCashPaymentFailed = Long.parseLong(actionOnRefundNonCashPaymentFailedString);
        }
        return actionOnRefundNonCashPaymentFailed;
    }

    public long getPreorderDateSetting() {
        // Defaults to 10 when unset or empty.
        long preorderDateSetting = 10;
        String preorderDateSettingString = getSettingValue(48L);
        if (preorderDateSettingString != null && !preorderDateSettingString.isEmpty()) {
            preorderDateSetting = Long.parseLong(preorderDateSettingString);
        }
        return preorderDateSetting;
    }

    public Long getMaxShiftChangeDuration() {
        // Null means no maximum is configured; a stored value is autoboxed from Long.parseLong.
        Long maxShiftChangeDuration = null;
        String maxShiftChangeDurationString = getSettingValue(49L);
        if (maxShiftChangeDurationString != null && !maxShiftChangeDurationString.isEmpty()) {
            maxShiftChangeDuration = Long.parseLong(maxShiftChangeDurationString);
        }
        return maxShiftChangeDuration;
    }

    public boolean showShiftChangeTimeExceededDialog() {
        boolean showShiftChangeTimeExceededDialog = false;
        String showShiftChangeTimeExceededDialogString = getSettingValue(50L);
        if (showShiftChangeTimeExceededDialogString != null && !showShiftChangeTimeExceededDialogString.isEmpty()) {
            showShiftChangeTimeExceededDialog = Boolean.parseBoolean(showShiftChangeTimeExceededDialogString);
        }
        return showShiftChangeTimeExceededDialog;
    }

    public String getShiftChangeTimeExceededDialogAdditionalText() {
        // Returns the stored text as is, so callers may get null or an empty string.
        return getSettingValue(51L);
    }

    public Integer getVouchercodeHandling() {
        Integer vouchercodeHandling = null;
        String vouchercodeHandlingString = getSettingValue(52L);
        if(vouchercodeHandlingString != null && !vouchercodeHandlingString.isEmpty()) {
            // Integer.parseInt also throws NumberFormatException for numbers beyond the int range,
            // for example "3000000000".
            vouchercodeHandling = Integer.parseInt(vouchercodeHandlingString);
        }
        return vouchercodeHandling;
    }

    public int getWalletCodeHandling() {
        // Defaults to 2 when unset or empty.
        int walletCodeHandling = 2;
        String walletCodeHandlingString = getSettingValue(53L);
        if(walletCodeHandlingString != null && !walletCodeHandlingString.isEmpty()) {
            walletCodeHandling = Integer.parseInt(walletCodeHandlingString);
        }
        return walletCodeHandling;
    }

    public boolean hideFlushBasketBtn() {
        String settingValue = getSettingValue(54L);
        // Same rule as the other boolean flags, written as a negated emptiness check: false unless
        // the value parses to true.
        return !(settingValue == null || settingValue.isEmpty()) && Boolean.parseBoolean(settingValue);
    }

    public boolean isLocationOrderActivated() {
        String settingValue = getSettingValue(55L);
        return !(settingValue == null || settingValue.isEmpty()) && Boolean.parseBoolean(settingValue);
    }

    public int getShowQrCodeMode() {
        int showQrCodeMode = 1; //default: 1

        String showQrCodeModeString = getSettingValue(59L);
        if (showQrCodeModeString != null && !showQrCodeModeString.isEmpty()) {
            showQrCodeMode = Integer.parseInt(showQrCodeModeString);
        }

        return showQrCodeMode;
    }

    public long getRoundingItemPackingUnitId() {
        long roundingitemPackingunitId = 0;
        String roundingitemPackingunitIdString = getSettingValue(66L);
        if (roundingitemPackingunitIdString != null && !roundingitemPackingunitIdString.isEmpty()) {
            roundingitemPackingunitId = Long.parseLong(roundingitemPackingunitIdString);
        }
        return roundingitemPackingunitId;
    }

    public long getBasketRoundingMode() {
        long basketRoundingMode = 0;
        // The mode number is returned as stored; 0 when unset or empty.
        String basketRoundingModeString = getSettingValue(67L);
        if (basketRoundingModeString != null && !basketRoundingModeString.isEmpty()) {
            basketRoundingMode = Long.parseLong(basketRoundingModeString);
        }
        return basketRoundingMode;
    }

    public boolean getShowSalaryRemovalOption() {
        boolean salaryremoval = false;

        // Defaults to false; a stored value decides only when it is non-empty.
        String value = getSettingValue(68L);
        if(value != null && !value.isEmpty()){
            salaryremoval = Boolean.parseBoolean(value);
        }

        return salaryremoval;
    }

    public String getWalletCodeRegex() {
        // The fallback pattern accepts 0 to 45 ASCII letters and digits, so it also matches an
        // empty code; an empty stored value falls back to it as well.
        String walletCodeRegex = "^[A-Za-z0-9]{0,45}$";
        String walletCodeRegexString = getSettingValue(69L);
        if (walletCodeRegexString != null && !walletCodeRegexString.isEmpty()) {
            walletCodeRegex = walletCodeRegexString;
        }
        return walletCodeRegex;
    }

    public String getInvalidWalletCodeMessage() {
        // Fallback message used when the setting is absent or empty; any stored text replaces it
        // verbatim.
        String invalidWalletCodeMessage = "Die Geldsacknummer ist ungültig";
        String invalidWalletCodeMessageString = getSettingValue(70L);
        if (invalidWalletCodeMessageString != null && !invalidWalletCodeMessageString.isEmpty()) {
            invalidWalletCodeMessage = invalidWalletCodeMessageString;
        }
        return invalidWalletCodeMessage;
    }

}
