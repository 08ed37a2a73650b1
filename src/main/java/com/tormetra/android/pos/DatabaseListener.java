/*
 * Runs one-way data migrations on the local SQLite database after its schema has been upgraded,
 * acting as the open helper's listener. onUpgradeDone compares the old version with a list of
 * ascending thresholds and runs every step whose threshold is above it, in source order, so an old
 * database also passes through all the later steps. A step either clears a synced table and
 * rewinds its sync select state, only rewinds that state, or rewrites rows through raw SQL or
 * through the helper. Most steps go through the helper passed to setSQLHelper, so it must be set
 * before an upgrade runs.
 */
package com.tormetra.android.pos;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tormetra.android.licence.pojo.Licence;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.ProductorderDaoImpl;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.WiSQLiteOpenHelperListener;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.android.synclog.SyncSelectTypeConf;
import com.tormetra.android.synclog.poji.Syncable;
import com.tormetra.base.pojo.Address;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Boothconfig;
import com.tormetra.base.pojo.BoothopenMobile;
import com.tormetra.base.pojo.Cancellationreason;
import com.tormetra.base.pojo.CashbookCashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Customer;
import com.tormetra.base.pojo.Custompackingunitconfig;
import com.tormetra.base.pojo.Custompackingunitconfigitem;
import com.tormetra.base.pojo.News;
import com.tormetra.base.pojo.NewsRecipientMobile;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.PaymenttypeNamespace;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Principal;
import com.tormetra.base.pojo.Product;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productview;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Productviewgrouptemplate;
import com.tormetra.base.pojo.Productviewtile;
import com.tormetra.base.pojo.Productviewtype;
import com.tormetra.base.pojo.Selfpickerpack;
import com.tormetra.base.pojo.SettingMobile;
import com.tormetra.base.pojo.Unit;
import com.tormetra.base.pojo.Vattype;
import com.tormetra.base.pojo.simple.LocationStock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DatabaseListener implements WiSQLiteOpenHelperListener {

    private static final String LOGTAG = DatabaseListener.class.getName();

    /**
     * Helper used for object-level selects, updates and deletes in the migration steps; it stays
     * null until setSQLHelper is called.
     */
    private WiSQLiteOpenHelper sqlHelper;

    /**
     * Left empty: no data is changed before or after a downgrade, or before an upgrade.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onDowngradeDone(SQLiteDatabase db, int oldVersion, int newVersion){
    }

    @Override
    public void onUpgradeDone(SQLiteDatabase db, int oldVersion, int newVersion){

        // An old version of 1 or below skips every step. Example: upgrading from 400 skips
        // everything up to the 356 step and then runs the 411, 413, 422, both 502, 550, 609, 619,
        // 635, 636, 645 and 653 steps, in that order.
        if(oldVersion > 1){

            if(oldVersion < 60){
                this.migratePriceValidtillValues(db);
            }

            if(oldVersion < 80){
                // Adds the task row with id 1 and done 0. CONFLICT_IGNORE leaves an existing row
                // with id 1 untouched instead of failing.
                ContentValues contentValues = new ContentValues(3);
                contentValues.put("id", 1);
                contentValues.put("name", "zbonTask");
                contentValues.put("done", 0);
                db.insertWithOnConflict("task", "", contentValues, SQLiteDatabase.CONFLICT_IGNORE);
            }

            if(oldVersion < 130){
                // reset empties the type's table and rewinds its sync state. Some types are reset
                // by more than one step, such as Paymenttype here and again below 330, so a
                // database that is old enough is cleared twice.
                this.reset(db, Paymenttype.class);
            }

            if(oldVersion < 170){
                this.reset(db, Productview.class);
                this.reset(db, Productviewgroup.class);
                this.reset(db, Productviewgroupitem.class);
                this.reset(db, Productviewgrouptemplate.class);
                this.reset(db, Productviewtype.class);
            }

            if(oldVersion < 187){
                this.reset(db, Packingunit.class);
                this.reset(db, Unit.class);
                this.reset(db, Country.class);
                this.reset(db, Customer.class);
                this.reset(db, PaymenttypeNamespace.class);
                this.reset(db, Vattype.class);
            }

            if(oldVersion < 203){
                this.reset(db, BoothopenMobile.class);
            }

            if(oldVersion < 204){
                // Only the sync state is rewound here; the existing Address rows are kept.
                this.resetSyncSelectState(db, Address.class);
            }

            if (oldVersion < 326) {
                setPackingunitStayInStockAndTasterToFalse(db);
            }

            if (oldVersion < 327) {
                this.reset(db, News.class);
                this.reset(db, NewsRecipientMobile.class);
                this.reset(db, Booth.class);
                this.reset(db, BoothopenMobile.class);
            }

            if (oldVersion < 329) {
                this.reset(db, SettingMobile.class);
            }

            if (oldVersion < 330) {
                this.reset(db, Paymenttype.class);
            }

            if (oldVersion < 331) {
                this.reset(db, Packingunit.class);
            }

            if (oldVersion < 332) {
                removeDuplicatePackingunitEntriesInLocationStock(db);
            }

            if (oldVersion < 337) {
                this.reset(db, Cancellationreason.class);
            }

            if (oldVersion < 355) {
                this.resetSyncSelectState(db, Preorderitem.class);
            }

            if(oldVersion < 356) {
                this.resetSyncSelectState(db, SettingMobile.class);
                this.resetSyncSelectState(db, Custompackingunitconfig.class);
                this.resetSyncSelectState(db, Custompackingunitconfigitem.class);
            }

			/*
				Copy transittype_id into the field cashtransittype_id
			 */
            if(oldVersion < 411) {
                // Loads every Cashtransit row and writes each one back separately with
                // transittype_id copied into cashtransittype_id. A null or empty result skips the
                // step.
                List<Cashtransit> list = sqlHelper.select(db, Cashtransit.class);
                if(list != null && !list.isEmpty()) {
                    for(Cashtransit cashtransit : list) {
                        cashtransit.setCashtransittype_id(cashtransit.getTransittype_id());
                        sqlHelper.update(db, cashtransit);
                    }
                }
            }

			/*
			    Cashtransit ohne Person bekommt Person 1
			 */
            if(oldVersion < 413) {
                List<Cashtransit> list = sqlHelper.select(db, Cashtransit.class);
                if(list != null && !list.isEmpty()) {
                    for(Cashtransit cashtransit : list) {
                        // Only rows without a person are changed; rows that already have a
                        // person_id are not written.
                        if(cashtransit.getPerson_id() == null) {
                            WiLog.d(LOGTAG,"Set person_id = 1 for cashtransit:" + cashtransit.getId());
                            cashtransit.setPerson_id(1L);
                            sqlHelper.update(db, cashtransit);
                        }
                    }
                }
            }

            if(oldVersion < 422) {
                this.resetSyncSelectState(db, Packingunit.class);
            }

            if(oldVersion < 502) {
                // Two steps share the threshold 502 and run one after the other: this sync-state
                // rewind first, then the receipt delete below.
                this.resetSyncSelectState(db, Product.class);
                this.resetSyncSelectState(db, Packingunit.class);
                this.resetSyncSelectState(db, Productviewgroupitem.class);
            }

			/*
				delete Abortions without Receiptnumber/empty receiptnumber
			 */
            if(oldVersion < 502) {
                this.deleteReceiptAbortionsWithoutReceiptnumber(db);
            }

            if(oldVersion < 550) {
                this.resetSyncSelectState(db, Principal.class);
            }

            if(oldVersion < 609) {
                this.resetSyncSelectState(db, Booth.class);
            }

            if(oldVersion < 619) {
                this.resetSyncSelectState(db, Productview.class);
                this.resetSyncSelectState(db, Productviewgroup.class);
                this.resetSyncSelectState(db, Productviewgroupitem.class);
                this.resetSyncSelectState(db, Productviewtile.class);
            }

            if(oldVersion < 635) {
                this.resetSyncSelectState(db, Selfpickerpack.class);
            }

            if(oldVersion < 636) {
                this.resetSyncSelectState(db, Boothconfig.class);
            }

            if(oldVersion < 645) {
                this.resetSyncSelectState(db, Selfpickerpack.class);
            }

            if(oldVersion < 653) {
                this.resetSyncSelectState(db, CashbookCashdeskcountingprotocol.class);
            }
        }
    }

    private void releaseSnycexcludedProductorders(SQLiteDatabase db) {
        List<Licence> licences = sqlHelper.select(db, Licence.class);
        if(licences != null && !licences.isEmpty()) {
            Licence licence = licences.get(0);
            if(licence != null) {
                String licenceNumber = licence.getLicenceNumber();
                if(licenceNumber != null && licenceNumber.equals("wc188765")) {
                    ProductorderDaoImpl productorderDao = new ProductorderDaoImpl(sqlHelper, new CashdesknumberstateDao(sqlHelper));
                    List<Productorder> productorders = sqlHelper.select(Productorder.class, "syncexcluded = 1 and deliverydate > 1714551382000", new String[0]);
                    if(productorders != null && !productorders.isEmpty()) {
                        for (Productorder productorder : productorders) {
                            Productorder updateProductorder = productorderDao.getProductorderById(productorder.getId());
                            if(updateProductorder != null) {
                                productorderDao.update(updateProductorder, true);
                            }
                        }
                    }
                }
            }
        }
    }

    private void setPackingunitStayInStockAndTasterToFalse(SQLiteDatabase db) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("stayinstock", false);
            contentValues.put("taster", false);
            // A null where clause updates every packingunit row. The Boolean values are stored as
            // 0 and 1, and the returned row count is only logged. Any failure is logged and the
            // upgrade continues.
            int mutatedRows = db.update("packingunit", contentValues, null, null);
            WiLog.i(LOGTAG, "Update Packingunit set stayinstock = 0, taster = 0. Cnt: " + mutatedRows);
        } catch (Exception e) {
            WiLog.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Keeps one LocationStock row per packing unit. Example: three rows with packingunit_id 7 give
     * a count of 3, the re-select returns those three, and the loop deletes indexes 0 and 1 and
     * keeps the third.
     */
    private void removeDuplicatePackingunitEntriesInLocationStock(SQLiteDatabase db) {
        List<LocationStock> locationStocks = sqlHelper.select(db, LocationStock.class);
        Map<Long, Integer> packingunitCounter = new HashMap<>();

        for (LocationStock locationStock : locationStocks) {
            Integer count = packingunitCounter.get(locationStock.getPackingunit_id());
            if(count == null) {
                count = 0;
            }
            count++;
            packingunitCounter.put(locationStock.getPackingunit_id(), count);
        }
        Set<Map.Entry<Long, Integer>> entries = packingunitCounter.entrySet();
        for (Map.Entry<Long, Integer> entry : entries) {
            int count = entry.getValue();
            if(count >= 2) {
                // keep the last entry, delete the others
                List<LocationStock> duplicateStocks = sqlHelper.select(LocationStock.class,"packingunit_id = ?", new String[]{"" + entry.getKey()});
                for(int i = 0; i < duplicateStocks.size() -1; i++) {
                    sqlHelper.delete(db, duplicateStocks.get(i));
                }
            }
        }
        // Reloads the whole table into the in-memory stock holder so that its hash no longer
        // refers to deleted rows.
        LocationStockHolder.getInstance().initStockHash(sqlHelper.select(db, LocationStock.class));

    }

    private void migratePriceValidtillValues(SQLiteDatabase db){
        try {
            // Copies the validtil column into validtill for every price row. Any SQL error is
            // logged and the upgrade continues.
            String sql = "Update " + "price" +" set " + "validtill" + " = " + "validtil;";
            db.execSQL(sql);
        }catch(Exception e){
            WiLog.e(e);
            e.printStackTrace();
        }
    }

    private void deleteReceiptAbortionsWithoutReceiptnumber(SQLiteDatabase db){
        // Bound in order: the first placeholder gets "5" as the order type, the second gets "0" as
        // the receipt number that counts as empty.
        String[] whereArgs = new String[] {
                "5",
                "0",
        };
        DeleteStatement deleteStatement = new DeleteStatement(Productorder.class, "productordertype_id = ? AND (receiptnumber is null OR receiptnumber = ?)", whereArgs);
        sqlHelper.deleteByStatement(db,deleteStatement);
    }

    // Löscht alle Objekte vom Typ 'syncable'.
    private void reset(SQLiteDatabase db, Class<? extends Syncable> syncable){
        // Deletes every row of the type whose id is above 0 and then rewinds the type's sync
        // state. A failed delete is only logged, and the rewind still runs.
        WiLog.d(LOGTAG, "reset: " + syncable.getSimpleName());
        String type = syncable.getName();

        WiSQLiteOpenHelper sqlHelper = this.getSQLHelper();
        DeleteStatement deletePaymenttypeStatement = new DeleteStatement(syncable, "id > ?", new String[]{"" + 0});
        try {
            sqlHelper.deleteByStatement(db, deletePaymenttypeStatement);
        } catch(Exception e) {
            WiLog.e(LOGTAG, "reset " + type, e);
        }

        this.resetSyncSelectState(db, syncable);
    }

    // Entfernt den Select Status. (mit widerholter synchronisation).
    private void resetSyncSelectState(SQLiteDatabase db, Class<? extends Syncable> syncable){
        String type = syncable.getName();

        try {
            // Looks up the sync select entry by the type's fully qualified class name.
            List<SyncSelectTypeConf> synclog = sqlHelper.select(db, SyncSelectTypeConf.class, "type", "=", type);
            // Changes the entry only when exactly one matches; with none or with several, nothing
            // is written. Setting synclogid to -1 is the rewind, and any error is logged and
            // swallowed.
            if(synclog != null && synclog.size() == 1){
                SyncSelectTypeConf sstc = synclog.get(0);
                sstc.setSynclogid(-1L);
                sqlHelper.update(db, sstc);
            }
        }catch(Exception e){
            WiLog.e(LOGTAG, "reset " + type, e);
        }
    }

    public WiSQLiteOpenHelper getSQLHelper() {
        return sqlHelper;
    }

    /**
     * Must be called before onUpgradeDone reaches a step that uses the helper; the later steps use
     * it outside any try block.
     */
    public void setSQLHelper(WiSQLiteOpenHelper sqlHelper) {
        this.sqlHelper = sqlHelper;
    }
}
