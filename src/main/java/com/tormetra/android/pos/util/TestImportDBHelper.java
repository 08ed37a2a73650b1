/*
 * Puts a prepared SQLite file in place of the app's "wipos.db" for instrumented tests. importDB
 * first tries to open the existing file read-only. If that fails, a new file is copied in. If it
 * opens, the file is replaced only when deleteOldDatabase is true, after the app's own helper is
 * closed and the old file is deleted. The copy comes from the test package's asset of the same
 * name, or from importFile when one is given.
 */
package com.tormetra.android.pos.util;

import android.app.Instrumentation;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.tormetra.base.SyncApp;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TestImportDBHelper extends SQLiteOpenHelper {

	private final Context context;
	private final Context assetContext;
	private final String dbName;
	private final String dbPathname;

	public TestImportDBHelper(final Instrumentation instrumentation) {
		super(instrumentation.getTargetContext().getApplicationContext(), "wipos.db", null, 356);
		context = instrumentation.getTargetContext();
		assetContext = instrumentation.getContext();

		dbName = "wipos.db";
		// Built from the target app's package name, so the file goes where the app's own database
		// lives.
		dbPathname = "/data/data/" + instrumentation.getTargetContext().getPackageName() + "/databases/" + dbName;
	}

	public void importDB() throws IOException {
		importDB(false, null);
	}

	public void importDB(boolean deleteOldDatabase) throws IOException {
		importDB(deleteOldDatabase, null);
	}

	public void importDB(boolean deleteOldDatabase, File importFile) throws IOException {
		SQLiteDatabase db = getDB();
		if(db != null) {
			if(deleteOldDatabase) {
				deleteDB(db);
				copyDB(importFile);
			}
		} else {
			copyDB(importFile);
		}
	}

	private SQLiteDatabase getDB() {
		SQLiteDatabase db = null;
		try {
			db = SQLiteDatabase.openDatabase(dbPathname, null, SQLiteDatabase.OPEN_READONLY);
		} catch(SQLiteException e) {
			e.printStackTrace();
		}
		// The handle is closed before it is returned, so callers use it only as a non-null sign
		// that the file opened, never to query.
		if(db != null) {
			db.close();
		}
		return db;
	}

	private void deleteDB(SQLiteDatabase db) throws IOException {
		boolean dbDeleted;
		try {
			// The app's helper is closed first, so no connection from it stays open on the file
			// being deleted.
			SyncApp.getSqlHelper(context).close();
			dbDeleted = context.deleteDatabase(dbPathname);
		} catch (Exception e) {
			throw new IOException("Error deleting database", e);
		}
		if(!dbDeleted) {
			throw new IOException("Error deleting database");
		}
	}

	private void copyDB(File importFile) throws IOException {
		// Opening through this helper, whose onCreate and onUpgrade do nothing, creates the
		// database file and its directory before the raw bytes are written over it.
		getReadableDatabase();
		InputStream is = null;
		OutputStream os = null;
		try {
			if(importFile == null) {
				is = assetContext.getAssets().open(dbName);
			} else {
				is = SentryFileInputStream.Factory.create(new FileInputStream(importFile), importFile);
			}
			os = SentryFileOutputStream.Factory.create(new FileOutputStream(dbPathname), dbPathname);
			byte[] buffer = new byte[1024];
			int length;
			// Copies in 1024-byte chunks until read returns -1, or 0, at the end of the stream.
			while ((length = is.read(buffer)) > 0) {
				os.write(buffer, 0, length);
			}
		} catch (Exception e) {
			throw new IOException("Error copyping database", e);
		} finally {
			if (os != null) {
				os.flush();
				os.close();
			}
			if (is != null) {
				is.close();
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

	}
}
