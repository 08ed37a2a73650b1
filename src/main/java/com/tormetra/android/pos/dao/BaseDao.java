/*
 * Base for typed data-access objects that share one WiSQLiteOpenHelper and its model description.
 * Subclasses name their entity class through getBaseType. getObjectById loads a row by id and
 * passes it through the resolveDependencies hook, which subclasses override to attach related
 * rows. Inserts either keep the pojo's id as given or first assign max(id)+1 from the table mapped
 * to the pojo's class. createSignature builds on that auto-id insert to store a Signature row and
 * link it to the pojo, and the transaction helpers wrap the helper's writable database so callers
 * can group several writes.
 */
package com.tormetra.android.pos.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteStatement;

import com.tormetra.android.common.poji.Identifiable;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.security.AndroidEnctyptionHelper;
import com.tormetra.android.sqlite.Utils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.meta.CreationFailedException;
import com.tormetra.android.sqlite.meta.ModelClassDescription;
import com.tormetra.android.sqlite.meta.ModelDescription;
import com.tormetra.android.sqlite.params.ModelInsertParams;
import com.tormetra.base.pojo.Signature;
import com.tormetra.base.pojo.SyncHashBase;

public abstract class BaseDao<T>  {

    private static final String LOGTAG = BaseDao.class.getName();

	protected WiSQLiteOpenHelper sqlHelper;
	/**
	 * Resolved once from the helper at construction; maps pojo classes to table names for id
	 * lookups and insert parameters.
	 */
	private final ModelDescription modelDescription;

	public BaseDao(WiSQLiteOpenHelper sqlHelper) {
		this.sqlHelper = sqlHelper;
		this.modelDescription = sqlHelper.getModelDescription();
	}

	/**
	 * The id written into the pojo is max(id)+1 of its class's table, while the value returned is
	 * the row id reported by insert.
	 */
	protected long insertWithAutoId(Identifiable pojo, SQLiteDatabase db) throws CreationFailedException {
		pojo.setId(selectNextPositiveId(pojo.getClass(), db, modelDescription));
		return insert(pojo, db);
	}

	protected long insert(Identifiable pojo, SQLiteDatabase db) throws CreationFailedException {
		ModelInsertParams modelInsertParams = Utils.createModelInsertParams(modelDescription, pojo);
		// SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so callers
		// such as createSignature test for -1.
		long rowId = db.insert(modelInsertParams.getTable(), modelInsertParams.getNullColumnHack(), modelInsertParams.getValues());
		return rowId;
	}

	/**
	 * Selects the highest id for the given type of object and add 1.
     */
	private long selectNextPositiveId(Class<?> objectClass, SQLiteDatabase db, ModelDescription modelDescription) {
		long maxId = selectMaxId(objectClass, db, modelDescription);
		// A negative maximum is clamped so generated ids start at 1: max 41 gives 42, and max -7
		// or 0 (an empty table or a failed lookup) gives 1.
		if (maxId < 0) {
			maxId = 0;
		}
		long id = maxId + 1;
		WiLog.d(LOGTAG, "selectNextPositiveId: type = " + objectClass.getName() + ", id = " + (id));
		return id;
	}

	private long selectMaxId(Class<?> objectClass, SQLiteDatabase db, ModelDescription modelDescription) {
		return selectMinOrMaxId(objectClass, false, db, modelDescription);
	}

	/**
	 * minimum=true switches the aggregate to MIN, but within this class only selectMaxId calls
	 * this, with false.
	 */
	private long selectMinOrMaxId(Class<?> objectClass, boolean minimum, SQLiteDatabase db, ModelDescription modelDescription) {
		String minOrMax = minimum ? "MIN" : "MAX";
		long id = 0;
		SQLiteStatement statement = null;
		try {
			ModelClassDescription modelClassDescription = modelDescription.getClassDescription(objectClass);
			if (modelClassDescription != null) {
				String table = modelClassDescription.getTableName();
				if (table != null) {
					statement = db.compileStatement("SELECT " + minOrMax + "(id) FROM " + table);
					try {
						id = statement.simpleQueryForLong();
					} catch (SQLiteDoneException e) {
						// in this case the table is still empty, which is ok
					}
				}
			}
		} catch (Exception e) {
            // Any failure, such as a class missing from the model description or an SQL error, is
            // only logged and leaves id at 0, which selectNextPositiveId turns into 1.
            WiLog.e(LOGTAG, "", e);
		} finally {
			// Closed in finally so the compiled statement is released on every path, including
			// after an exception.
			if (statement != null) {
				statement.close();
			}
		}
		return id;
	}

	/**
	 * Synchronized on this DAO instance, so concurrent createSignature calls on the same DAO do
	 * not interleave their max-id selection and insert.
	 */
	protected synchronized <T extends SyncHashBase> T createSignature(long signctreatorId, T pojo, SQLiteDatabase db) throws CreationFailedException {
		// One UTC timestamp serves both the signature calculation and the stored created value, so
		// the two always match.
		long currentTimeMillis = DatetimeUtils.currentTimeMillisUTC();
		String signatureCalculation = pojo.sign(AndroidEnctyptionHelper.class, currentTimeMillis);
		if (signatureCalculation == null) {
			WiLog.w(LOGTAG, "Fehler beim Erzeugen der Objektsignatur.");
		} else {
			Signature signature = new Signature();
			signature.setSigncreator_id(signctreatorId);
			signature.setSignature(signatureCalculation);
			signature.setCreated(currentTimeMillis);
			signature.setSyncExcluded(true);
			signature.setHashversion(pojo.getCurrentHashversion());
			// On -1 the pojo is left unlinked and the method falls through to return null, the
			// same result as a failed signature calculation.
			long signatureId = insertWithAutoId(signature, db);
			if (signatureId != -1) {
				pojo.setSignature(signature);
				pojo.setSignature_id(signatureId);
				return pojo;
			}
		}
		return null;
	}

	/**
	 * A null id returns null without querying, and resolveDependencies runs only for a found row,
	 * so overrides may assume a non-null argument.
	 */
	public T getObjectById(Long id) {
		T result = null;
		if(id != null) {
			result = sqlHelper.select(getBaseType(), id);
			if(result != null) {
				result = resolveDependencies(result);
			}
		}

		return result;
	}

	protected Signature getSignature(long id) {
		return sqlHelper.select(Signature.class, id);
	}
	abstract protected Class<T> getBaseType();
	protected T resolveDependencies(T result){
		return result;
	}

    /**
     * An id of 0 marks a pojo that is not stored yet: the helper assigns the next positive id and
     * inserts it. Any other id, including a negative one, goes to update.
     */
    public void updateOrInsert(Identifiable pojo) {
        if(pojo.getId() == 0) {
            sqlHelper.insertWithNextPositiveId(pojo);
        }
        else {
            sqlHelper.update(pojo);
        }
    }
	
	/**
	 * Must be paired with endDBTransaction. Under Android's SQLite API, changes commit only if
	 * setDBTransactionSuccessful was called before the end; otherwise they roll back.
	 */
	public void startDBTransaction(){
		sqlHelper.getWritableDatabase().beginTransaction();
	}
	
	public void endDBTransaction(){
		sqlHelper.getWritableDatabase().endTransaction();
	}
	
	public void setDBTransactionSuccessful(){
		sqlHelper.getWritableDatabase().setTransactionSuccessful();
	}
}
