/*
 * Removes old data, and data already confirmed as synchronized, from the local SQLite database, on
 * top of the inherited time-record cleaner. needsClean delegates to the inherited database-state
 * check with a one-day interval. clean first records the clean time, then runs a fixed sequence of
 * steps, and finally sets the inherited cleaned flag. Processings, their activations and protocol
 * rows are deleted only when the sync log shows them saved to the server. Transfer data is deleted
 * by a seven-day age cutoff in batches, self-pickers are deleted from before the start of the
 * current day, and signatures and fiscal records are deleted by fixed filters.
 */
package com.tormetra.android.pos.config;

import com.tormetra.android.common.util.CollectionUtils;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.LocationStockDao;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2Data;
import com.tormetra.android.pos.law.dfka.DfkaTransactionData;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.base.TimerecordSyncAppCleaner;
import com.tormetra.base.pojo.Processing;
import com.tormetra.base.pojo.Processingprotocol;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Selfpicker;
import com.tormetra.base.pojo.Signature;
import com.tormetra.base.pojo.Timerecordprotocol;
import com.tormetra.base.pojo.Tourstop;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.simple.ProcessingtypeActivation;
import com.tormetra.base.pojo.simple.SimpleProcessing;
import com.tormetra.base.pojo.simple.TimerecordRaw;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SyncAppCleaner extends TimerecordSyncAppCleaner {

	private static final String LOGTAG = SyncAppCleaner.class.getName();
	
	/**
	 * One hour is 3,600,000 ms and one day is 86,400,000 ms. These are written as long literals,
	 * so the products cannot overflow int arithmetic.
	 */
	private static final long HOURINMILLIS = 60l * 60l * 1000l;
	private static final long DAYINMILLIS = 24l * HOURINMILLIS;
	
	private static final long MAX_MILLIS_TO_KEEP_PREORDERS = DAYINMILLIS;	
	private static final long MAX_MILLIS_TO_KEEP_TIMERECORDS = 15l * HOURINMILLIS;
	private static final long MAX_MILLIS_TO_KEEP_TRANSFERS = 7l * DAYINMILLIS;
	
	/**
	 * These are the batch sizes handed to the inherited cleanInCharges. Time records are removed
	 * 100 at a time, and the transfer-related tables 5,000 at a time.
	 */
	private static final int CLEAN_TIMERECORDS_CHARGE_SIZE = 100;
	private static final int CLEAN_TRANSFERS_CHARGE_SIZE = 5000;

	@Override
	public boolean needsClean(WiSQLiteOpenHelper sqlHelper) {
		// The one-day interval is the only input given to the inherited check; how the database
		// state is compared against it is decided there.
		return needsCleanByDatabaseState(sqlHelper, MAX_MILLIS_TO_KEEP_PREORDERS);
	}

	public void clean(WiSQLiteOpenHelper sqlHelper){

		WiLog.d(LOGTAG, "cleaning database...");
		// The clean time is written before any deletion, so it is already updated even if a later
		// step throws.
		updateLastCleanInDatabaseStateByNowUTC(sqlHelper);
		cleanTimerecords(sqlHelper, MAX_MILLIS_TO_KEEP_TIMERECORDS, CLEAN_TIMERECORDS_CHARGE_SIZE);
		cleanProcessings(sqlHelper);
		cleanSelfpicker(sqlHelper);
		
		// One cutoff is computed here and shared by the three transfer steps, so all of them use
		// the same boundary. For example, now = 1,000,000,000,000 gives a cutoff of
		// 999,395,200,000. The order of the calls matters: the transferamount queries join through
		// transfer and tourstop, and the transfer queries join through tourstop. Deleting parents
		// first would let those joins miss rows that should go.
		long transfersmaxdate = DatetimeUtils.currentTimeMillisUTC() - MAX_MILLIS_TO_KEEP_TRANSFERS;
		cleanTransferamounts(sqlHelper, transfersmaxdate);
		cleanTransfers(sqlHelper, transfersmaxdate);
		cleanTourstops(sqlHelper, transfersmaxdate);
		
		cleanLocationStock(sqlHelper);

		cleanDataByLaw(sqlHelper);

		cleanSignatures(sqlHelper);

		cleaned = true;

	}

	private void cleanLocationStock(WiSQLiteOpenHelper sqlHelper) {
		LocationStockDao dao = new LocationStockDao(sqlHelper);
		dao.removeDuplicatePackingunitEntriesInLocationStock();
	}

	private void cleanTransferamounts(WiSQLiteOpenHelper sqlHelper, long max) {

		// The long cutoff is turned into its decimal string and bound to each "?" placeholder.
		String value = "" + max;

		// Four separate passes select amounts by tourstop schedule time, transfer start, transfer
		// end, and the amount's own confirm time. An amount that is old by any one of these
		// timestamps is removed. Each query orders by its timestamp, so rows come oldest first.
		cleanInCharges(sqlHelper, CLEAN_TRANSFERS_CHARGE_SIZE, "transferamounts by tourstop.scheduledtime", Transferamount.class, "select ta.* from transferamount ta join transfer t on t.id = ta.transfer_id join tourstop ts on ts.id = t.tourstop_id where ts.scheduledtime <= ? order by ts.scheduledtime", new String[]{value});
		cleanInCharges(sqlHelper, CLEAN_TRANSFERS_CHARGE_SIZE, "transferamounts by transfer.start", Transferamount.class, "select ta.* from transferamount ta join transfer t on t.id = ta.transfer_id where t.start <= ? order by t.start", new String[]{value});
		cleanInCharges(sqlHelper, CLEAN_TRANSFERS_CHARGE_SIZE, "transferamounts by transfer.end", Transferamount.class, "select ta.* from transferamount ta join transfer t on t.id = ta.transfer_id where t.end <= ? order by t.end", new String[]{value});
		cleanInCharges(sqlHelper, CLEAN_TRANSFERS_CHARGE_SIZE, "transferamounts by confirmtime", Transferamount.class, "select * from transferamount where confirmtime <= ? order by confirmtime", new String[]{value});

	}

	private void cleanTransfers(WiSQLiteOpenHelper sqlHelper, long max) {

		String value = "" + max;

		cleanInCharges(sqlHelper, CLEAN_TRANSFERS_CHARGE_SIZE, "transfers by tourstop.scheduledtime", Transfer.class, "select t.* from transfer t join tourstop ts on ts.id = t.tourstop_id where ts.scheduledtime <= ? order by ts.scheduledtime", new String[]{value});
		cleanInCharges(sqlHelper, CLEAN_TRANSFERS_CHARGE_SIZE, "transfers by start", Transfer.class, "select * from transfer where start <= ? order by start", new String[]{value});
		cleanInCharges(sqlHelper, CLEAN_TRANSFERS_CHARGE_SIZE, "transfers by end", Transfer.class, "select * from transfer where end <= ? order by end", new String[]{value});

	}

	private void cleanTourstops(WiSQLiteOpenHelper sqlHelper, long max) {

		String value = "" + max;

		// Tourstops without a scheduledtime are deleted together with the old ones, because the
		// null test is ORed with the cutoff.
		cleanInCharges(sqlHelper, CLEAN_TRANSFERS_CHARGE_SIZE, "tourstops by scheduledtime", Tourstop.class, "select * from tourstop where scheduledtime is null or scheduledtime <= ? order by scheduledtime", new String[]{value});

	}

	private void cleanSelfpicker(WiSQLiteOpenHelper sqlHelper){

		long now = DatetimeUtils.currentTimeMillisUTC();
		// The start of the current day is derived from the UTC now. Only self-pickers started
		// before it are deleted, so entries from today stay.
		long startofday = DatetimeUtils.getFirstMillisecondOfDay(now);
		
		sqlHelper.deleteByStatement(
				new DeleteStatement(
						Selfpicker.class, 
						"started < ? ", 
						new String[]{
								"" + startofday
								}));
		
	}
	
	/**
	 * Collects everything deletable across all synced processings first. The collected objects are
	 * then grouped by class name, and each group is removed with a single deleteList call, logged
	 * with its size.
	 */
	private void cleanProcessings(WiSQLiteOpenHelper sqlHelper) {

		List<SimpleProcessing> processings = getSyncedSimpleProcessings(sqlHelper);
		if(processings != null && !processings.isEmpty()){
			List<Object> deletables = new ArrayList<>();
			for(SimpleProcessing tmpproc : processings){
				clean(sqlHelper, tmpproc, deletables);
			}
			Map<String, List<Object>> classifieddeletables = CollectionUtils.groupByClassName(deletables);
			for(String classname : classifieddeletables.keySet()){
				List<Object> items = classifieddeletables.get(classname);
				sqlHelper.deleteList(items);
				WiLog.d(LOGTAG, "DELETED " + items.size() + " " + classname);
			}
		}
		
	}
	
	/**
	 * Decides, for one processing, which of its linked records may be deleted, and appends them to
	 * the shared list. For each activation whose origin processing is saved (or does not exist
	 * locally), the origin record is queued. The activation itself is queued only when no raw time
	 * record references it. If any origin is unsaved, neither the protocols nor the processing are
	 * queued, but records queued for other activations stay in the list. The processing is queued
	 * only when every origin is saved and every activation is unreferenced. A null activation list
	 * leaves both flags true.
	 */
	private void clean(WiSQLiteOpenHelper sqlHelper, SimpleProcessing processing, List<Object> deletables) {
		
		boolean procwithareferencedactivationdeletable = true;
		boolean processingsavedontheserver = true;

		List<ProcessingtypeActivation> activations = getProcessingtypeActivations(sqlHelper, processing.getId());
		if(activations != null){
			
			for(ProcessingtypeActivation procactivation : activations){
				
				// der Wiposseitige Processing-Datensatz muss gespeichert sein
				List<Object> wiposprocessings = new ArrayList<>();
				if(isWiposProcessingDataSavedToServer(sqlHelper, procactivation.getProcessingorigin_id(), wiposprocessings)){
					
					deletables.addAll(wiposprocessings);
					if(!isProcessingtypeActivationDeletable(sqlHelper, procactivation)){
						// A single referenced activation is enough to keep the processing, because
						// the activation must stay and still points to it.
						procwithareferencedactivationdeletable = false;
					}
					else{
						
						deletables.add(procactivation);
						
					}
					
				}
				else{

					processingsavedontheserver = false;

				}

			}

		}

		if(processingsavedontheserver){
			
			// Protokolle aussortieren
			addProtocolDataToDeleteList(sqlHelper, processing, deletables);
	
			if(procwithareferencedactivationdeletable){
				deletables.add(processing);
			}

		}
		
	}

	/**
	 * Returns true both when the origin processing is absent locally and when the sync log shows
	 * it saved. Only in the saved case is the record added to the output list. The sync log id is
	 * read for the Processing class as a whole, not per record.
	 */
	private boolean isWiposProcessingDataSavedToServer(WiSQLiteOpenHelper sqlHelper, long processingorigin_id, List<Object> wiposprocessings){

		long lastsyncedtimerecordprotocolid = getLastSavedSynclogId(sqlHelper, Processing.class);
		Processing wiposprocessing = sqlHelper.select(Processing.class, processingorigin_id);
		if(wiposprocessing != null){
			
			if(isSavedToServer(wiposprocessing, lastsyncedtimerecordprotocolid)){
				
				wiposprocessings.add(wiposprocessing);
				
			}
			else{
				
				return false;
				
			}
			
		}
		
		return true;
		
	}
	
	/**
	 * Counts raw time records that point to the activation. It is deletable only when that count
	 * is 0. An exception during the count is logged and leaves the result false, so the activation
	 * is kept.
	 */
	private boolean isProcessingtypeActivationDeletable(WiSQLiteOpenHelper sqlHelper, ProcessingtypeActivation procactivation) {
		boolean result = false;
		try{
			if(procactivation != null){
				long countreferencingrecords = sqlHelper.selectCount(TimerecordRaw.class, "processingtypeactivation_id = ?", new String[]{"" + procactivation.getId()});
				result = countreferencingrecords == 0;
			}
		}
		catch(Exception o_O){
			WiLog.e(LOGTAG, "isProcessingtypeActivationDeletable", o_O);
		}
		WiLog.d(LOGTAG, "processingtypeactivation with id " + procactivation.getId() + " is deletable: " + result);
		return result;
	}

	/**
	 * The selection is not narrowed to the given processing. Every time-record protocol and every
	 * processing protocol that the sync log shows as saved is added, each type checked against its
	 * own last synced id.
	 */
	private void addProtocolDataToDeleteList(WiSQLiteOpenHelper sqlHelper, SimpleProcessing procedure, List<Object> deletables) {

		List<Timerecordprotocol> protocols = sqlHelper.select(Timerecordprotocol.class);
		if(protocols != null && !protocols.isEmpty()){

			long lastsyncedtimerecordprotocolid = getLastSavedSynclogId(sqlHelper, Timerecordprotocol.class);
			for(Timerecordprotocol protocol : protocols){

				if(isSavedToServer(protocol, lastsyncedtimerecordprotocolid)){

					deletables.add(protocol);

				}

			}

		}

		List<Processingprotocol> procprotocols = sqlHelper.select(Processingprotocol.class);
		if(procprotocols != null && !procprotocols.isEmpty()){

			long lastsyncedprocessingprotocolid = getLastSavedSynclogId(sqlHelper, Processingprotocol.class);
			for(Processingprotocol procprotocol : procprotocols){

				if(isSavedToServer(procprotocol, lastsyncedprocessingprotocolid)){

					deletables.add(procprotocol);

				}

			}

		}

	}

	private void cleanProductorders(WiSQLiteOpenHelper sqlHelper){

		List<Productorder> orders = getOutdatedProductorders(sqlHelper);
		if((orders != null) && !orders.isEmpty()){

			long lastsavedproductorderid = getLastSavedSynclogId(sqlHelper, Productorder.class);
			long lastsavedproductorderitemid = getLastSavedSynclogId(sqlHelper, Productorderitem.class);
			
			List<Object> deletables = new ArrayList<>();
			for(Productorder order : orders){
				
				if(order != null && isSavedToServer(order, lastsavedproductorderid)){
					
					List<Productorderitem> items = sqlHelper.select(Productorderitem.class, "productorder_id", " = ", "" + order.getId());
					boolean itemswerecleared = true;
					for(Productorderitem item : items){
						
						if(isSavedToServer(item, lastsavedproductorderitemid)){
							
							deletables.add(item);
							
						}
						else{
							itemswerecleared = false;
						}
						
					}
					if(itemswerecleared){
						deletables.add(order);
					}
					else{
						deletables.removeAll(items);
					}
					
				}
				
			}
			
			Map<String, List<Object>> groupedbyclassname = CollectionUtils.groupByClassName(deletables);
			for(String classname : groupedbyclassname.keySet()){
				List<Object> objects = groupedbyclassname.get(classname);
				sqlHelper.deleteList(objects);
				WiLog.d(LOGTAG, "DELETED " + objects.size() + " " + classname);
			}
			
		}
		
	}
	
	private List<Productorder> getOutdatedProductorders(WiSQLiteOpenHelper sqlHelper) {
		
		long now = DatetimeUtils.currentTimeMillisUTC();
		
		List<Productorder> orders = sqlHelper.select(Productorder.class, "deliverydate < ? AND exported_id is not null", new String[]{"" + (now - MAX_MILLIS_TO_KEEP_PREORDERS)});
		
		return orders;
		
	}
	
	/**
	 * Removes both fiscal data tables below the fixed cutoff in the comment, compared against
	 * cashpointclosing_id. Each table is counted first for the log message. Each delete sits in
	 * its own try block, so a failure on the first table is logged and the second is still
	 * attempted.
	 */
	private void cleanDataByLaw(WiSQLiteOpenHelper sqlHelper){

		long thefirstof2020 = 1577836800000l; // 01.01.2020 UTC

		String wherecondition = "cashpointclosing_id < ?";
		String[] wherevalues = { "" + thefirstof2020 };

		long countdfkatransactiondata = sqlHelper.selectCount(DfkaTransactionData.class, wherecondition, wherevalues);
		WiLog.i(LOGTAG, "deleting " + countdfkatransactiondata + " dfkatransactiondata before 01.01.2020");
		try{
			sqlHelper.deleteByStatement(
					new DeleteStatement(
							DfkaTransactionData.class,
							wherecondition,
							wherevalues
					)
			);
		}
		catch (Exception o_O){
			WiLog.e(LOGTAG, "deleting " + countdfkatransactiondata + " dfkatransactiondata before 01.01.2020 FAILED!", o_O, true);
		}

		long countdfkataxonomiev2data = sqlHelper.selectCount(DfkaTaxonomieV2Data.class, wherecondition, wherevalues);
		WiLog.i(LOGTAG, "deleting " + countdfkataxonomiev2data + " dfkataxonomiev2data before 01.01.2020");
		try{
			sqlHelper.deleteByStatement(
					new DeleteStatement(
							DfkaTaxonomieV2Data.class,
							wherecondition,
							wherevalues
					)
			);
		}
		catch (Exception o_O){
			WiLog.e(LOGTAG, "deleting " + countdfkataxonomiev2data + " dfkataxonomiev2data before 01.01.2020 FAILED!", o_O, true);
		}

	}

	/**
	 * Runs six deletions, one per entry. The table name is used only in log messages, and the
	 * number is the wisystemtable_id filter value. Since createdBefore is null in each call, every
	 * synced signature with that id is removed, whatever its age. A failure in one call is logged
	 * inside it and does not stop the others.
	 */
	private void cleanSignatures(WiSQLiteOpenHelper sqlHelper) {
		WiLog.i(LOGTAG, "cleanSignatures: start");

		deleteSyncedSignatures(sqlHelper,
				"productorderitem",
				187,
				null
		);
		deleteSyncedSignatures(sqlHelper,
				"productorder_paymenttype",
				189,
				null
		);
		deleteSyncedSignatures(sqlHelper,
				"productorder",
				185,
				null
		);
		deleteSyncedSignatures(sqlHelper,
				"productordercancellation",
				190,
				null
		);
		deleteSyncedSignatures(sqlHelper,
				"cashbook",
				172,
				null
		);
		deleteSyncedSignatures(sqlHelper,
				"cashdesknumberstate",
				174,
				null
		);

		WiLog.i(LOGTAG, "cleanSignatures: finish");
	}

	/**
	 * Builds the filter from the table id and synced = "1". When createdBefore is given, a third
	 * condition limits rows to those created at or before it. The matching rows are counted for
	 * the log line before deleting, and a failed delete is logged with that line and not rethrown.
	 */
	private void deleteSyncedSignatures(WiSQLiteOpenHelper sqlHelper, String tableName, long wisystemtableId, Long createdBefore) {

		String[] wherevalues;
		String wherecondition;
		if(createdBefore != null) {
			wherevalues = new String[]{
					Long.toString(wisystemtableId),
					"1",
					Long.toString(createdBefore)
			};
			wherecondition = "wisystemtable_id = ? and synced = ? AND created <= ?";
		}
		else{
			wherevalues = new String[]{
					Long.toString(wisystemtableId),
					"1"
			};
			wherecondition = "wisystemtable_id = ? AND synced = ?";
		}
		long countsignaturedata = sqlHelper.selectCount(Signature.class, wherecondition, wherevalues);

		String message;
		if(createdBefore != null){
			message = "deleting " + countsignaturedata + " synced signatures for " + tableName + " (wisystemtable_id = " + wisystemtableId + ", created <= " + createdBefore + ")";
		}
		else{
			message = "deleting " + countsignaturedata + " synced signatures for " + tableName + " (wisystemtable_id = " + wisystemtableId + ")";
		}

		WiLog.i(LOGTAG, message);
		try{
			sqlHelper.deleteByStatement(
					new DeleteStatement(
							Signature.class,
							wherecondition,
							wherevalues
					)
			);
		}
		catch (Exception o_O){
			WiLog.e(LOGTAG, message + " FAILED!", o_O, true);
		}

	}

}
