/*
 * Holds the data a by-law export needs around one cashbook: its principal, booth with address and
 * country, cashdesk number, agency customers, payment types by law and VAT types. Callers set the
 * cashbook, and it anchors the lookups. Principal, booth, agency customers and VAT types are
 * loaded lazily through the DAOs on first use and kept in fields; the other lookups query their
 * DAO on every call. reload re-reads the cashbook by id, then clearCache drops the cached fields
 * so they are rebuilt from the fresh cashbook.
 */
package com.tormetra.android.pos.law.wicash;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.pojo.Tse;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.base.pojo.Address;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Customer;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Paymenttypebylaw;
import com.tormetra.base.pojo.Principal;
import com.tormetra.base.pojo.Tseusing;
import com.tormetra.base.pojo.Vattype;

import java.util.ArrayList;
import java.util.List;

public abstract class WicashDataByLawRepositoryBase implements WicashDataByLawRepository {

    protected CashdeskDao cashdeskDao;
    protected CashbookDao cashbookDao;
    protected PrincipalDao principalDao;
    protected CustomerDao customerDao;
    protected TseUsageDao tseUsageDao;
    protected BoothDao boothDao;
    protected PaymenttypeDao paymenttypeDao;
    protected VatvalueDao vatvalueDao;

    /**
     * Anchor for the lazy lookups; the principal, booth, agencyCustomers and vattypes fields are
     * caches where null means not loaded, reset by clearCache.
     */
    protected Cashbook cashbook;
    protected Principal principal;
    protected Booth booth;
    protected List<Customer> agencyCustomers;
    protected List<Vattype> vattypes;
    protected String licenceCustomerName;
    private String softwareBrand;
    private String softwareVersion;

    public WicashDataByLawRepositoryBase(CashdeskDao cashdeskDao,
                                         CashbookDao cashbookDao,
                                         PrincipalDao principalDao,
                                         CustomerDao customerDao,
                                         TseUsageDao tseUsageDao,
                                         BoothDao boothDao,
                                         PaymenttypeDao paymenttypeDao,
                                         VatvalueDao vatvalueDao) {
        this.cashdeskDao = cashdeskDao;
        this.cashbookDao = cashbookDao;
        this.principalDao = principalDao;
        this.customerDao = customerDao;
        this.tseUsageDao = tseUsageDao;
        this.boothDao = boothDao;
        this.paymenttypeDao = paymenttypeDao;
        this.vatvalueDao = vatvalueDao;
    }

    public Cashbook getCashbook() {
        return cashbook;
    }

    public void setCashbook(Cashbook cashbook) {
        // Does not clear the caches, so a principal, booth or VAT list loaded for an earlier
        // cashbook stays until reload or clearCache is called.
        this.cashbook = cashbook;
    }

    public Principal getPrincipal() {
        if(principal == null) {
            // With no cashbook the result stays null and the lookup is retried on the next call.
            principal = cashbook != null ? principalDao.getObjectById((long)cashbook.getPrincipal_id()) : null;
        }
        return principal;
    }

    public Customer getPrincipalCustomer() {
        Principal principal = getPrincipal();
        return principal != null ? principal.getCustomer() : null;
    }

    public String getLicenceCustomerName() {
        return this.licenceCustomerName;
    }

    public void setLicenceCustomerName(String licenceCustomerName) {
        this.licenceCustomerName = licenceCustomerName;
    }

    public String getSoftwareBrand() {
        return softwareBrand;
    }

    public void setSoftwareBrand(String softwareBrand) {
        this.softwareBrand = softwareBrand;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }


    public Tse getTse(String tseSerial) {
        return tseUsageDao.getTseBySerial(tseSerial);
    }

    public Tseusing getTseusing(String tseSerial) {
        return tseUsageDao.getTseusingBySerial(tseSerial);
    }

    public Booth getBooth() {
        if(booth == null) {
            Cashbook cashbook = getCashbook();
            // The booth is found by the cashbook's location id, and this DAO call also loads its
            // address and country, which getBoothAddress and getBoothCountry read without further
            // queries.
            this.booth = cashbook != null ? boothDao.getBoothWithAddressAndCountryByLocationId(cashbook.getLocation_id()) : null;
        }
        return booth;
    }

    public Address getBoothAddress() {
        Booth booth = getBooth();
        return booth != null ? booth.getAddress() : null;
    }

    public Country getBoothCountry() {
        Address address = getBoothAddress();
        return address != null ? address.getCountry() : null;
    }

