/*
 * Binds BaseDao to the Signature type for injection; every read and write comes from BaseDao, and
 * this class only names the entity class through getBaseType.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Signature;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SignatureDao extends BaseDao<Signature> {

    @Inject
    public SignatureDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Signature> getBaseType() {
        return Signature.class;
    }

}
