package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class News extends SyncBase {

    private String message;
    private String subject;
    private long validfrom;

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
}
