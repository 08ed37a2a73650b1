/*
 * Creates a new cash book for a cash desk and decides whether an existing one allows logout.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Principal;

public class CashbookHelper {

    private final static String LOGTAG = CashbookHelper.class.getName();

    /**
     * The book starts with no start receipt number, the current UTC time and a fixed app version
     * string. Principal and customer are optional; tax and name fields are filled only when a
     * customer exists.
     */
    public Cashbook createNewCashBook(long cashdesk_id, boolean is_practisemode, long location_id, String currencyIsoCode, Principal principal) {
        Cashbook cashbook = new Cashbook();
        cashbook.setCashdesk_id(cashdesk_id);
        cashbook.setStartreceiptnumber(null);
        cashbook.setStarttime(WicashDatetimeUtils.currentTimeMillisUTC());
        cashbook.setPractisemode(is_practisemode);
        cashbook.setLocation_id(location_id);
        cashbook.setCurrencyisocode(currencyIsoCode);
        cashbook.setAppversion("8.0.0-SNAPSHOT-RC-04(3004)");
        if (principal != null) {
            cashbook.setPrincipal_id(principal.getId());
            if (principal.getCustomer() != null) {
                cashbook.setTaxnumber(principal.getCustomer().getTaxnumber());
                cashbook.setTaxregistration(principal.getCustomer().getTaxregistration());
                cashbook.setPrincipalname(principal.getCustomer().getName()); //todo null?
            }
        }

        return cashbook;
    }

    /**
     * Returns false only for a book that has a start receipt number and no end receipt number; a
     * missing, unstarted or ended book gives true.
     */
    public boolean isCashbookInStateForLogout(Cashbook cashbook) {
        return cashbook == null || cashbook.getStartreceiptnumber() == null || cashbook.getEndreceiptnumber() != null;
    }

}
