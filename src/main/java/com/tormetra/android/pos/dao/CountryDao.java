/*
 * Looks up countries by abbreviation on top of the base DAO. The constructor carries no injection
 * annotation, so callers build this DAO with a SQLite helper.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Country;

import java.util.List;

public class CountryDao extends BaseDao<Country> {

    public CountryDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    public Country getCountryByCountryAbbreviation(final String abbreviation){
        // Returns the first matching row, or null when none match. A null abbreviation becomes the
        // string "null" through the concatenation.
        List<Country> l = sqlHelper.select(Country.class,"abbreviation = ? ",
                new String[]{abbreviation+""});
        if(l != null && !l.isEmpty()){
            return l.get(0);
        }
        return null;
    }
    @Override
    protected Class<Country> getBaseType() {
        return Country.class;
    }
}
