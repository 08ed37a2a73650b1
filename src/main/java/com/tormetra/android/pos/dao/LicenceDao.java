/*
 * Bridges two licence stores. Reads go to the shared LicenseManager from WiKMPUiCore, and
 * LicenceMapper maps the results into the app's Licence, LicenceModule and LicenceSetting types.
 * Writes and deletes go to the local SQLite tables through sqlHelper. updateLicence clears the
 * local licence, modules and settings and then writes the new set, keeping the licence row at id
 * 1. deleteLicence clears the same tables and then the WiKMPUiCore cache.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.licence.pojo.Licence;
import com.tormetra.android.licence.pojo.LicenceModule;
import com.tormetra.android.licence.pojo.LicenceSetting;
import com.tormetra.android.pos.data.LicenceMapper;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import de.tormetra.kmp.core.license.data.LicenseManagerExtKt;
import de.tormetra.kmp.core.license.domain.LicenseManager;
import de.tormetra.kmp.core.license.domain.model.License;
import de.tormetra.kmp.core.license.domain.model.LicenseModule;
import de.tormetra.kmp.core.license.domain.model.LicenseSetting;
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LicenceDao extends BaseDao<Licence> {

    /**
     * Fetched once, when the DAO is constructed, so every later read uses that same manager
     * instance.
     */
    private LicenseManager licenseManager = WiKMPUiCore.INSTANCE.getLicenseManager();
    public LicenceDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    @Override
    protected Class<Licence> getBaseType() {
        return Licence.class;
    }

    /**
     * Returns null when the manager has no setting with that name.
     */
    public LicenceSetting getLicenceSettingByName(String name) {
        LicenseSetting setting = LicenseManagerExtKt.getSettingByName(licenseManager, name);
        if (setting != null) {
            return LicenceMapper.INSTANCE.mapToSetting(setting);
        } else {
            return null;
        }
    }

    /**
     * Returns an empty immutable list when no licence can be read. Otherwise it returns a new list
     * of mapped modules in the licence's order.
     */
    public List<LicenceModule> getLicenceModules() {
        License license = LicenseManagerExtKt.readLicense(licenseManager);
        if (license == null) {
            return Collections.emptyList();
        } else {
            List<LicenceModule> result = new ArrayList<>();
            List<LicenseModule> modules = license.getLicenceModules();
            for(LicenseModule module : modules) {
                result.add(LicenceMapper.INSTANCE.mapToModule(module));
            }
            return result;
        }
    }

    public void deleteLicenceFromLocalDatabase() {
        // Looks up the licence only at id 1, the id that updateLicence writes. Modules and
        // settings are removed one row at a time, covering every row in each table.
        Licence licence = sqlHelper.select(Licence.class, 1l);
        if(licence != null){
            sqlHelper.delete(licence);
        }
        List<LicenceModule> licenceModules = sqlHelper.select(LicenceModule.class);
        if(licenceModules != null){
            for(LicenceModule licenceModule : licenceModules){
                sqlHelper.delete(licenceModule);
            }
        }
        List<LicenceSetting> licenceSettings = sqlHelper.select(LicenceSetting.class);
        if(licenceSettings != null){
            for(LicenceSetting licenceSetting : licenceSettings){
                sqlHelper.delete(licenceSetting);
            }
        }
    }

    public void deleteLicence(){
        deleteLicenceFromLocalDatabase();
        WiKMPUiCore.INSTANCE.clearCache();
    }

    public Licence getLicence(){
        License license = LicenseManagerExtKt.readLicense(licenseManager);
        if (license != null) {
            return LicenceMapper.INSTANCE.mapToLicence(license);
        } else {
            return null;
        }
    }

    /**
     * Follows the same pattern as getLicenceModules: an empty list when there is no licence,
     * otherwise the mapped settings in order.
     */
    public List<LicenceSetting> getLicenceSettings() {
        License license = LicenseManagerExtKt.readLicense(licenseManager);
        if (license == null) {
            return Collections.emptyList();
        } else {
            List<LicenceSetting> result = new ArrayList<>();
            List<LicenseSetting> settings = license.getLicenceSetting();
            for(LicenseSetting setting : settings) {
                result.add(LicenceMapper.INSTANCE.mapToSetting(setting));
            }
            return result;
        }
    }

    /**
     * Deleting first means the module and setting tables hold only the new entries afterwards.
     * newLicence is set to id 1 in place before it is written. A null list throws only after the
     * old data has already been removed.
     */
    public void updateLicence(Licence newLicence, List<LicenceModule> newLicenceModules, List<LicenceSetting> newLicenceSettings){
        deleteLicenceFromLocalDatabase();

        newLicence.setId(1);
        sqlHelper.updateOrInsert(newLicence);
        newLicenceModules.forEach(module -> sqlHelper.insertWithNextPositiveId(module));
        newLicenceSettings.forEach(setting -> sqlHelper.insertWithNextPositiveId(setting));
    }
}
