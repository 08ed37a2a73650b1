/*
 * Provides one injected data access object for mobile person records, with a lookup by login name.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.PersonMobile;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PersonDao extends BaseDao<PersonMobile> {

    @Inject
    public PersonDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<PersonMobile> getBaseType() {
        return PersonMobile.class;
    }

    public PersonMobile getPersonMobileByUsername(String username) {
        // A null username becomes the text null through concatenation. When several rows match,
        // the first is returned; a null or empty result gives null.
        List<PersonMobile> personmobiles =
                sqlHelper.select(PersonMobile.class, "loginname", "=", ""+username);
        if(personmobiles!=null && !personmobiles.isEmpty()) {
            return personmobiles.get(0);
        }
        return null;
    }
}
