/*
 * Supplies data for a cashpoint closing. It inherits the cashbook-anchored, lazily cached lookups
 * of the base repository and adds three resolvers for the principal's name and tax identifiers.
 * Each resolver prefers the value stored on the given cashbook and falls back to the licence
 * customer when the cashbook or that field is null.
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
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Customer;

public class WicashCashpointClosingDataRepository extends WicashDataByLawRepositoryBase {

    public WicashCashpointClosingDataRepository(CashdeskDao cashdeskDao,
                                                CashbookDao cashbookDao,
                                                PrincipalDao principalDao,
                                                CustomerDao customerDao,
                                                TseUsageDao tseUsageDao,
                                                BoothDao boothDao,
                                                PaymenttypeDao paymenttypeDao,
                                                VatvalueDao vatvalueDao) {
        super(cashdeskDao, cashbookDao, principalDao, customerDao, tseUsageDao, boothDao,
                paymenttypeDao, vatvalueDao);
    }

    @Override
    public void reload() {
        // Only delegates to the base reload, but declares it public, so any class can refresh the
        // cashbook and drop the cached lookups.
        super.reload();
    }

    public String getPrincipalCustomerName(Cashbook cashbook, Customer licenseCustomer) {
        // Only null triggers the fallback, so an empty name on the cashbook is returned as is.
        // licenseCustomer must be non-null whenever the cashbook or its name is null.
        if(cashbook != null && cashbook.getPrincipalname() != null) {
            return cashbook.getPrincipalname();
        } else {
            return licenseCustomer.getName();
        }
    }

    public String getTaxnumber(Cashbook cashbook, Customer licenseCustomer) {
        // Reads the taxregistration field of both objects, not their taxnumber field.
        if(cashbook != null && cashbook.getTaxregistration() != null) {
            return cashbook.getTaxregistration();
        } else {
            return licenseCustomer.getTaxregistration();
        }
    }

    public String getVatIdNumber(Cashbook cashbook, Customer licenseCustomer) {
        // Reads the taxnumber field of both objects, so the VAT id comes from taxnumber while
        // getTaxnumber comes from taxregistration.
        if(cashbook != null && cashbook.getTaxnumber() != null) {
            return cashbook.getTaxnumber();
        } else {
            return licenseCustomer.getTaxnumber();
        }
    }
}
