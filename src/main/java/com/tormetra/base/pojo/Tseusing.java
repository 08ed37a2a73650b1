/*
 * Holds the description of one TSE in use at a cash desk over SyncBase: its type, serial,
 * certificate, algorithm, encoding, log time format, BSI certification id and period of use, plus
 * a send flag. The accessors read and write the fields directly, with no checks.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Tseusing extends SyncBase {

    private long cashdesk_id;
    private String algorithm;
    private String bsiCertificationId;
    private String certificate;
    private String encoding;
    /**
     * endtimeraw is a nullable Long while starttimeraw is a primitive long that reads 0 until set,
     * so a record without an end keeps endtimeraw null.
     */
    private Long endtimeraw;
    private String logtimeformat;
    private String serial;
    private long starttimeraw;
    /**
     * type is a plain String, so nothing here limits it to TSEType names, and TSEType.valueOf on
     * it throws IllegalArgumentException for any other value.
     */
    private String type;
    /**
     * sendToWicloud is a primitive boolean and reads false until set.
     */
    private boolean sendToWicloud;
    /**
     * endtime and starttime are Strings kept apart from the raw times; no code here derives one
     * from the other or keeps them in step.
     */
    private String endtime;
    private String starttime;

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getBsiCertificationId() {
        return bsiCertificationId;
    }

    public void setBsiCertificationId(String bsiCertificationId) {
        this.bsiCertificationId = bsiCertificationId;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public Long getEndtimeraw() {
        return endtimeraw;
    }

    public void setEndtimeraw(Long endtimeraw) {
        this.endtimeraw = endtimeraw;
    }

    public String getLogtimeformat() {
        return logtimeformat;
    }

    public void setLogtimeformat(String logtimeformat) {
        this.logtimeformat = logtimeformat;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public long getStarttimeraw() {
        return starttimeraw;
    }

    public void setStarttimeraw(long starttimeraw) {
        this.starttimeraw = starttimeraw;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSendToWicloud() {
        return sendToWicloud;
    }

    public void setSendToWicloud(boolean sendToWicloud) {
        this.sendToWicloud = sendToWicloud;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public long getCashdesk_id() {
        return cashdesk_id;
    }

    public void setCashdesk_id(long cashdesk_id) {
        this.cashdesk_id = cashdesk_id;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }
}
