/*
 * Holds a news message with subject, start of validity, type id and the NewsRead records for it;
 * isReadByUser searches those records for one person.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;

public class News extends SyncBase {
    private String creator;

    private String message;
    private String subject;
    private long validfrom;
    private List<NewsRead> newsReadList;
    private Long newstype_id;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(long validfrom) {
        this.validfrom = validfrom;
    }

    public List<NewsRead> getNewsReadList() {
        return newsReadList;
    }

    public void setNewsReadList(List<NewsRead> newsReadList) {
        this.newsReadList = newsReadList;
    }

    /**
     * Scans newsReadList in order and stops at the first match; a null or empty list means unread.
     * Objects.equals also matches null to null, so isReadByUser(null) is true when any record has
     * no person_id. Example: with person ids 5 and 7, asking for 7 returns true and asking for 8
     * returns false.
     */
    public boolean isReadByUser(Long personId) {
        if (newsReadList != null) {
            for (NewsRead newsRead : newsReadList) {
                if (java.util.Objects.equals(newsRead.getPerson_id(), personId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public Long getNewstype_id() {
        return newstype_id;
    }

    public void setNewstype_id(Long newstype_id) {
        this.newstype_id = newstype_id;
    }
}