    public List<Customer> getAgencyCustomers() {
        if(agencyCustomers == null) {
            // Not tied to the cashbook; the list is loaded once and kept until clearCache.
            agencyCustomers = customerDao.getAgencyCustomers();
        }
        return agencyCustomers;
    }

    public Customer getCustomerById(long customerId) {
        return customerDao.getObjectById(customerId);
    }

    public Long getCashdesknumber() {
        Cashbook cashbook = getCashbook();
        // Not cached: each call reads the cashdesk again.
        Cashdesk cashdesk = cashbook != null  ? cashdeskDao.getObjectById(cashbook.getCashdesk_id()) : null;
        return cashdesk != null ? cashdesk.getCashdesknumber() : null;
    }

    public String getCashdeskSerialnumber() {
        String licenceCustomerName = getLicenceCustomerName();
        Long cashdesknumber = getCashdesknumber();

        // A serial number is built only for a known licence name and a positive cashdesk number;
        // cashdesk number 0 or a missing cashdesk returns null.
        if(licenceCustomerName != null && cashdesknumber != null && (cashdesknumber > 0)) {
            return WiposUtils.getCashdeskSerialnumber(licenceCustomerName, cashdesknumber);
        } else {
            return null;
        }
    }

    public Paymenttype getPaymenttypeById(long paymenttypeId) {
        return paymenttypeDao.getObjectById(paymenttypeId);
    }

    public Paymenttypebylaw getPaymenttypeByLaw(String paymenttypenBexioName) {
        return paymenttypeDao.getPaymenttypeByLawByDescription(paymenttypenBexioName);
    }

    public Paymenttypebylaw getPaymenttypebylawForBooth(long paymenttypeId) {
        Country boothCountry = getBoothCountry();
        // Null when booth, address or country is missing; otherwise the law mapping is looked up
        // by the booth's country id and the payment type id.
        return boothCountry != null ? paymenttypeDao.getPaymenttypeByLaw(boothCountry.getId(), paymenttypeId) : null;
    }

    public List<Vattype> getVattypes(long country_id) {
        // The first filled list is cached regardless of country_id, so a later call with another
        // country id returns the list for the first one. With no principal or cashbook nothing is
        // cached and the lookup runs again.
        if(vattypes == null) {
            Principal principal = getPrincipal();
            Cashbook cashbook = getCashbook();

            if(principal != null && cashbook != null) {
                vattypes = getValidVattypes(country_id, principal.getId(), cashbook.getStarttime());
            }
        }
        return vattypes;
    }

    /**
     * Keeps the first VAT type for each ustid in DAO order; for ustids 1, 2, 1, 3 the result holds
     * the first 1, then 2 and 3.
     */
    private List<Vattype> getValidVattypes(long country_id, long principal_id, long starttime) {
        List<Integer> usedUstIds = new ArrayList<>();
        List<Vattype> validVattypes = new ArrayList<>();
        for(Vattype vattype : vatvalueDao.getVattypes(country_id, principal_id, starttime)) {
            Integer ustid = vattype.getUstid();
            if(!usedUstIds.contains(ustid)) {
                usedUstIds.add(ustid);
                validVattypes.add(vattype);
            }
        }
        return validVattypes;
    }

    public Vattype getVattypeByVatvalueId(Long vatvalueId) {
        // A null id returns null without asking the DAO.
        return vatvalueId != null ? vatvalueDao.getVattypeByVatvalueId(vatvalueId) : null;
    }

    @Deprecated
    public Long getVattypeIdByVatvalueId(Long vatvalueId) {
        Vattype vattype = getVattypeByVatvalueId(vatvalueId);
        return vattype != null ? vattype.getId() : null;
    }

    public Integer getVattypeUstIdByVatvalueId(Long vatvalueId) {
        Vattype vattype = getVattypeByVatvalueId(vatvalueId);
        return vattype != null ? vattype.getUstid() : null;
    }

    protected void reload() {
        // Re-reads the cashbook by its id before clearing the caches, so the next lazy lookups use
        // the stored state; licence name and software values are kept.
        cashbook = cashbook != null ? cashbookDao.getCashbook((long)cashbook.getId()) : null;
        clearCache();
    }

    protected void clearCache() {
        // Leaves the cashbook and the caller-set values untouched; only lazily loaded data is
        // dropped.
        this.principal = null;
        this.booth = null;
        this.agencyCustomers = null;
        this.vattypes = null;
    }
}
