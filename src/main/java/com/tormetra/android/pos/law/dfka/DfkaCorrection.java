/*
 * A stored marker row that pairs a closing id with an error number, read and written through
 * DfkaCorrectionDAO. It is a plain bean with no logic, and since both fields are primitives an
 * unset one holds 0 rather than null.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.common.pojo.IdentityBase;

/**
 * A correction made to the DFKA data of a closing, by error number (e.g. 4034 for receipt
 * abortions whose data were wrong); a closing with such a row is not corrected again.
 */
public class DfkaCorrection extends IdentityBase {
    private long cashpointclosing_id;
    private long errornumber;

    public long getCashpointclosing_id() {
        return cashpointclosing_id;
    }

    public void setCashpointclosing_id(long cashpointclosing_id) {
        this.cashpointclosing_id = cashpointclosing_id;
    }

    public long getErrornumber() {
        return errornumber;
    }

    public void setErrornumber(long errornumber) {
        this.errornumber = errornumber;
    }
}
