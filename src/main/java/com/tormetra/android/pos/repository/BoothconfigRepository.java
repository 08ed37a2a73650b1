/*
 * Resolves the booth configuration for the current booth and derives payment rules from it. The
 * config id is cached in preferences, with 0 meaning unset. getCurrentBoothConfig refills that id
 * from the booth whose id is stored in preferences, loads the config and, unless told to skip,
 * attaches its payment type configuration. getActivePaymenttypes and isNonCashPaymenAllowed build
 * on that fully loaded config, while updateBoothConfig lets callers push a booth's config id into
 * preferences.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PaymenttypeconfigDao;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Boothconfig;
import com.tormetra.base.pojo.Custompackingunitconfigitem;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Paymenttypeconfig;
import com.tormetra.base.pojo.Paymenttypeconfigitem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BoothconfigRepository {

    private final WicashPreferencesRepository preferencesRepository;

    private final BoothconfigDao boothConfigDao;
    private final PaymenttypeconfigDao paymenttypeconfigDao;
    private final PaymenttypeDao paymenttypeDao;
    private final BoothDao boothDao;

    @Inject
    public BoothconfigRepository(WicashPreferencesRepository preferencesRepository, BoothconfigDao boothConfigDao, PaymenttypeconfigDao paymenttypeconfigDao, PaymenttypeDao paymenttypeDao, BoothDao boothDao) {
        this.preferencesRepository = preferencesRepository;
        this.boothConfigDao = boothConfigDao;
        this.paymenttypeconfigDao = paymenttypeconfigDao;
        this.paymenttypeDao = paymenttypeDao;
        this.boothDao = boothDao;
    }

    /**
     * Returns null when no config id can be found or the DAO has no row for it; with
     * skipNestedassocs true the result carries no payment type configuration.
     */
    public Boothconfig getCurrentBoothConfig(boolean skipNestedassocs) {

        long boothconfig_id = preferencesRepository.getBoothconfigId();

        // Refreshes the stored id from the booth and re-reads it, so this call sees the new id.
        if(boothconfig_id == 0) {
            updateBoothConfigInPrefs(boothDao.getBooth(preferencesRepository.getBoothId()));
            boothconfig_id = preferencesRepository.getBoothconfigId();
        }

        // The id is still 0 here when the booth was not found (preferences untouched) or has no
        // config id (0 written back).
        if (boothconfig_id != 0) {
            Boothconfig boothconfig = boothConfigDao.getObjectById(boothconfig_id);
            if(boothconfig != null && !skipNestedassocs) {
                addNestedConfigurations(boothconfig);
            }
            return boothconfig;
        }
        return null;
    }

    /**
     * Leaves the payment type configuration unset when the config holds no id for one.
     */
    private void addNestedConfigurations(Boothconfig boothconfig) {
        if(boothconfig.getPaymenttypeconfig_id() != null) {
            Paymenttypeconfig paymenttypeconfig = paymenttypeconfigDao.getPaymenttypeConfigById(boothconfig.getPaymenttypeconfig_id());
            boothconfig.setPaymenttypeconfig(paymenttypeconfig);
        }
    }
    /**
     * Resolves each config item to its Paymenttype in item order and skips items whose type is not
     * found; duplicate items produce duplicate entries. Returns an empty list when there is no
     * config or no payment type config.
     */
    public List<Paymenttype> getActivePaymenttypes() {
        List<Paymenttype> activePaymenttypes = new ArrayList<>();
        Boothconfig boothconfig = getCurrentBoothConfig(false);
        if (boothconfig != null) {
            Paymenttypeconfig paymenttypeconfig = boothconfig.getPaymenttypeconfig();
            if (paymenttypeconfig != null) {
                for (Paymenttypeconfigitem paymenttypeconfigitem : paymenttypeconfig.getPaymenttypeconfigitemList()) {
                    Paymenttype payType = paymenttypeDao.getObjectById(paymenttypeconfigitem.getPaymenttype_id());
                    if (payType != null) {
                        activePaymenttypes.add(payType);
                    }
                }
            }
        }
        return activePaymenttypes;
    }

    /**
     * False when there is no config, no payment type config, or no items in it.
     */
    public boolean isNonCashPaymenAllowed() {
        Boothconfig boothconfig = getCurrentBoothConfig(false);
        boolean erg = false;
        if (boothconfig != null) {
            Paymenttypeconfig paymenttypeconfig = boothconfig.getPaymenttypeconfig();
            if (paymenttypeconfig != null) {
                erg = isNonCashPaymentAllowed(paymenttypeconfig);
            }
        }
        return erg;
    }

    private boolean isNonCashPaymentAllowed(Paymenttypeconfig paymenttypeconfig) {
        if (paymenttypeconfig.getPaymenttypeconfigitemList() != null && !paymenttypeconfig.getPaymenttypeconfigitemList().isEmpty()) {
            List<Paymenttypeconfigitem> paymenttypeconfigitems = paymenttypeconfig.getPaymenttypeconfigitemList();
            for (Paymenttypeconfigitem paymenttypeconfigitem : paymenttypeconfigitems) {
                // allowed as soon as the config contains payment type id 10
                if (paymenttypeconfigitem.getPaymenttype_id() == 10L) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes preferences only when the value changes or the booth has no config id. With 5 stored,
     * a booth with config 7 stores 7, a booth with config 5 writes nothing, and a booth with no
     * config stores 0; a null booth is ignored.
     */
    public void updateBoothConfig(Booth booth) {
        if(booth != null) {

            long prefsboothconfigid = preferencesRepository.getBoothconfigId();

            if(booth.getBoothconfig_id() == null) {
                updateBoothConfigInPrefs(booth);
            } else if (prefsboothconfigid != booth.getBoothconfig_id()) {
                updateBoothConfigInPrefs(booth);
            }
        }
    }

    /**
     * A null config id is stored as 0, the value getCurrentBoothConfig treats as unset.
     */
    private void updateBoothConfigInPrefs(Booth booth) {
        if (booth != null) {
            Long boothconfigId = booth.getBoothconfig_id();
            if(boothconfigId != null) {
                preferencesRepository.setBoothconfigId(boothconfigId);
            }
            else {
                preferencesRepository.setBoothconfigId(0L);
            }
        }
    }


    public List<Custompackingunitconfigitem> getCustompackingunitconfigitems(long boothconfigId) {
        return boothConfigDao.getCustompackingunitconfigitems(boothconfigId);
    }

}
