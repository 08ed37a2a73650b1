/*
 * Sync configurator that adds the base person, role and stock entities to the lists its superclass
 * provides, and builds the connection from licence settings. Each getter extends the superclass
 * list in place, so those lists must be mutable. getModelClasses lists every persisted class,
 * including simple types that take part in neither sync list. Person, PersonMobile, Role,
 * Personrole and Stocktype are registered as select types. Stock, Stockuse and
 * ProcessingpartStockuse are registered as save types, whose local changes are sent to the server.
 */
package com.tormetra.base;

import com.tormetra.android.licence.pojo.LicenceSetting;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncConf;
import com.tormetra.android.synclog.poji.Syncable;
import com.tormetra.base.pojo.Person;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Personrole;
import com.tormetra.base.pojo.ProcessingpartStockuse;
import com.tormetra.base.pojo.Role;
import com.tormetra.base.pojo.Stock;
import com.tormetra.base.pojo.Stocktype;
import com.tormetra.base.pojo.Stockuse;
import com.tormetra.base.pojo.simple.SimpleAmount;
import com.tormetra.base.pojo.simple.StockuseWithUnknownPerson;
import com.tormetra.base.pojo.simple.workflow.ShiftChangeV2;

import java.util.List;

/**
 * Configurator whose sync server comes from the licence settings sync_url and sync_auth. It holds
 * the wibase entities every app has: persons with their roles and the stock they use.
 */
public class DefaultLicenceSyncAppConfigurator extends SyncAppConfigurator {

    @Override
    public List<Class<?>> getModelClasses() {
        // The superclass classes come first. Subclasses in turn call this method and append their
        // own.
        List<Class<?>> classes = super.getModelClasses();
        classes.add(Person.class);
        classes.add(PersonMobile.class);
        classes.add(Role.class);
        classes.add(Personrole.class);
        classes.add(Stocktype.class);
        classes.add(Stock.class);
        classes.add(Stockuse.class);
        classes.add(ProcessingpartStockuse.class);
        classes.add(SimpleAmount.class);
        classes.add(StockuseWithUnknownPerson.class);
        classes.add(ShiftChangeV2.class);
        return classes;
    }

    @Override
    public List<Class<? extends Syncable>> getSyncSelectTypes() {
        // Appends to whatever the superclass registered. Adding a type here without also listing
        // it in getModelClasses leaves it out of the model.
        List<Class<? extends Syncable>> types = super.getSyncSelectTypes();
        types.add(Person.class);
        types.add(PersonMobile.class);
        types.add(Role.class);
        types.add(Personrole.class);
        types.add(Stocktype.class);
        return types;
    }

    @Override
    public List<Class<? extends Syncable>> getSyncSaveTypes() {
        // These save types get a SyncSaveTypeConf row once the configuration is written, which the
        // cleaners use to decide what is on the server.
        List<Class<? extends Syncable>> types = super.getSyncSaveTypes();
        types.add(Stock.class);
        types.add(Stockuse.class);
        types.add(ProcessingpartStockuse.class);
        return types;
    }

    @Override
    public SyncConf getConnect(WiSQLiteOpenHelper sqlHelper) {
        // Built fresh from the database on every call, so changed licence settings apply on the
        // next read.
        SyncConf connect = new SyncConf();
        // A missing sync_url setting yields a null URL, and a missing sync_auth likewise yields a
        // null auth.
        connect.setUrl(getLicenceSettingValue(sqlHelper, "sync_url"));
        connect.setAuth(getLicenceSettingValue(sqlHelper, "sync_auth"));
        return connect;
    }

    private static String getLicenceSettingValue(WiSQLiteOpenHelper sqlHelper, String name) {
        // Looks the setting up by its name column and returns null instead of failing when the row
        // is absent.
        LicenceSetting setting = sqlHelper.select(LicenceSetting.class, "name", name);
        return setting == null ? null : setting.getValue();
    }
}
