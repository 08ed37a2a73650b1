/*
 * Reads license data and license settings through a LicenseManager taken from the shared
 * WiKMPUiCore instance, and exposes them as typed flags, URLs and tokens for other services.
 * Boolean getters treat a missing or null setting as false. The URL getters for the cloud and
 * receipt services add a trailing slash. The LicenceDao is used only by updateLicence, which
 * copies a domain License with its modules and settings into local POJOs and passes all three to
 * the DAO in one call.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.licence.pojo.Licence;
import com.tormetra.android.pos.dao.LicenceDao;
import com.tormetra.android.pos.data.LicenceMapper;

import de.tormetra.kmp.core.license.data.LicenseManagerExtKt;
import de.tormetra.kmp.core.license.domain.LicenseManager;
import de.tormetra.kmp.core.license.domain.model.License;
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore;

import java.time.ZoneOffset;
import java.util.ArrayList;

import javax.inject.Singleton;

import kotlinx.datetime.LocalDateTime;

@Singleton
public class LicenceRepository {

    /**
     * Obtained from the process-wide WiKMPUiCore object when the repository is created, not
     * injected, so every getter reads from that shared manager.
     */
    private final LicenseManager licenseManager = WiKMPUiCore.INSTANCE.getLicenseManager();
    public static final String MODULE_LOYALTY_CARD = "wicash_loyalty_card";
    /**
     * Older key for the shift-change-v2 flag; isShiftChangeV2Active still honours it alongside the
     * lowercase key below.
     */
    private static final String IS_SHIFT_CHANGE_V2_ACTIVE = "IS_SHIFT_CHANGE_V2_ACTIVE";
    private static final String IS_SHIFT_CHANGE_V2_ACTIVE_WICLOUD = "is_shift_change_v2_active";
    private static final String WICLOUD_V2_URL = "wicloud_v2_url";
    private static final String WICLOUD_URL = "wicloud_url";
    private static final String LS_RECEIPT_SERVICE_URL = "receipt_service_url";
    private static final String LS_RECEIPT_SERVICE_ACTIVE = "receipt_service_active";
    private static final String SUMUP_SERVICE_ACTIVE = "wisumup_service_active";
    private static final String WICLOUD_ACTIVE = "wicloud_active";
    private final LicenceDao licenceDao;

    public LicenceRepository(LicenceDao licenceDao) {
        this.licenceDao = licenceDao;
    }

    /**
     * Returns null when the manager has no license to read; otherwise the domain License is
     * converted by LicenceMapper.
     */
    public Licence getLicence() {
        License licence = LicenseManagerExtKt.readLicense(licenseManager);
        return (licence != null) ? LicenceMapper.INSTANCE.mapToLicence(licence) : null;
    }

    public boolean isWicloudActive() {
        // Boolean.TRUE.equals makes a missing setting (null) count as inactive instead of failing
        // on unboxing.
        return Boolean.TRUE.equals(LicenseManagerExtKt.getSettingBoolean(licenseManager, WICLOUD_ACTIVE));
    }

    public String getWicloudServiceUrl() {
        return ensureEndingSlash(LicenseManagerExtKt.getSettingString(licenseManager, WICLOUD_URL));
    }

    public String getWicloudServiceUrlV2() {
        return ensureEndingSlash(LicenseManagerExtKt.getSettingString(licenseManager, WICLOUD_V2_URL));
    }

    /**
     * Null passes through unchanged. Otherwise surrounding whitespace is trimmed before the check,
     * so "host/api " becomes "host/api/" and "host/api/" stays as it is.
     */
    private String ensureEndingSlash(String url){
        if(url!=null) {
            url = url.trim();
            if (!url.endsWith("/")) {
                url += "/";
            }
        }
        return url;
    }

    public boolean isReceiptServiceActive() {
        return Boolean.TRUE.equals(LicenseManagerExtKt.getSettingBoolean(licenseManager, LS_RECEIPT_SERVICE_ACTIVE));
    }

    public String getReceiptServiceToken() {
        return LicenseManagerExtKt.getSettingString(licenseManager,"receipt_service_token");
    }

    public String getSumupServiceURL() {
        return LicenseManagerExtKt.getSettingString(licenseManager, "wisumup_service_url");
    }

    public String getSumupServiceToken() {
        return LicenseManagerExtKt.getSettingString(licenseManager, "wisumup_service_token");
    }

    public boolean isSumupServiceActive() {
        return Boolean.TRUE.equals(LicenseManagerExtKt.getSettingBoolean(licenseManager, SUMUP_SERVICE_ACTIVE));
    }

    public boolean isShiftChangeV2Active() {
        // Both keys are always read; the feature counts as active if either one is true.
        boolean isV2Active = Boolean.TRUE.equals(LicenseManagerExtKt.getSettingBoolean(licenseManager, IS_SHIFT_CHANGE_V2_ACTIVE_WICLOUD));
        boolean isV2ActiveOld = Boolean.TRUE.equals(LicenseManagerExtKt.getSettingBoolean(licenseManager, IS_SHIFT_CHANGE_V2_ACTIVE));
        return isV2Active || isV2ActiveOld;
    }

    public boolean isLoyaltycardActive()  {
        return Boolean.TRUE.equals(LicenseManagerExtKt.getSettingBoolean(licenseManager, MODULE_LOYALTY_CARD));
    }

    public boolean isModuleLicensed(String module) {
        return LicenseManagerExtKt.isModuleLicensed(licenseManager, module);
    }

    public String getReceiptServiceUrl() {
        return ensureEndingSlash(LicenseManagerExtKt.getSettingString(licenseManager, LS_RECEIPT_SERVICE_URL));
    }

    /**
     * Expects a non-null License with a non-null customer; each module's usableFrom must also be
     * set, because it is converted without a null check.
     */
    public void updateLicence(License sourceLicence) {
        Licence licence = new Licence();
        // Cache age is optional; when absent, lastupdatelocal is left at whatever the new Licence
        // defaults to.
        if(sourceLicence.getCacheAge() != null) {
            licence.setLastupdatelocal(sourceLicence.getCacheAge().toString());
        }
        licence.setName(sourceLicence.getName());
        licence.setCustomer(sourceLicence.getCustomer().getName());

        ArrayList<com.tormetra.android.licence.pojo.LicenceModule> targetLicenceModules = new ArrayList<>();
        for (de.tormetra.kmp.core.license.domain.model.LicenseModule sourceLicenceModule : sourceLicence.getLicenceModules()) {
            com.tormetra.android.licence.pojo.LicenceModule targetLicenceModule = new com.tormetra.android.licence.pojo.LicenceModule();
            if(sourceLicenceModule.getUsableTill() != null) {
                // usableTill is optional and is stored as epoch milliseconds only when present.
                targetLicenceModule.setUsabletill(sourceLicenceModule.getUsableTill().toEpochMilliseconds());
            }
            //TODO handle null
            targetLicenceModule.setUsablefrom(sourceLicenceModule.getUsableFrom().toEpochMilliseconds());
            targetLicenceModule.setName(sourceLicenceModule.getName());
            targetLicenceModules.add(targetLicenceModule);
        }

        ArrayList<com.tormetra.android.licence.pojo.LicenceSetting> targetLicenceSettings = new ArrayList<>();
        for (de.tormetra.kmp.core.license.domain.model.LicenseSetting sourceLicenceSetting : sourceLicence.getLicenceSetting()) {
            com.tormetra.android.licence.pojo.LicenceSetting targetLicenceSetting = new com.tormetra.android.licence.pojo.LicenceSetting();
            targetLicenceSetting.setValue(sourceLicenceSetting.getValue());
            // The domain setting's key becomes the local setting's name.
            targetLicenceSetting.setName(sourceLicenceSetting.getKey());
            targetLicenceSettings.add(targetLicenceSetting);
        }

        // The licence, its modules and its settings are handed over together.
        licenceDao.updateLicence(licence, targetLicenceModules, targetLicenceSettings);
    }

    public String getDataByLawServiceURL() {
        return LicenseManagerExtKt.getSettingString(licenseManager, "databylaw_service_url");
    }

    public String getDataByLawServiceToken() {
        return LicenseManagerExtKt.getSettingString(licenseManager, "databylaw_service_token");
    }

    public boolean isDataByLawServiceActive() {
        return Boolean.TRUE.equals(LicenseManagerExtKt.getSettingBoolean(licenseManager, "databylaw_service_active"));
    }

    public String getSyncURL() {
        return LicenseManagerExtKt.getSettingString(licenseManager, "sync_url");
    }

    public String getSyncToken() {
        return LicenseManagerExtKt.getSettingString(licenseManager,"sync_auth");
    }

    /**
     * Treats the wrapped java.time LocalDateTime as if it were in UTC and returns epoch
     * milliseconds, so no local time zone is applied.
     */
    private static long localDateTimeToLong(LocalDateTime localDateTime) {
        return localDateTime.getValue$kotlinx_datetime()
                .toInstant(ZoneOffset.UTC)
                .toEpochMilli();
    }
}
