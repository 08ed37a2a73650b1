/*
 * Stores cash desk number states, hashing each one before it is written. insert and hashAndSave
 * both run AndroidHashHelper and copy the resulting hash version and value onto the object. insert
 * also sets the id to the cash desk number from the preferences repository, so
 * preferencesRepository must be assigned before insert is called.
 */
package com.tormetra.android.pos.dao;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.AndroidHashHelper;
import com.tormetra.base.pojo.Cashdesknumberstate;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CashdesknumberstateDao extends BaseDao<Cashdesknumberstate> {
	
	/**
	 * Filled by member injection after construction. Code that creates this DAO with new must
	 * assign the field itself, as CashdeskDao.insert does.
	 */
	@Inject
	public WicashPreferencesRepository preferencesRepository;
	
	@Inject
	public CashdesknumberstateDao(WiSQLiteOpenHelper sqlHelper) {
		super(sqlHelper);
	}

	@Override
	protected Class<Cashdesknumberstate> getBaseType() {
		return Cashdesknumberstate.class;
	}

	public Cashdesknumberstate insert(SharedPreferences sharedPreferences, Cashdesknumberstate cashdesknumberstate, SQLiteDatabase db) {
		// With a null db the method opens the writable database itself. A supplied db lets the
		// insert join the caller's transaction.
		db = db != null ? db : sqlHelper.getWritableDatabase();

		long cashdesknumber = preferencesRepository.getCashdesknumber();
		db.beginTransactionNonExclusive();
		try {
			if(cashdesknumberstate != null) {
				cashdesknumberstate.setId(cashdesknumber);
				new AndroidHashHelper().hashObject(cashdesknumberstate);
				// The hash fields are copied only when hashing produced a Hash object.
				if(cashdesknumberstate.getHash() != null) {
					cashdesknumberstate.setHashversion(cashdesknumberstate.getHash().getHashversion());
					cashdesknumberstate.setHashvalue(cashdesknumberstate.getHash().getHashvalue());
				}
				long id = insert(cashdesknumberstate, db);
				// A result of -1 means the row was not written, so the transaction is not marked
				// successful and is rolled back. The object is still returned.
				if(id != -1) {
					db.setTransactionSuccessful();
				}
			}
		}
		catch(Exception e) {
			WiLog.e(e);
			e.printStackTrace();
			return null;
		}
		finally {
			db.endTransaction();
		}
		return cashdesknumberstate;
	}
	
	public Cashdesknumberstate getCashdesknumberstate(long id) {
		return sqlHelper.select(Cashdesknumberstate.class, id);
	}

	/**
	 * Hashes the object and copies its hash fields, then passes it to SyncUtils.save with
	 * syncExcluded as the third argument. The method returns save's int result.
	 */
	public int hashAndSave(Cashdesknumberstate cashdesknumberstate, boolean syncExcluded) {
		new AndroidHashHelper().hashObject(cashdesknumberstate);
		cashdesknumberstate.setHashversion(cashdesknumberstate.getHash().getHashversion());
		cashdesknumberstate.setHashvalue(cashdesknumberstate.getHash().getHashvalue());
		return SyncUtils.save(sqlHelper, cashdesknumberstate, syncExcluded);
	}

	public void delete(long id) {
		sqlHelper.delete(Cashdesknumberstate.class, id);
	}
}
