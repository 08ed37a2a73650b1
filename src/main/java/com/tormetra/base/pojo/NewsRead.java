/*
 * Records that one person read one news item, and when. news_id and readtime are primitive longs;
 * person_id is a boxed Long that News.isReadByUser compares with Objects.equals.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class NewsRead extends SyncBase {

    private long news_id;
    private Long person_id;
    private long readtime;

    public long getNews_id() {
        return news_id;
    }

    public void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public Long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(Long person_id) {
        this.person_id = person_id;
    }

    public long getReadtime() {
        return readtime;
    }

    public void setReadtime(long readtime) {
        this.readtime = readtime;
    }
}
