/*
 * Reads and writes the cash desk row and keeps its Cashdesknumberstate in step. insert writes the
 * number state and then the cash desk inside one transaction on the writable database. getCashdesk
 * loads the stored cash desk, and resolveDependencies attaches its number state by id.
 */
package com.tormetra.android.pos.dao;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Cashdesknumberstate;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CashdeskDao extends BaseDao<Cashdesk> {

	
	@Inject
	public CashdeskDao(WiSQLiteOpenHelper sqlHelper) {
		super(sqlHelper);
	}

	@Override
	protected Class<Cashdesk> getBaseType() {
		return Cashdesk.class;
	}

	public void syncSave(Cashdesk cashdesk) {
		SyncUtils.save(sqlHelper, cashdesk, true);
	}

	/**
	 * The transaction is marked successful only when two steps succeed: the number-state insert
	 * returns non-null, and insertWithAutoId returns something other than -1. Otherwise
	 * endTransaction rolls everything back, but callers still get the cashdesk object back. An
	 * exception is printed and gives null.
	 */
	public Cashdesk insert(SharedPreferences sharedPreferences, Cashdesk cashdesk) {
		SQLiteDatabase db = sqlHelper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		try {
			// Created directly, so its preferencesRepository field is set here.
			CashdesknumberstateDao cashdesknumberstateDao = new CashdesknumberstateDao(sqlHelper);
			cashdesknumberstateDao.preferencesRepository = new WicashPreferencesRepository(sqlHelper.getContext());
			// Passing db runs the number-state insert as a nested transaction on the same
			// connection, so it is kept only if this outer transaction is kept.
			Cashdesknumberstate cashdesknumberstate = cashdesknumberstateDao.insert(sharedPreferences, cashdesk.getCashdesknumberstate(), db);
			if(cashdesknumberstate != null) {
				cashdesk.setCashdesknumberstate(cashdesknumberstate);
				// The foreign key is taken from the stored number state, whose id was set from the
				// preferences repository.
				cashdesk.setCashdesknumberstate_id(cashdesknumberstate.getId());
				long id = insertWithAutoId(cashdesk, db);
				if(id != -1) {
					db.setTransactionSuccessful();
				}
			}
		}
		catch(Exception e) {
			e.printStackTrace();
			return null;
		}
		finally {
			db.endTransaction();
		}
		return cashdesk;
	}
	
	@Override
	protected Cashdesk resolveDependencies(Cashdesk dbworkingposition) {
		if(dbworkingposition != null) {
			dbworkingposition.setCashdesknumberstate(sqlHelper.select(Cashdesknumberstate.class, dbworkingposition.getCashdesknumberstate_id()));
		}
		return dbworkingposition;
	}
	
	public Cashdesk getCashdesk() {
		List<Cashdesk> cashdesks = sqlHelper.select(Cashdesk.class);
		// A cash desk is returned only when exactly one row exists; zero or several rows give
		// null.
		if(cashdesks.size() == 1) {
			return resolveDependencies(cashdesks.get(0));
		}
		else {
			return null;
		}
	}
}
