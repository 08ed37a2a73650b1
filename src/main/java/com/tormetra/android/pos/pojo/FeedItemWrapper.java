/*
 * Wraps one feed entry that can carry a transfer list, a news item, or both, along with a datetime
 * and a delivery count. It is Serializable, and its natural order puts later datetimes first so
 * that sorted feeds are newest-first.
 */
package com.tormetra.android.pos.pojo;

import com.tormetra.base.pojo.News;
import com.tormetra.base.pojo.Transfer;

import java.io.Serializable;
import java.util.List;

public class FeedItemWrapper implements Serializable, Comparable<FeedItemWrapper> {
    private List<Transfer> transferList;
    private Long datetime;
    private News news;
    /**
     * Not set by the constructor, so it starts at 0 until setDeliveryCount is called.
     */
    private int deliveryCount;

    public FeedItemWrapper(List<Transfer> transferList, News news, Long datetime) {
        this.transferList = transferList;
        this.news = news;
        this.datetime = datetime;
    }

    public List<Transfer> getTransferList() {
        return transferList;
    }

    public void setTransferList(List<Transfer> transferList) {
        this.transferList = transferList;
    }

    public Long getDatetime() {
        return datetime;
    }

    public void setDatetime(Long datetime) {
        this.datetime = datetime;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }


    public boolean isTransferItem() {
        // The transfer and news checks are independent, so an item with both set reports true for
        // both.
        return this.transferList != null;
    }

    public boolean isNewsItem() {
        return this.news != null;
    }

    @Override
    public int compareTo(FeedItemWrapper another) {
        // Reversed comparison: for datetimes 100 and 200, the item at 200 sorts first; both items
        // need a non-null datetime.
        return another.getDatetime().compareTo(this.getDatetime());
    }
}
