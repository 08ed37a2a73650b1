package com.tormetra.base;

import android.content.Context;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.params.ModelIndexParam;
import com.tormetra.android.synclog.SyncConf;
import com.tormetra.android.synclog.poji.Syncable;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database model and sync lists; the app names its configurator in model.xml
 * (sync_configuratorClass). Each list method returns a new mutable list that subclasses add to.
 */
public abstract class SyncAppConfigurator {

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<Class<?>> getModelClasses() {
        return new ArrayList<>();
    }

    public List<ModelIndexParam> getModelIndexes() {
        return new ArrayList<>();
    }

    public List<Class<? extends Syncable>> getSyncSelectTypes() {
        return new ArrayList<>();
    }

    public List<Class<? extends Syncable>> getSyncSaveTypes() {
        return new ArrayList<>();
    }

    /** The connection to the sync server. */
    public abstract SyncConf getConnect(WiSQLiteOpenHelper sqlHelper);

    protected ModelIndexParam createModelIndexParam(Class<?> modelClass, String[] columns) {
        return new ModelIndexParam(modelClass, columns);
    }
}
