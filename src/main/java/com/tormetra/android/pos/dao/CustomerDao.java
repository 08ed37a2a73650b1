/*
 * Reads Customer rows from the local SQLite database through the sqlHelper held by the base class.
 * For agency customers it also attaches the billing address and that address's country.
 * getCustomers returns rows sorted by name without these links, and getCustomerByCashbookId
 * follows cashbook to principal to customer in one joined query. getAgencyCustomers fills in each
 * row's billing address through resolveDependencies.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Address;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Customer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomerDao extends BaseDao<Customer> {

    @Inject
    public CustomerDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    @Override
    protected Class<Customer> getBaseType() {
        return Customer.class;
    }

    /**
     * Loads the billing address by the customer's billing address id and, when one is found, loads
     * its country and links both onto the customer. The customer is changed in place and returned.
     * Any exception is logged and swallowed, so the caller gets back the customer with whatever
     * links were set before the failure.
     */
    @Override
    protected Customer resolveDependencies(Customer customer) {
        try {
            Address billingAddress = sqlHelper.select(Address.class, customer.getBillingaddress_id());
            if(billingAddress != null){
                Country country = sqlHelper.select(Country.class, billingAddress.getCountry_id());
                billingAddress.setCountry(country);
                customer.setBillingaddress(billingAddress);
            }
        }catch(Exception e){
            WiLog.e(CustomerDao.class.getCanonicalName(), "Coudn't resolve dependencies");
            WiLog.e(e);
        }
        return customer;
    }

    public List<Customer> getCustomers(){
        return sqlHelper.select(Customer.class, "name");
    }

    public Customer getCustomerByCashbookId(long cashbookId) {
        final String statement = "select c.* from cashbook cb" +
                " join principal p on cb.principal_id = p.id" +
                " join customer c on p.customer_id = c.id" +
                " where cb.id = ? Limit 1";
        List<Customer> customers = sqlHelper.rawSelect(Customer.class, statement, new String[]{"" + cashbookId});
        return customers != null && !customers.isEmpty() ? customers.get(0) : null;
    }

    public List<Customer> getAgencyCustomers(){
        List<Customer> customers = sqlHelper.select(Customer.class, "purchaseragency","=","1");
        if(customers != null && !customers.isEmpty()){
            for(Customer customer : customers){
                resolveDependencies(customer);
            }
        }
        return customers;
    }
}
