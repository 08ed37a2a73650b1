/*
 * Keeps the point-of-sale device's settings in the app's default SharedPreferences, mostly as one
 * getter and setter pair per key, through the getPreference and setPreference helpers inherited
 * from PreferencesRepositoryBase. The store behind those helpers comes from getPreferences(), and
 * only the Context constructor assigns it. updateSelectedBooth checks a booth, a location and a
 * principal together, and only when all checks pass does it write the booth, location, price
 * category, country code, SCU and TSE flags and wiuuid, then send a broadcast.
 * updateCashdeskPreferences likewise copies several Cashdesk fields in one pass. An interrupted
 * order is kept as Gson JSON under a single key and parsed back into a SaveOrderBackup on read.
 */
package com.tormetra.android.pos.repository;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.model.SaveOrderBackup;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Location;
import com.tormetra.base.pojo.Principal;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Currency;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WicashPreferencesRepository extends PreferencesRepositoryBase {

    /**
     * These are the keys each value is stored under. Renaming one leaves values already saved on a
     * device unreachable, and the matching getter then returns its default.
     */
    private final String SIGN_CREATOR_ID = "sign_creator_id";
    private final String CASHDESK_ID = "cash_desk_id";
    private final String CASHDESK_NUMBER = "cashdesk_number";
    private final String CASHDESK_NUMBERSTATE_ID = "cash_desk_numberstate_id";

    private final String BOOTH_ID = "boothID";
    private final String LOCATION_ID = "locationID";
    private final String CURRENT_CASHBOOK_ID = "current_cash_book_id";
    private final String PRICECATEGORY_ID = "pricecategory_id";

    private final String DEVICEUID = "deviceuid";
    private final String DEVICE_ID = "device_id";
    private final String CUSTOMER = "customer";
    private final String CUSTOMER_NAME = "customer_name";
    private final String BOOTH_CONFIG_ID = "booth_config_id";

    private final String SAVE_ORDER_BACKUP = "PO_IN_SAVE";
    private final String SUMUP_TOKEN_EXPIRES_AT = "wisumup_token_expires_at";

    private final String WI_UUID = "wi_uuid";

    private final String IS_REGISTERED_AT_WICLOUD_2 = "is_registered_at_wicloud_2";
    private final String WICLOUD_2_DEVICE_ID = "wicloud_2_device_id";
    private final String WICLOUD_2_CUSTOMER_ID = "wicloud_2_customer_id";
    private final String CUSTOMER_LOCALE = "customer_locale";

    private final String CASHDESK_SERIALNUMBER = "cashdesk_serialnumber";
    private final String LICENCE_PRINCIPAL = "licence_principal";

    private static final String LOGTAG = WicashPreferencesRepository.class.getCanonicalName();
    private final String USE_SCU = "is_scu_needed";
    private static final String USE_TSE = "is_tse_needed";
    private static final String ISO_COUNTRY_CODE_ABBR = "pref_iso_country_code_abbr";
    private final String EXTENDED_SENTRY_REPORTS = "extended_sentry_reports";
    private final String WEIGHING_PRINTER_LINEDOTS = "weighing_printer_linedots";
    private final String RECEIPT_PRINTER = "pref_receipt_printer";


    /**
     * Only the Context constructor assigns this field. An instance built with the no-argument
     * constructor keeps it null, so getPreferences returns null for that instance.
     */
    private SharedPreferences sharedPreferences;

    @Deprecated
    public WicashPreferencesRepository() {
    }

    @Inject
    public WicashPreferencesRepository(Context context) {
        // Uses the package's default preferences file rather than a named one, so code reading
        // PreferenceManager's default store sees the same values.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private final Gson gson = new Gson();

    /**
     * Implements the base-class hook. The getPreference and setPreference helpers used throughout
     * this class come from PreferencesRepositoryBase.
     */
    @Override
    SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    /**
     * Like the other long id getters below, this returns 0 when nothing has been stored under its
     * key.
     */
    public long getBoothconfigId(){
        return getPreference(BOOTH_CONFIG_ID, 0L);
    }

    public void setBoothconfigId(long value){
        setPreference(BOOTH_CONFIG_ID, value);
    }

    public boolean isRegisteredAtWicloud2(){
        return getPreference(IS_REGISTERED_AT_WICLOUD_2, false);
    }

    public void setIsRegisteredAtWicloud2(boolean value){
        setPreference(IS_REGISTERED_AT_WICLOUD_2, value);
    }

    public long getSigncreatorId(){
        return getPreference(SIGN_CREATOR_ID, 0L);
    }

    public void setSigncreatorId(long value){
        setPreference(SIGN_CREATOR_ID, value);
    }

    public long getCashdeskId(){
        return getPreference(CASHDESK_ID, 0L);
    }

    public void setCashdeskId(long value){
        setPreference(CASHDESK_ID, value);
    }

    public long getCashdesknumber(){
        return getPreference(CASHDESK_NUMBER, 0L);
    }

    public void setCashdesknumber(long value) {
        setPreference(CASHDESK_NUMBER, value);
    }

    public long getCashdesknumberstateId(){
        return getPreference(CASHDESK_NUMBERSTATE_ID, 0L);
    }

    public void setCashdesknumberstateId(long value){
        setPreference(CASHDESK_NUMBERSTATE_ID, value);
    }

    public long getBoothId() {
        return getPreference(BOOTH_ID, 0L);
    }

    public void setBoothId(long value){
        setPreference(BOOTH_ID, value);
    }

    public long getLocationId(){
        return getPreference(LOCATION_ID, 0L);
    }

    public void setLocationId(long value){
        setPreference(LOCATION_ID, value);
    }

    public long getCurrentCashbookId(){
        return getPreference(CURRENT_CASHBOOK_ID, 0L);
    }

    public void setCurrentCashbookId(long value){
        setPreference(CURRENT_CASHBOOK_ID, value);
    }

    public long getPricecategoryId(){
        return getPreference(PRICECATEGORY_ID, 0L);
    }

    public void setPricecategoryId(long value){
        setPreference(PRICECATEGORY_ID, value);
    }

    public String getDeviceUID(){
        return getPreference(DEVICEUID, "");
    }

    public void setDeviceUID(String value){
        setPreference(DEVICEUID, value);
    }

    public long getDeviceId(){
        return getPreference(DEVICE_ID, 0L);
    }

    public void setDeviceId(long value){
        setPreference(DEVICE_ID, value);
    }

    public String getCustomer(){
        return getPreference(CUSTOMER, "");
    }

    public void setCustomer(String value){
        setPreference(CUSTOMER, value);
    }

    public String getCustomerTag(){
        return getPreference(CUSTOMER_NAME, "");
    }

    public void setCustomerTag(String value){
        setPreference(CUSTOMER_NAME, value);
    }

    /**
     * Each read is logged under the [TSE] tag. Unlike isScuUsed, practise mode does not change the
     * result.
     */
    public boolean isTSEUsed(){
        boolean useTse = getPreference(USE_TSE, false);
        WiLog.d("[TSE]", "isTSEUsed: " + useTse);
        return useTse;
    }

    public void setUseTse(boolean useTse){
        WiLog.d("[TSE]", "setUseTSe: " + useTse);
        setPreference(USE_TSE, useTse);
    }

    /**
     * Returns "UNKNOWN" until updateSelectedBooth stores the principal's country abbreviation.
     */
    public String getIsoCountryCodeAbbr(){
        return getPreference(ISO_COUNTRY_CODE_ABBR, "UNKNOWN");
    }

    public void setIsoCountryCodeAbbr(String value){
        setPreference(ISO_COUNTRY_CODE_ABBR, value);
    }

    /**
     * Builds a country-only Locale from the stored abbreviation, so "AT" gives EUR. With the
     * "UNKNOWN" default, Currency.getInstance throws IllegalArgumentException because that is not
     * a supported country.
     */
    public String getIsoCurrencyCode(){
        return Currency.getInstance(new Locale("", getIsoCountryCodeAbbr())).getCurrencyCode();
    }

    /**
     * Returns true only when every check passes and the booth settings were written. Otherwise it
     * shows one Toast, writes nothing and returns false.
     */
    public boolean updateSelectedBooth(Booth booth, Location location, Principal selectedPrincipal, Context context) {

        // Both codes stay "UNKNOWN" unless every link from principal through customer, billing
        // address and country is non-null. The equals checks below rely on this value.
        String isoCountryCode = "UNKNOWN";
        String isoCountryCodeAbbr = "UNKNOWN";

        if (selectedPrincipal != null && selectedPrincipal.getCustomer() != null && selectedPrincipal.getCustomer().getBillingaddress() != null && selectedPrincipal.getCustomer().getBillingaddress().getCountry() != null)
        {
            isoCountryCode = selectedPrincipal.getCustomer().getBillingaddress().getCountry().getIsoabbreviation();
            isoCountryCodeAbbr = selectedPrincipal.getCustomer().getBillingaddress().getCountry().getAbbreviation();
        }

        WiLog.d("[TSE]", "ISO Country Code: " + isoCountryCode);

        // The checks run in this order and stop at the first one that fails, so the user sees a
        // single message for the earliest problem found.
        if(location == null) {
            Toast.makeText(context, context.getString(R.string.save_booth_error_no_location), Toast.LENGTH_LONG).show();
        }
        else if(booth.getPrincipal_id() == null) {
            Toast.makeText(context, context.getString(R.string.save_booth_error_no_principal), Toast.LENGTH_LONG).show();
        }
        else if(booth.getPricecategory_id() == 0) {
            Toast.makeText(context, context.getText(R.string.save_booth_error_no_pricecategory), Toast.LENGTH_LONG).show();
        }
        else if(isoCountryCode.equals("UNKNOWN")) {
            Toast.makeText(context, context.getText(R.string.save_booth_error_no_country_code), Toast.LENGTH_LONG).show();
        }
        else if(isoCountryCodeAbbr.equals("UNKNOWN")) {
            Toast.makeText(context, context.getText(R.string.save_booth_error_no_country_code_abbr), Toast.LENGTH_LONG).show();
        }
        else if(booth.getBoothconfig_id() == null) {
            Toast.makeText(context, context.getText(R.string.save_booth_error_no_config_available), Toast.LENGTH_LONG).show();
        }

        else if(!selectedPrincipal.isWiUUIDValid())
        {
            Toast.makeText(context, "Fehler beim Speichern des Standes. Die Wiuuid (" + selectedPrincipal.getWiuuid() + ") ist fehlerhaft.", Toast.LENGTH_LONG).show();
        }
        else
        {
            // The booth id, config id, location id, price category, country abbreviation, SCU/TSE
            // flags and wiuuid are each written through their own setter.
            setBoothId(booth.getId());
            setBoothconfigId(booth.getBoothconfig_id());
            setLocationId(location.getId());
            setPricecategoryId(booth.getPricecategory_id());
            setIsoCountryCodeAbbr(isoCountryCodeAbbr);
            // isoCountryCode is compared with three-letter ISO3 codes. "AUT" (from Locale de_AT)
            // turns SCU on and TSE off, "DEU" (from Locale.GERMANY) turns TSE on and SCU off, and
            // any other country turns both off.
            setUseScu(isoCountryCode.equals(new Locale("de", "AT").getISO3Country()));
            setUseTse(isoCountryCode.equals(Locale.GERMANY.getISO3Country()));
            setWiuuid(selectedPrincipal.getWiuuid());

            // The broadcast goes out after all writes, so any receiver registered for
            // "update_pref_frag" reads the new values.
            Intent intent = new Intent();
            intent.setAction("update_pref_frag");
            context.sendBroadcast(intent);
            return true;
        }

        return false;
    }

    /**
     * Private, so within this class only updateSelectedBooth sets the flag, derived from the
     * principal's country.
     */
    private void setUseScu(boolean value){
        setPreference(USE_SCU, value);
    }

    /**
     * Practise mode overrides the stored flag: while "pref_cashdesk_practisemode" is true this
     * returns false whatever SCU value updateSelectedBooth saved.
     */
    public boolean isScuUsed()
    {
        if(isPractisemode())
            return false;
        else
            return getPreference(USE_SCU, false);
    }

    /**
     * This and several getters below use literal key strings instead of the constants above.
     */
    public boolean isPractisemode(){
        return getPreference("pref_cashdesk_practisemode",false);
    }

    /**
     * The provider is kept as a string. It defaults to "0" when never set.
     */
    public String getPaymentServiceProvider(){
        return getPreference("pref_payment_service_provider", "0");
    }

    public boolean isSumupCredentialLoginEnabled(){
        return getPreference("pref_sumup_login", false);
    }

    /**
     * The last box number and the time of its last reset are stored under separate keys. Both read
     * 0 until their setters have been called.
     */
    public long getLastSelfpickerBoxNumber(){
        return getPreference("pref_last_selfpicker_boxnumber", 0L);
    }

    public long getLastBoxnumberResetTime(){
        return getPreference("pref_last_selfpicker_resettime", 0L);
    }

    public void setLastSelfpickerBoxnumber(long lastBoxNumber){
        setPreference("pref_last_selfpicker_boxnumber", lastBoxNumber);
    }

    public void setLastSelfpickerResettime(long resettime){
        setPreference("pref_last_selfpicker_resettime", resettime);
    }

    public boolean getDetailZBon(){
        return getPreference("pref_detail_z_bon", false);
    }

    public String getReceiptPrintMode(){
        return getPreference("pref_receipt_print_mode", "0");
    }

    public void setReceiptPrintMode(String printMode){
        setPreference("pref_receipt_print_mode", printMode);
    }

    /**
     * Serialises the backup with Gson and returns the boolean result of setPreference.
     */
    public boolean setSaveOrderBackup(SaveOrderBackup saveOrderBackup)
    {
        return setPreference(SAVE_ORDER_BACKUP, gson.toJson(saveOrderBackup));
    }

    /**
     * This writes an empty string instead of deleting the key. Afterwards
     * getProductorderInSaveJson returns "" rather than null.
     */
    public boolean removeSaveOrderBackup(){
        WiLog.i(LOGTAG, "Remove SAVE_ORDER_BACKUP");
        return setPreference(SAVE_ORDER_BACKUP, "");
    }

    /**
     * Returns the raw JSON: null if no backup was ever saved, or "" after removeSaveOrderBackup.
     */
    public String getProductorderInSaveJson(){
        return getPreference(SAVE_ORDER_BACKUP, null);
    }

    /**
     * Gson returns null for null or empty input, so this yields null both before any save and
     * after removal. Malformed JSON is caught below and also gives null.
     */
    public SaveOrderBackup getSaveOrderBackup(){
        String json = getPreference(SAVE_ORDER_BACKUP, null);
        try {
            return gson.fromJson(json, SaveOrderBackup.class);
        } catch (JsonParseException jpe) {
            // The parse error is sent both through the Sentry logcat adapter and to WiLog with its
            // stack trace.
            SentryLogcatAdapter.e(LOGTAG, jpe.getMessage());
            WiLog.e(LOGTAG, jpe.getMessage(), jpe);
        }
        return null;
    }

    /**
     * The expiry is stored as a long exactly as passed. The getter returns 0 when no expiry was
     * ever saved.
     */
    public boolean setSumupAccessTokenExpiry(long expiry){
        return setPreference(SUMUP_TOKEN_EXPIRES_AT, expiry);
    }

    public long getSumupAccessTokenExiry(){
        return getPreference(SUMUP_TOKEN_EXPIRES_AT, 0L);
    }

    public boolean isWeighingActive() {
        return getPreference("pref_weighing", false);
    }

    public void setWeighingActive(boolean active)
    {
        setPreference("pref_weighing", active);
    }

    /**
     * Falls back to 384 line dots when no value is stored, and the result is cast to int.
     */
    public int getWeighingPrinterLinedots(){
        return (int) getPreference(WEIGHING_PRINTER_LINEDOTS, 384);
    }

    public void setWeighingPrinterLinedots(int linedots)
    {
        setPreference(WEIGHING_PRINTER_LINEDOTS, linedots);
    }

    public String getPreorderPrintMode(){
        return getPreference("pref_preorder_print_mode", "1");
    }

    public void setPreorderPrintMode(String printMode){
        setPreference("pref_preorder_print_mode", printMode);
    }

    public String getCamera(){
        return getPreference("pref_camera", "0");
    }

    public void setCamera(String cameraStringId){
        setPreference("pref_camera", cameraStringId);
    }

    /**
     * Returns null until a wiuuid has been stored, which updateSelectedBooth does on a successful
     * save.
     */
    public String getWiuuid(){
        return getPreference(WI_UUID, null);
    }

    public void setWiuuid(String wiuuid)
    {
        setPreference(WI_UUID, wiuuid);
    }

    /**
     * Stores the current UTC time in milliseconds. resetLastCheckTransferTime writes 0, so a reset
     * reads the same as a time that was never set.
     */
    public void updateLastCheckTransferTime(){
        setPreference("lst_chck_transfers_time", DatetimeUtils.currentTimeMillisUTC());
    }

    public void resetLastCheckTransferTime() {
        setPreference("lst_chck_transfers_time", 0L);
    }

    public long getUpdateLastCheckTransferTime(){
        return getPreference("lst_chck_transfers_time", 0L);
    }

    public void setExtendedSentryReports(boolean postSentryReports){
        setPreference(EXTENDED_SENTRY_REPORTS, postSentryReports);
    }

    public boolean isExtendedSentryReportsEnabled(){
        return getPreference(EXTENDED_SENTRY_REPORTS, false);
    }

    /**
     * Returns null when no serial number has been saved yet.
     */
    public String getCashdeskSerialnumber(){
        return getPreference(CASHDESK_SERIALNUMBER, null);
    }

    public void setCashdeskSerialnumber(String cashdesk){
        setPreference(CASHDESK_SERIALNUMBER, cashdesk);
    }

    public long getLicencePrincipal(){
        return getPreference(LICENCE_PRINCIPAL, 0L);
    }

    public void setLicencePrincipal(long principal){
        setPreference(LICENCE_PRINCIPAL, principal);
    }

    /**
     * Copies the cash desk's fields into their separate keys. Note that the cash desk's
     * description is what gets stored as the device UID.
     */
    public void updateCashdeskPreferences(Cashdesk cashdesk){
        setCashdeskId(cashdesk.getId());
        setCashdesknumber(cashdesk.getCashdesknumber());
        setCashdeskSerialnumber(cashdesk.getCashdeskserial());
        setDeviceUID(cashdesk.getDescription());
        setDeviceId(cashdesk.getDevice_id());
        setCashdesknumberstateId(cashdesk.getCashdesknumberstate_id());
    }

    public String getWicloud2DeviceID(){
        return getPreference(WICLOUD_2_DEVICE_ID, null);
    }

    public void setWicloud2DeviceID(String wicloud2DeviceID){
        setPreference(WICLOUD_2_DEVICE_ID, wicloud2DeviceID);
    }

    public String getWicloud2CustomerID(){
        return getPreference(WICLOUD_2_CUSTOMER_ID, null);
    }

    public void setWicloud2CustomerID(String wicloud2CustomerID){
        setPreference(WICLOUD_2_CUSTOMER_ID, wicloud2CustomerID);
    }

    public String getCustomerLocale() {
        return getPreference(CUSTOMER_LOCALE, null);
    }

    public void setCustomerLocale(String locale){
        setPreference(CUSTOMER_LOCALE, locale);
    }

    public String getReceiptPrinter(){
        return getPreference(RECEIPT_PRINTER, "zebra_bt");
    }

    /**
     * Returns the whole preference map from SharedPreferences.getAll, which Android documents as
     * not to be modified by callers.
     */
    public Map<String, ?> getAll(){
        return getPreferences().getAll();
    }

    /**
     * Reads the same key with the same "zebra_bt" default as getReceiptPrinter, so the two always
     * return the same value.
     */
    public String getPrinter() {
        return getPreference("pref_receipt_printer","zebra_bt");
    }
}
