/*
 * Holds the data of one receipt transaction for the SCU as a sync entity. It keeps register and
 * receipt identifiers, the ekabs text, QR code data, a signature time, error code, text and status
 * fields, a send try count, and a State saying whether sending is still due. Every member is a
 * plain getter or setter: nothing here sends, counts tries or moves between states. Callers must
 * therefore update sendtriescount, the error fields and state themselves.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class ScuTransactionData extends SyncBase {

    private long cashdesk_id;
    private String cashregisterid;
    private String cashregisterserialnumber;
    private String ekabs;
    private String fiskalyreceiptnumber;
    /**
     * Boxed and nullable, unlike cashdesk_id, which reads 0 when unset.
     */
    private Long productorderreceiptnumber;
    private String qrcodedata;
    private String receiptid;
    private String receipttype;
    /**
     * Primitive int starting at 0; nothing here increments it.
     */
    private int sendtriescount;
    /**
     * A nullable Long; only the raw number is kept, with no unit or conversion applied here.
     */
    private Long timesignature;
    /**
     * Primitive, so an unset version reads 0.
     */
    private int ekabsmapperversion;
    /**
     * The four error fields are independent: errorstatuscode is a nullable Integer and the rest
     * are strings. Setting one never clears the others.
     */
    private String errorcode;
    private String errorerror;
    private String errormessage;
    private Integer errorstatuscode;
    /**
     * A plain int holding a State id. A new instance reads 0, which is UNSEND, so fresh data
     * counts as not yet sent until state changes.
     */
    private int state;
    private String signaturecreationunitid;
    /**
     * A boxed Boolean with three values: null when never set, true or false.
     */
    private Boolean signed;
    private String hints;
    private String type;
    private String env;
    private String version;

    public long getCashdesk_id() {
        return cashdesk_id;
    }

    public void setCashdesk_id(long cashdesk_id) {
        this.cashdesk_id = cashdesk_id;
    }

    public String getCashregisterid() {
        return cashregisterid;
    }

    public void setCashregisterid(String cashregisterid) {
        this.cashregisterid = cashregisterid;
    }

    public String getCashregisterserialnumber() {
        return cashregisterserialnumber;
    }

    public void setCashregisterserialnumber(String cashregisterserialnumber) {
        this.cashregisterserialnumber = cashregisterserialnumber;
    }

    public String getEkabs() {
        return ekabs;
    }

    public void setEkabs(String ekabs) {
        this.ekabs = ekabs;
    }

    public String getFiskalyreceiptnumber() {
        return fiskalyreceiptnumber;
    }

    public void setFiskalyreceiptnumber(String fiskalyreceiptnumber) {
        this.fiskalyreceiptnumber = fiskalyreceiptnumber;
    }

    public Long getProductorderreceiptnumber() {
        return productorderreceiptnumber;
    }

    public void setProductorderreceiptnumber(Long productorderreceiptnumber) {
        this.productorderreceiptnumber = productorderreceiptnumber;
    }

    public String getQrcodedata() {
        return qrcodedata;
    }

    public void setQrcodedata(String qrcodedata) {
        this.qrcodedata = qrcodedata;
    }

    public String getReceiptid() {
        return receiptid;
    }

    public void setReceiptid(String receiptid) {
        this.receiptid = receiptid;
    }

    public String getReceipttype() {
        return receipttype;
    }

    public void setReceipttype(String receipttype) {
        this.receipttype = receipttype;
    }

    public int getSendtriescount() {
        return sendtriescount;
    }

    public void setSendtriescount(int sendtriescount) {
        this.sendtriescount = sendtriescount;
    }

    public Long getTimesignature() {
        return timesignature;
    }

    public void setTimesignature(Long timesignature) {
        this.timesignature = timesignature;
    }

    public int getEkabsmapperversion() {
        return ekabsmapperversion;
    }

    public void setEkabsmapperversion(int ekabsmapperversion) {
        this.ekabsmapperversion = ekabsmapperversion;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public String getErrorerror() {
        return errorerror;
    }

    public void setErrorerror(String errorerror) {
        this.errorerror = errorerror;
    }

    public String getErrormessage() {
        return errormessage;
    }

    public void setErrormessage(String errormessage) {
        this.errormessage = errormessage;
    }

    public Integer getErrorstatuscode() {
        return errorstatuscode;
    }

    public void setErrorstatuscode(Integer errorstatuscode) {
        this.errorstatuscode = errorstatuscode;
    }

    public int getState() {
        return state;
    }

    public String getSignaturecreationunitid() {
        return signaturecreationunitid;
    }

    public void setSignaturecreationunitid(String signaturecreationunitid) {
        this.signaturecreationunitid = signaturecreationunitid;
    }

    public Boolean getSigned() {
        return signed;
    }

    public void setSigned(Boolean signed) {
        this.signed = signed;
    }

    public String getHints() {
        return hints;
    }

    public void setHints(String hints) {
        this.hints = hints;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Sets the same int field that getState reads, and accepts any int, not only a State id.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Whether the data still has to be sent to the SCU.
     */
    public enum State {
        /**
         * getId returns these fixed ids 0, 1 and 2; they match ordinal() only while the constants
         * stay in this order.
         */
        UNSEND(0),
        SEND(1),
        NOT_TO_SEND(2);

        private final int id;

        State(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
