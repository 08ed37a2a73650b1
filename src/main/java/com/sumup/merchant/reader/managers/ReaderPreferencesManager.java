/*
 * Wraps one SharedPreferences instance with typed getters and setters, one key per stored value.
 * Every setter opens its own editor and commits with apply, so getters see the new value at once
 * while the disk write happens in the background. Values written by separate setters are therefore
 * not stored atomically together. String setters share putString, where a null value removes the
 * key, so the matching getter returns null again.
 */
package com.sumup.merchant.reader.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.sumup.merchant.reader.models.Reader;

/**
 * What the SDK keeps about the paired card reader between runs: its type, serial number, software
 * versions, connection, pairing (crypto header) and activation state, kept in the SDK's shared
 * preferences. The reader's setup and connection flows write it; payments and troubleshooting read it.
 */
public class ReaderPreferencesManager {

    private static final String KEY_READER_TYPE = "reader_type";
    private static final String KEY_MAIN_SOFTWARE_VERSION = "reader_main_software_version";
    private static final String KEY_ORIGIN_FIRMWARE_VERSION = "reader_origin_firmware_version";
    private static final String KEY_SERIAL_NUMBER = "reader_serial_number";
    private static final String KEY_CRYPTO_HEADER = "reader_crypto_header";
    private static final String KEY_BATTERY_PERCENTAGE = "reader_battery_percentage";
    private static final String KEY_CONNECTION_TYPE = "reader_connection_type";
    private static final String KEY_ACTIVATION_CODE = "reader_activation_code";
    private static final String KEY_BORN_STATE = "reader_born_state";
    private static final String KEY_PIN_PLUS_WUBLE = "reader_pin_plus_wuble";
    private static final String KEY_PIN_PLUS_CSR = "reader_pin_plus_csr";
    private static final String KEY_FIRMWARE_UPDATE_SUCCESSFUL = "reader_firmware_update_successful";
    private static final String KEY_FIRMWARE_UPLOAD_DURATION = "reader_firmware_upload_duration";

    private final SharedPreferences mPreferences;

    public ReaderPreferencesManager(SharedPreferences preferences, Context context) {
        mPreferences = preferences;
    }

    public Reader.Type getSavedReaderType() {
        // Stores the enum's name. valueOf throws IllegalArgumentException if the saved name
        // matches no current Reader.Type constant, for example after a constant is renamed.
        String name = mPreferences.getString(KEY_READER_TYPE, null);
        return name == null ? null : Reader.Type.valueOf(name);
    }

    public void setSavedReaderType(Reader.Type type) {
        // Null clears the saved type, since putString with a null value removes the key.
        putString(KEY_READER_TYPE, type == null ? null : type.name());
    }

    public String getSavedReaderMainSoftwareVersion() {
        return mPreferences.getString(KEY_MAIN_SOFTWARE_VERSION, null);
    }

    public void setSavedReaderMainSoftwareVersion(String version) {
        putString(KEY_MAIN_SOFTWARE_VERSION, version);
    }

    public String getReaderOriginFirmwareVersion() {
        return mPreferences.getString(KEY_ORIGIN_FIRMWARE_VERSION, null);
    }

    public void setReaderOriginFirmwareVersion(String version) {
        putString(KEY_ORIGIN_FIRMWARE_VERSION, version);
    }

    public String getDeviceSerialNumber() {
        return mPreferences.getString(KEY_SERIAL_NUMBER, null);
    }

    public void setDeviceSerialNumber(String serialNumber) {
        putString(KEY_SERIAL_NUMBER, serialNumber);
    }

    public String getSavedCryptoHeader() {
        return mPreferences.getString(KEY_CRYPTO_HEADER, null);
    }

    public void setCryptoHeader(String cryptoHeader) {
        putString(KEY_CRYPTO_HEADER, cryptoHeader);
    }

    public Integer getSavedReaderBatteryPercentage() {
        // contains separates never-saved from a saved 0. With no key the result is null, not 0, so
        // callers can tell an unknown level from an empty battery.
        return mPreferences.contains(KEY_BATTERY_PERCENTAGE) ? mPreferences.getInt(KEY_BATTERY_PERCENTAGE, 0) : null;
    }

    public void setSavedReaderBatteryPercentage(int percentage) {
        // Takes an int, so null cannot be stored, and any value is saved with no check that it
        // lies in 0 to 100.
        mPreferences.edit().putInt(KEY_BATTERY_PERCENTAGE, percentage).apply();
    }

    /** The {@link com.sumup.reader.core.model.ConnectionMode} name of the saved reader's link. */
    public String getConnectionType() {
        return mPreferences.getString(KEY_CONNECTION_TYPE, null);
    }

    public void setConnectionType(String connectionType) {
        putString(KEY_CONNECTION_TYPE, connectionType);
    }

    public String getActivationCode() {
        return mPreferences.getString(KEY_ACTIVATION_CODE, null);
    }

    public void setActivationCode(String activationCode) {
        putString(KEY_ACTIVATION_CODE, activationCode);
    }

    /** True while the saved reader is still in its factory ("born") state. */
    public boolean getReaderBornState() {
        // Defaults to false when nothing was ever saved, so an unknown reader counts as not in
        // born state.
        return mPreferences.getBoolean(KEY_BORN_STATE, false);
    }

    public void setReaderBornState(boolean bornState) {
        mPreferences.edit().putBoolean(KEY_BORN_STATE, bornState).apply();
    }

    public boolean isSavedReaderPinPlusWuble() {
        // Both PIN+ flags default to false, so until setSavedReaderPinPlusVariant has run neither
        // variant is reported.
        return mPreferences.getBoolean(KEY_PIN_PLUS_WUBLE, false);
    }

    public boolean isSavedReaderPinPlusCSR() {
        return mPreferences.getBoolean(KEY_PIN_PLUS_CSR, false);
    }

    public void setSavedReaderPinPlusVariant(boolean wuble, boolean csr) {
        // Both flags go into one editor and one apply, so they are stored together. A caller can
        // set both true; nothing here makes them exclusive.
        mPreferences.edit().putBoolean(KEY_PIN_PLUS_WUBLE, wuble).putBoolean(KEY_PIN_PLUS_CSR, csr).apply();
    }

    public boolean isFirmwareUpdateSuccessful() {
        // False when nothing was saved, the same as a recorded failure.
        return mPreferences.getBoolean(KEY_FIRMWARE_UPDATE_SUCCESSFUL, false);
    }

    public void setIsFirmwareUpdateSuccessful(boolean successful) {
        mPreferences.edit().putBoolean(KEY_FIRMWARE_UPDATE_SUCCESSFUL, successful).apply();
    }

    /** How long the last firmware upload took, in seconds. */
    public int getFirmwareUploadDuration() {
        // Zero both when no upload was recorded and for a recorded duration of 0.
        return mPreferences.getInt(KEY_FIRMWARE_UPLOAD_DURATION, 0);
    }

    public void setFirmwareUploadDuration(int seconds) {
        mPreferences.edit().putInt(KEY_FIRMWARE_UPLOAD_DURATION, seconds).apply();
    }

    private void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
