/*
 * Queries current news and per-person read state through NewsDao, and removes news that is out of
 * date. Read entries and the cleanup cutoff are computed from UTC plus the local offset, to match
 * how news times are stored.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.NewsDao;
import com.tormetra.base.pojo.News;
import com.tormetra.base.pojo.NewsRead;

import java.util.List;

/**
 * News for the cash desk. Times are UTC with the local offset added, as the news recipients store
 * them.
 */
public class NewsRepository {

    private final NewsDao newsDao;

    public NewsRepository(NewsDao newsDao) {
        this.newsDao = newsDao;
    }

    /** The news valid now for this price category and location, of every news type. */
    public List<News> getCurrentNews(long pricecategoryId, long locationId, long now) {
        return newsDao.getActiveNews(pricecategoryId, locationId, now, null);
    }

    public boolean userHasUnreadNews(long pricecategoryId, long locationId, long now, Long personId) {
        // With no logged-in person there is nobody to hold read entries, so this answers false
        // without querying.
        if (personId == null) {
            return false;
        }
        return newsDao.userHasActiveAndUnreadNews(pricecategoryId, locationId, now, personId);
    }

    /** Marks the news as read by the person, once; the read entry is synced. */
    public void createReadEntry(long newsId, Long personId) {
        // An existing read entry makes this a no-op, so repeated opens of the same news never
        // create duplicate rows.
        if (newsDao.getNewsReadByUserEntry(newsId, personId) != null) {
            return;
        }
        NewsRead newsRead = new NewsRead();
        newsRead.setNews_id(newsId);
        newsRead.setPerson_id(personId);
        // The read time is UTC shifted by the local offset, matching the news times compared
        // elsewhere.
        newsRead.setReadtime(DatetimeUtils.addUTCOffset(DatetimeUtils.currentTimeMillisUTC()));
        // Marked as not yet synced, then inserted with the next id, so the next sync sends it.
        newsRead.setSynclogId(-1L);
        newsDao.updateOrInsert(newsRead);
    }

    public void deleteOutdatedNews() {
        // The cutoff uses the same offset-shifted "now" as the read entries, so it compares like
        // with like.
        newsDao.deleteOutdatedNews(DatetimeUtils.addUTCOffset(DatetimeUtils.currentTimeMillisUTC()));
    }
}
