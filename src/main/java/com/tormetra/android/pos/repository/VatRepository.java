/*
 * Resolves VAT types for packing units and countries through the country and VAT value DAOs. A
 * lookup by country code goes from country to VAT value to VAT type, and stops at null at any
 * missing step.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CountryDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Vattype;
import com.tormetra.base.pojo.Vatvalue;

import java.util.List;

public class VatRepository {

    private final WicashPreferencesRepository wicashPreferencesRepository;
    private final VatvalueDao vatvalueDao;
    private final CountryDao countryDao;
    private final BoothDao boothDao;

    public VatRepository(WicashPreferencesRepository wicashPreferencesRepository, VatvalueDao vatvalueDao,
                         CountryDao countryDao, BoothDao boothDao) {
        this.wicashPreferencesRepository = wicashPreferencesRepository;
        this.vatvalueDao = vatvalueDao;
        this.countryDao = countryDao;
        this.boothDao = boothDao;
    }

    /**
     * The VAT type of the packing unit in the country with this ISO code (the country's
     * abbreviation); null when the country or the packing unit's VAT value there is unknown.
     */
    public Vattype getVattypeByCountryISOCodeAndPackingunitId(String countryISOCode, long packingunitId) {
        // The code is matched against the country's abbreviation field, for example "DE"; matching
        // and case rules are set by the DAO query.
        Country country = countryDao.getCountryByCountryAbbreviation(countryISOCode);
        if (country == null) {
            return null;
        }
        // The VAT value is specific to both the packing unit and the country, so the same unit can
        // have different rates in different countries.
        Vatvalue vatvalue = vatvalueDao.getVatvalueByPackingunit(packingunitId, country.getId());
        if (vatvalue == null) {
            return null;
        }
        // A third query maps the VAT value to its type; a missing type is returned as null
        // unchanged.
        return vatvalueDao.getVattypeByVatvalueId(vatvalue.getId());
    }

    /**
     * Passes the country id straight to the DAO, with no check that the country exists.
     */
    public List<Vattype> getVattypesByCountryId(long countryId) {
        return vatvalueDao.getVattypesByCountryId(countryId);
    }
}
