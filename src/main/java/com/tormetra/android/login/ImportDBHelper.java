/*
 * Installs a prepared SQLite database file into the app's databases directory, taking it from the
 * app assets or from a given file. importDB first checks whether the existing database file opens.
 * If it opens, the file is replaced only when force is set: the shared app helper is closed, the
 * file is deleted, and then the copy runs. If it does not open, the copy runs at once. The helper
 * itself is opened at version 1 with empty create and upgrade hooks, so it builds no tables of its
 * own.
 */
package com.tormetra.android.login;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.tormetra.android.core.wibase.R;
import com.tormetra.base.SyncApp;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImportDBHelper extends SQLiteOpenHelper {
	
	private Context context;
	private String dbName;
	private String dbPath = "";
	private String dbPathname;

	public ImportDBHelper(Context context) {
		super(context, context.getString(R.string.dbschema), null, 1);
		
		this.context = context;
		this.dbName = context.getString(R.string.dbschema);
		this.dbPath = context.getApplicationInfo().dataDir + "/databases/";
		this.dbPathname = dbPath + dbName;
	}
	
	public void importDB() throws IOException {
		importDB(false, null);
	}

	public void importDB(boolean force) throws IOException {
		importDB(force, null);
	}

	public void importDB(boolean force, File file) throws IOException {
		SQLiteDatabase db = getDB();
		if(db != null) {
            if(force) {
                deleteDB(db);
                copyDB(file);
            }
		} else {
            copyDB(file);
		}
	}
	
	/**
	 * Returns a non-null handle only as a sign that the file opened read-only. The handle is
	 * already closed, so callers must not run queries on it.
	 */
	private SQLiteDatabase getDB() {
		SQLiteDatabase db = null;
		try {
			db = SQLiteDatabase.openDatabase(dbPathname, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		if(db != null) {
			db.close();
		}
		return db;
	}

	private void deleteDB(SQLiteDatabase db) throws IOException {
		boolean deleted = false;
		try {
			// The shared app helper is closed before the delete, so it does not hold the file
			// open.
			SyncApp.getSqlHelper(context).close();
			deleted = context.deleteDatabase(dbPathname);
		} catch (Exception e) {
			throw new IOException("Error deleting database", e);
		}
		if(!deleted) {
			throw new IOException("Error deleting database");
		}
	}

    private void copyDB(File file) throws IOException {
        //Better make at least one query => will create database.
        getReadableDatabase();

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            if(file == null) {
                // With no file given, the asset named after the schema string is copied.
                inputStream = context.getAssets().open(dbName);
            } else {
                inputStream = SentryFileInputStream.Factory.create(new FileInputStream(file), file);
            }
            fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(dbPathname), dbPathname);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read reports the end of the stream.
            while( (length = inputStream.read(buffer)) > 0  ) {
                fileOutputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            // Any failure while opening or copying is rethrown as an IOException wrapping the
            // cause. The finally block still flushes and closes whichever streams were opened.
            throw new IOException("Error copyping database", e);
        } finally {
            if(fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            if(inputStream != null) {
                inputStream.close();
            }
        }
    }

	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
