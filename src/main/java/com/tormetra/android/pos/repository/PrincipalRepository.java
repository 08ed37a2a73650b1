/*
 * Loads principals by id or by booth. It also decides whether a principal counts as German from
 * the country on its customer's billing address.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Principal;

import java.util.Locale;

import javax.inject.Inject;

public class PrincipalRepository {

    private static final String LOGTAG = "com.tormetra.android.pos.repository.PrincipalRepository";
    private final PrincipalDao principalDao;
    private final BoothDao boothDao;

    @Inject
    public PrincipalRepository(PrincipalDao principalDao, BoothDao boothDao) {
        this.principalDao = principalDao;
        this.boothDao = boothDao;
    }

    public Principal getPrincipalById(long id) {
        return principalDao.getObjectById(id);
    }

    /**
     * Any exception while walking principal, customer, billing address, country and ISO code is
     * logged and yields true, including a null anywhere in that chain. Otherwise the code is
     * compared with Locale.GERMANY.getISO3Country(), which is "DEU", so only an exact three-letter
     * match counts.
     */
    public boolean isGermanPrincipal(long principalId) {
        Principal principal = getPrincipalById(principalId);
        String isoAbbreviation;
        boolean isGerman = false;
        try {
            isoAbbreviation = principal.getCustomer().getBillingaddress().getCountry().getIsoabbreviation();
        }
        catch(Exception e) {
            WiLog.e(LOGTAG, "isGermanPrincipal: ", e, false);
            isoAbbreviation = "UNKNOWN";
            // an unknown country is treated as German
            isGerman = true;
        }
        if(!isGerman) {
            isGerman =  isoAbbreviation.equals(Locale.GERMANY.getISO3Country());
        }
        return isGerman;
    }

    /**
     * Returns null when no booth exists for the id; otherwise the principal id stored on the booth
     * is resolved.
     */
    public Principal getPrincipalByBoothId(long boothId) {
        Principal principal = null;
        Booth booth = boothDao.getBooth(boothId);
        if(booth != null) {
            principal = principalDao.getObjectById(booth.getPrincipal_id());
        }
        return principal;
    }

}
