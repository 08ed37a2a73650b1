/*
 * Extends the by-law data repository with one cash transit and the person who created it. Callers
 * set the transit. The creator is looked up lazily through the person DAO from the transit's
 * person id and cached until the transit is replaced or the repository reloads. reload refreshes
 * the base data first, then re-reads the transit by its id.
 */
package com.tormetra.android.pos.law.wicash;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.PersonMobile;

public class WicashCashtransitDataRepository extends WicashDataByLawRepositoryBase {

    private CashtransitDao cashtransitDao;
    private PersonDao personDao;
    /**
     * Current transit; it is null until set, and reload leaves a null transit null.
     */
    private Cashtransit cashtransit;
    /**
     * Cached creator; null means not yet looked up, so a lookup that finds no person is repeated
     * on each getCreator call.
     */
    private PersonMobile creator;

    public WicashCashtransitDataRepository(CashtransitDao cashtransitDao,
                                           CashdeskDao cashdeskDao,
                                           CashbookDao cashbookDao,
                                           PrincipalDao principalDao,
                                           CustomerDao customerDao,
                                           TseUsageDao tseUsageDao,
                                           BoothDao boothDao,
                                           PaymenttypeDao paymenttypeDao,
                                           VatvalueDao vatvalueDao,
                                           PersonDao personDao) {
        super(cashdeskDao, cashbookDao, principalDao, customerDao, tseUsageDao, boothDao, paymenttypeDao, vatvalueDao);
        this.cashtransitDao = cashtransitDao;
        this.personDao = personDao;
    }

    public Cashtransit getCashtransit() {
        return cashtransit;
    }

    public void setCashtransit(Cashtransit cashtransit) {
        this.cashtransit = cashtransit;
        // Drops the creator of the previous transit so getCreator cannot return a stale person.
        creator = null;
    }

    public PersonMobile getCreator() {
        if(creator == null) {
            Cashtransit transit = getCashtransit();
            // A missing transit or person id yields null without a DAO call.
            Long person_id = transit != null ? transit.getPerson_id() : null;
            creator = person_id != null ? personDao.getObjectById(person_id) : null;
        }
        return creator;
    }

    @Override
    public void reload() {
        super.reload();
        // Cleared before the transit is re-read so the next getCreator loads the person for the
        // fresh transit, whose person id may have changed.
        creator = null;
        cashtransit = cashtransit != null ? cashtransitDao.getObjectById((long)cashtransit.getId()) : null;
    }
}
