/*
 * Holds one recorded TSE error within a transaction, as persisted by TseTransactionErrorDao: the
 * fields that identify the failing operation, the outcome of its correction, and whether the row
 * has been uploaded. It is a plain mutable bean, and its setters check nothing.
 */
package com.tormetra.android.pos.fiscalisation.de.error;

import com.tormetra.android.common.pojo.IdentityBase;

/**
 * Contains all information about (tse-)errors inside a tse-transaction.
 */
public class TseTransactionError extends IdentityBase {
    /**
     * Together with serialnumber, errornumber and correction_cashdesk_id, this forms the key that
     * TseTransactionErrorDao.save looks up before inserting, and save never changes these four on
     * an existing row.
     */
    private long transactionnumber;
    private String serialnumber;
    private long errornumber;
    private String errordescription;
    private long correction_cashdesk_id;
    /**
     * Set by the dao to the current UTC time in milliseconds on every save.
     */
    private long correctedat;
    /**
     * True when lasttseerror is null or blank; only rows with success set are returned as
     * unsynced.
     */
    private boolean success;
    private String lasttseerror;

    /**
     * Set together with synctimestamp by the dao; synctimestamp holds the marking time in
     * milliseconds when synced and 0 after a row is marked unsynced.
     */
    private boolean synced;
    private long synctimestamp;

    public long getTransactionnumber() {
        return transactionnumber;
    }

    public void setTransactionnumber(long transactionnumber) {
        this.transactionnumber = transactionnumber;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public long getErrornumber() {
        return errornumber;
    }

    public void setErrornumber(long errornumber) {
        this.errornumber = errornumber;
    }

    public String getErrordescription() {
        return errordescription;
    }

    public void setErrordescription(String errordescription) {
        this.errordescription = errordescription;
    }

    public long getCorrection_cashdesk_id() {
        return correction_cashdesk_id;
    }

    public void setCorrection_cashdesk_id(long correction_cashdesk_id) {
        this.correction_cashdesk_id = correction_cashdesk_id;
    }

    public long getCorrectedat() {
        return correctedat;
    }

    public void setCorrectedat(long correctedat) {
        this.correctedat = correctedat;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getLasttseerror() {
        return lasttseerror;
    }

    public void setLasttseerror(String lasttseerror) {
        this.lasttseerror = lasttseerror;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public long getSynctimestamp() {
        return synctimestamp;
    }

    public void setSynctimestamp(long synctimestamp) {
        this.synctimestamp = synctimestamp;
    }
}
