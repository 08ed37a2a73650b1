/*
 * Carries a validity window whose bounds are each kept twice: as numbers in validfrom and
 * expirydate, and as text in validfromtext and expirydatetext.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class NewsRecipientMobile extends SyncBase {
    private Long location_id;
    private Long news_id;
    private Long pricecategory_id;

    /**
     * The text and numeric forms are set independently; nothing here keeps expirydatetext in step
     * with expirydate, so a change to one needs the other updated as well.
     */
    private String expirydatetext;
    private String validfromtext;
    private long expirydate;
    private long validfrom;

    public String getExpirydatetext() {
        return expirydatetext;
    }

    public void setExpirydatetext(String expirydatetext) {
        this.expirydatetext = expirydatetext;
    }

    public String getValidfromtext() {
        return validfromtext;
    }

    public void setValidfromtext(String validfromtext) {
        this.validfromtext = validfromtext;
    }

    public long getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(long expirydate) {
        this.expirydate = expirydate;
    }

    public long getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(long validfrom) {
        this.validfrom = validfrom;
    }
}
