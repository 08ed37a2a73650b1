/*
 * Read-only access to customers; each method passes straight through to CustomerDao and returns
 * its result unchanged.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.base.pojo.Customer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomerRepository {

    private CustomerDao customerDao;

    @Inject
    public CustomerRepository(CustomerDao customerDao) {
        this.customerDao = customerDao;
    }

    public List<Customer> getCustomer(){
        return customerDao.getCustomers();
    }

    /**
     * The boxed id, null included, is handed to the DAO as it is.
     */
    public Customer getCustomerById(Long id){
        return customerDao.getObjectById(id);
    }

    public List<Customer> getAgencyCustomers() {
        return customerDao.getAgencyCustomers();
    }
}
