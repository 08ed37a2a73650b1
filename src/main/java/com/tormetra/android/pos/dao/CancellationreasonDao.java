/*
 * Provides injected access to cancellation reasons, either by id through the base lookup or as the
 * list of rows with inactive = 0 ordered by sequence.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Cancellationreason;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CancellationreasonDao extends BaseDao<Cancellationreason> {

    @Inject
    public CancellationreasonDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

	@Override
	protected Class<Cancellationreason> getBaseType() {
		return Cancellationreason.class;
	}

    public List<Cancellationreason> getActiveCancellationReasons() {
        // The condition has no placeholders, so an empty argument array is passed.
        return sqlHelper.select(Cancellationreason.class, "inactive = 0", new String[0], "sequence");
    }
}
