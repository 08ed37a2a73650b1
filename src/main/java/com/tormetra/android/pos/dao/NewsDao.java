/*
 * Queries the news for a device from the news and newsrecipientmobile tables and checks whether a
 * person has active news they have not read. It also deletes expired news together with its read
 * marks and recipient rows. getActiveNews and userHasActiveAndUnreadNews both build on one shared
 * base query and append extra conditions to it. Their positional arguments must follow the order
 * of its placeholders.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.base.pojo.News;
import com.tormetra.base.pojo.NewsRead;
import com.tormetra.base.pojo.NewsRecipientMobile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class NewsDao extends BaseDao<News> {


    /**
     * A recipient row matches when it targets everyone, only the given price category, or only the
     * given location, and its validity window includes the time. The placeholders, in order, are
     * the price category id, the value compared with nr.location_id, the time, and the time again.
     * The trailing space lets callers append AND clauses.
     */
    private static final String SELECT_ACTIVE_NEWS =
            "Select n.id, n.subject, n.message, n.creator, nr.validfrom as validfrom from newsrecipientmobile as nr join news as n on nr.news_id = n.id where ((nr.location_id is null and nr.pricecategory_id is null) OR (nr.location_id is null and nr.pricecategory_id = ?) OR (nr.location_id = ? and nr.pricecategory_id is null)) AND (nr.validfrom <= ? AND (nr.expirydate is null OR nr.expirydate >= ?)) ";


    public NewsDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    public List<News> getActiveNews(long pricecategoryId, long boothId, long nowInMilis, List<Long> newstypeIds){
        StringBuilder stmtBuilder = new StringBuilder(SELECT_ACTIVE_NEWS);


        if(newstypeIds != null && !newstypeIds.isEmpty()){
            StringBuilder ids = new StringBuilder();

            for(Long id : newstypeIds){
                ids.append(id + ",");
            }
            String asString = ids.toString();
            // Drops the trailing comma; for example, ids 3 and 4 become "3,4" inside IN (...).
            asString = asString.substring(0, asString.length() - 1);
            stmtBuilder.append("AND n.newstype_id IN (");
            stmtBuilder.append(asString);
            stmtBuilder.append(") ");
        }

        List<News> news = sqlHelper.rawSelect(News.class, stmtBuilder.toString(), new String[]{"" + pricecategoryId, "" + boothId, "" + nowInMilis, "" + nowInMilis});
        // Attaches each result's NewsRead list through resolveDependencies.
        for(News item : news){
            resolveDependencies(item);
        }
        return news;
    }

    public boolean userHasActiveAndUnreadNews(long pricecategoryId, long boothId, long nowInMilis, long personId){
        // Adds a fifth placeholder for the person id, which excludes news that person has already
        // read.
        String stmt = SELECT_ACTIVE_NEWS + "AND n.id not in (Select news_id from newsread where person_id = ?)";
        List<News> newsForUser = sqlHelper.rawSelect(News.class, stmt, new String[]{"" + pricecategoryId, "" + boothId, "" + nowInMilis, "" + nowInMilis, "" + personId});
        if(newsForUser != null && !newsForUser.isEmpty()){
            return true;
        }
        return false;
    }

    @Override
    protected News resolveDependencies(News object) {
        object.setNewsReadList(sqlHelper.select(NewsRead.class, "news_id = ?", new String[]{"" + object.getId()}));
        return object;
    }

    @Override
    protected Class getBaseType() {
        return News.class;
    }

    public NewsRead getNewsReadByUserEntry(long newsId, Long personId) {
        return sqlHelper.selectHighest(NewsRead.class, "news_id", "news_id = ? and person_id = ?", new String[]{"" + newsId, "" + personId});
    }

    public void deleteOutdatedNews(long currentTime) {
        String[] args = {"" + currentTime};
        List stmts = new ArrayList<>();

        // Read marks and news are deleted first, while the recipient rows their NOT IN subqueries
        // check still exist. Recipients whose expiry is at or before the time are removed last.
        // All three statements reuse the same single argument.
        stmts.add(0, new DeleteStatement(NewsRead.class, "news_id NOT IN (Select news_id from newsrecipientmobile where (expirydate is null or expirydate >= ?))", args));
        stmts.add(1, new DeleteStatement(News.class, "id NOT IN (Select news_id from newsrecipientmobile where (expirydate is null or expirydate >= ?))", args));
        stmts.add(2, new DeleteStatement(NewsRecipientMobile.class, "expirydate is not null and expirydate <= ?", args));

        sqlHelper.deleteByStatements(stmts);
    }
}
