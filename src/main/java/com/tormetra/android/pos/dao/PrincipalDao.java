/*
 * Loads principals and fills in the customer, the customer's billing address and that address's
 * country, with one select per link.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Address;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Customer;
import com.tormetra.base.pojo.Principal;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrincipalDao extends BaseDao<Principal> {

    @Inject
    public PrincipalDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Principal> getBaseType() {
        return Principal.class;
    }

    @Override
    protected Principal resolveDependencies(Principal principal) {
        // Any exception, including one from a null principal or a null customer id, is logged and
        // the principal is returned as far as it was filled. A null principal comes back as null.
        try {
            Customer customer = sqlHelper.select(Customer.class, principal.getCustomer_id().longValue());
            if (customer != null) {
                WiLog.d("[TSE]", "Principal found Customer");
                Address address = sqlHelper.select(Address.class, customer.getBillingaddress_id());
                if (address != null) {
                    WiLog.d("[TSE]", "Principal found Address");
                    Country country = sqlHelper.select(Country.class, address.getCountry_id());
                    if (country != null) {
                        WiLog.d("[TSE]", "Principal found Country");
                    }
                    // The country is set on the address even when the lookup found none.
                    address.setCountry(country);
                    customer.setBillingaddress(address);
                }

                // The customer is attached only after the address work finishes, so a failure
                // above leaves the principal without a customer.
                principal.setCustomer(customer);
            }
            return principal;
        } catch(Exception e) {
            WiLog.e(PrincipalDao.class.getCanonicalName(), "Coudn't resolve dependencies");
            WiLog.e(e);
            return principal;
        }
    }
}
