/*
 * Extends a sync service base class for a point-of-sale app, supplying its HTTP policy, interface
 * configurator, SQLite helper and device location, and hooking into each stage of a sync run.
 * Before saving, it re-saves cash transits with ids from 1 to 10000 and turns unsynced processings
 * into Processing records linked to their type activations. onSelectResponse rewrites or filters
 * the server's rows per type, records new prices and refreshes the current booth's settings, then
 * hands the response to the base class. After ids are switched, signature rows are repointed and
 * Transfer switches are broadcast. When a sync finishes, stored data may be cleaned within a
 * configured UTC hour window. The injected repositories and the inherited dbc and sqlHelper fields
 * are shared by these hooks.
 */
package com.tormetra.android.pos.service;

import android.content.Intent;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.http.HttpCommunication;
import com.tormetra.android.http.HttpCommunicationPolicy;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.config.WiposSyncInterfaceConfigurator;
import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WiposAppUtils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.UpdateStatement;
import com.tormetra.android.sqlite.stat.WriteStatement;
import com.tormetra.android.synclog.IdSwitch;
import com.tormetra.android.synclog.IdSwitches;
import com.tormetra.android.synclog.SelectResult;
import com.tormetra.android.synclog.SyncInterfacesConfigurator;
import com.tormetra.android.synclog.SyncSelectResponse;
import com.tormetra.android.synclog.poji.Syncable;
import com.tormetra.base.SyncApp;
import com.tormetra.base.WibaseDatabaseController;
import com.tormetra.base.db.PersonDAO;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.NewsRecipientMobile;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Personlog;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Price;
import com.tormetra.base.pojo.Processing;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Signature;
import com.tormetra.base.pojo.SyncHashBase;
import com.tormetra.base.pojo.TimerecordMobile;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.events.ChangePriceEvent;
import com.tormetra.base.pojo.simple.ProcessingtypeActivation;
import com.tormetra.base.pojo.simple.SimpleProcessing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class WicashSyncService extends Hilt_WicashSyncService {

	private static final String LOGTAG = WicashSyncService.class.getName();

	/**
	 * These fields are package-private because WicashSyncService_MembersInjector assigns them
	 * directly; they hold no value until injection has run.
	 */
	@Inject
	TransferRepository transferRepo;
	@Inject
	PreorderRepository preorderRepository;
	@Inject
	BoothRepository boothRepository;
	@Inject
	BoothconfigRepository boothconfigRepository;
	@Inject
	WicashPreferencesRepository prefRepo;
	@Inject
	LicenceRepository licenceRepository;


	public WicashSyncService(){
		super(WicashSyncService.class.getName());
	}

	@Override
	protected HttpCommunication getHttpCommunication() {

		// The first attempt may wait 120000 ms (two minutes), and zero retries means the HTTP
		// layer makes a failed request only once.
		HttpCommunicationPolicy httpCommunicationPolicy = new HttpCommunicationPolicy();
		httpCommunicationPolicy.setInitialTimeoutMs(120000);
		httpCommunicationPolicy.setMaxNumRetries(0);
		HttpCommunication httpCommunication = new HttpCommunication(this, httpCommunicationPolicy);
		return httpCommunication;
	}

	@Override
	protected SyncInterfacesConfigurator getSyncInterfacesConfigurator() {
		return new WiposSyncInterfaceConfigurator();
	}

	@Override
	protected Long getDeviceRegistrationLocationid() {
		// A preference value of 0 or less counts as unregistered and becomes null: 0 gives null,
		// and 42 gives 42.
		long locationId = prefRepo.getLocationId();
		return locationId > 0 ? locationId : null;
	}

	@Override
	protected void onIdsSwitched(IdSwitches idSwitches) {
		// The base handling runs first, then signatures are repointed and only after that are
		// listeners told about Transfer id changes.
		super.onIdsSwitched(idSwitches);

		switchIdsInSignatures(idSwitches);
		sendTransferIdSwitchBroadcast(idSwitches);
	}

	@Override
	protected void maybeSyncSaveProcessingProtocol(Syncable syncable, String serverUrl, boolean createSyncable, boolean merge) {
		super.maybeSyncSaveProcessingProtocol(syncable, serverUrl, createSyncable, merge);
	}

	private void sendTransferIdSwitchBroadcast(IdSwitches idSwitches) {

		if(idSwitches != null){
			// The map has no entry for a class without switches, so this can be null.
			ArrayList<IdSwitch> transferIdSwitches = idSwitches.getSwitchesForClass().get(Transfer.class);
			if(transferIdSwitches != null && !transferIdSwitches.isEmpty()){
				// Receivers must listen for the action "transfer_id_switches" and read the list
				// from the extra "id_switches".
				Intent intentTransferIdSwitches = new Intent("transfer_id_switches");
				intentTransferIdSwitches.putExtra("id_switches", transferIdSwitches);
				sendBroadcast(intentTransferIdSwitches);
			}
		}
	}

	@Override
	protected void onBeforeSave(List<WriteStatement> newInserts, List<WriteStatement> dirtyUpdates) {
		super.onBeforeSave(newInserts, dirtyUpdates);

		// Runs on every save pass, after the base class's own handling.
		syncOldCashtransits();
	}

	private void syncOldCashtransits(){
		// The id range is inlined in the where clause, so no bind arguments are passed.
		String where = "id >= 1 and id <= 10000";
		List<Cashtransit> oldCashtransits = sqlHelper.select(Cashtransit.class, where, new String[0]);

		if(oldCashtransits != null && !oldCashtransits.isEmpty()){
			// All deletes and re-saves share one transaction. Each row is deleted under its old id
			// and its id is cleared before syncSave stores it again.
			beginForSyncSaveTransaction();
			for(Cashtransit oldCashtransit : oldCashtransits){
				sqlHelper.delete(oldCashtransit);
				oldCashtransit.setId(0);
				syncSave(oldCashtransit);
			}
			commitForSyncSaveTransaction();
		}
	}

	/**
	 * Only switching ids from objects, that could potential have a signature.
	 */
	private void switchIdsInSignatures(IdSwitches idSwitches) {
		if(idSwitches != null) {
			HashMap<Class, ArrayList<IdSwitch>> switchesForClass = idSwitches.getSwitchesForClass();
			WiSQLiteOpenHelper sqlHelper = getSqlHelper();
			List<WriteStatement> updates = new ArrayList<WriteStatement>();
			for(Map.Entry<Class, ArrayList<IdSwitch>> entry : switchesForClass.entrySet()){
				Class cls = entry.getKey();
				// Only classes derived from SyncHashBase get signature updates, and other switched
				// classes are skipped.
				if(SyncHashBase.class.isAssignableFrom(cls)){
					ArrayList<IdSwitch> switches = entry.getValue();
					for(IdSwitch idSwitch : switches){
						// Example: a switch of class X from 7 to 123 updates the Signature rows
						// whose wisystemtable_id is X's table id and whose objectid is 7, setting
						// objectid to 123.
						long wisystemtableId = WiposAppUtils.getWisystemtableId(cls);
						long oldId = idSwitch.getOldId();
						long newId = idSwitch.getNewId();
						Map<String, Object> updateFields =  new HashMap<>();
						updateFields.put("objectid", newId);
						String[] updateArgs = new String[]{""+wisystemtableId, ""+oldId};
						WiLog.d(LOGTAG, "switchIdsInSignatures: cls = "+cls.getSimpleName()+", oldId = "+oldId+", newId = "+newId);
						UpdateStatement updateStatement = new UpdateStatement(Signature.class, updateFields,
								"wisystemtable_id = ? and objectid = ?", updateArgs);
						updates.add(updateStatement);
					}
				}
			}
			// All collected updates are applied in one call, and the list is empty when no
			// switched class matches.
			sqlHelper.updateByStatements(updates);
		}
	}


	@Override
	protected void bookProcessings(List<WriteStatement> newInserts, List<WriteStatement> dirtyUpdates) {

		// Reassigns the inherited dbc from this service's helper. Later code uses it, including
		// bookProcessing and the Price branch of onSelectResponse.
		dbc = WibaseDatabaseController.getInstance(getSqlHelper());

		List<SimpleProcessing> processings = null;
		String imp = "0";
		// Both placeholders are bound to "0", which selects processings that have started (start >
		// 0) and are not yet synced (synced = 0).
		String[] processingArgs = new String[]{imp, imp};
		processings = dbc.getSqlHelper().select(SimpleProcessing.class, "start > ? AND synced = ?", processingArgs);

		if(processings != null) {
			// All processings are booked inside one transaction.
			beginForSyncSaveTransaction();
			for (SimpleProcessing processing : processings) {
				bookProcessing(processing);
			}
			commitForSyncSaveTransaction();
		}
	}

	@Override
	protected void onSyncException(Exception e) {
		// Logs the exception and does not rethrow it.
		WiLog.e(e, false);
	}

	@Override
	protected void onSelectResponse(SyncSelectResponse syncSelectResponse) {

		if(syncSelectResponse != null && syncSelectResponse.getResults() != null) {
			List<SelectResult> selectResults = syncSelectResponse.getResults();

			for (SelectResult result : selectResults)
			{
				String type = result.getType();

				// Product orders and their items get a synclog id of -1 before the base class
				// processes them.
				if(type.equals(Productorder.class.getName())){
					if(result.getObjects() != null) {
						for (Object productorder : result.getObjects()) {
							((Syncable) productorder).setSynclogId(-1L);
						}
					}
				}

				if(type.equals(Productorderitem.class.getName())){
					if(result.getObjects() != null) {
						for (Object productorderitem : result.getObjects()) {
							((Syncable) productorderitem).setSynclogId(-1L);
						}
					}
				}

				if (type.equals(Booth.class.getName()))
				{
					if (result.getObjects() != null)
					{
						for (Object o : result.getObjects()) {
							Booth booth = (Booth) o;
							// The local booth is read before super.onSelectResponse runs, so it
							// shows the state before this response.
							Booth currentBooth = boothRepository.getBooth(booth.getId());

							long currentId = prefRepo.getBoothId();
							// Only the booth stored as this device's booth in preferences is
							// handled.
							if (booth.getId() == currentId) {
								// The price category is stored and "pricecategory_changed" is
								// broadcast when the booth is not yet stored locally or its
								// category differs.
								if (currentBooth == null || booth.getPricecategory_id() != currentBooth.getPricecategory_id()) {
									prefRepo.setPricecategoryId(booth.getPricecategory_id());
									Intent broadcastIntent = new Intent();
									broadcastIntent.setAction("pricecategory_changed");
									sendBroadcast(broadcastIntent);
								}
								// The booth config is rebuilt unless a local booth exists with an
								// equal config id. Objects.equals treats two nulls as equal.
								if (currentBooth != null && Objects.equals(booth.getBoothconfig_id(), currentBooth.getBoothconfig_id()))
									continue;
								boothconfigRepository.updateBoothConfig(booth);
							}
						}
					}
				}

				if(type.equals(Price.class.getName())){
					if (result.getObjects() != null)
					{
						// Depends on dbc having been set, as bookProcessings does.
						PriceDao priceDao = new PriceDao(dbc.getSqlHelper());

						for (Object o : result.getObjects()) {
							Price price = (Price) o;
							boolean isNewPrice = priceDao.getObjectById(price.getId()) == null;
							long now = DatetimeUtils.currentTimeMillisUTC();

							// Example: a price already stored locally is skipped. A new price with
							// validtill 1000 when now is 2000 is skipped. A new price with a null
							// validtill goes on to create an event.
							if(!isNewPrice || price.getValidtill() != null && price.getValidtill() < now){
								// do not show changePriceDialog on updated price or if validity expired
								continue;
							}

							ChangePriceEvent changePriceEvent = new ChangePriceEvent();
							// Looks up the price this one replaces for the same packing unit, and
							// the old price id stays unset when there is none.
							Price oldPrice = priceDao.getOldPrice(price.getPackingunit_id());
							if(oldPrice != null){
								changePriceEvent.setOldPriceId(oldPrice.getId());
							}
							changePriceEvent.setPriceChangeShowed(false);
							changePriceEvent.setNewPriceId(price.getId());
							changePriceEvent.setPointOfEventArrived(DatetimeUtils.currentTimeMillisUTC());
							// The event is dated to the new price's validfrom, not to its arrival
							// time.
							changePriceEvent.setPointOfDisplayedToUser(price.getValidfrom());

							dbc.insertWithNextPositiveId(changePriceEvent);
						}
					}
				}

				if(type.equals(Transferamount.class.getName())){
					// Server rows that maybeMergeTransferamount merged into a local confirmed
					// amount are left out of the result, so the base class does not overwrite the
					// local row.
					List<Transferamount> objects = result.getObjects();
					if(objects != null) {
						List<Transferamount> serverTransferamountsWinner = new ArrayList<>();
						for (Transferamount serverTransferamount : objects) {
							if(!maybeMergeTransferamount(serverTransferamount)){
								serverTransferamountsWinner.add(serverTransferamount);
							}
						}
						result.setObjects(serverTransferamountsWinner);
					}
				}

				if(type.equals(Preorderitem.class.getName())){
					// Server rows whose local copy is already packed are left out, so the local
					// packed state is kept.
					List<Preorderitem> objects = result.getObjects();
					if(objects != null){
						List<Preorderitem> winner = new ArrayList<>();
						for(Preorderitem preorderitem : objects){
							if(!mergePreorderitem(preorderitem)){
								winner.add(preorderitem);
							}
						}
						result.setObjects(winner);
					}
				}
				if(result.getType().equals(Personlog.class.getName()))
				{
					List<Personlog> objects = result.getObjects();
					// A non-empty Personlog result resets person attributes once, however many
					// rows it has.
					if(objects != null && !objects.isEmpty()){
						PersonDAO.resetAttributeByPersonlogs(this);
					}

				}
				if(isClazz(result, Packingunit.class)){
					List<Packingunit> objects = result.getObjects();
					if(objects != null && !objects.isEmpty()){
						// Every incoming packing unit is stored with taster and stayinstock set to
						// false, whatever the server sent.
						for(Packingunit pu : objects){
							pu.setTaster(false);
							pu.setStayinstock(false);
						}
					}
				}
				if(isClazz(result, NewsRecipientMobile.class)){
					List<NewsRecipientMobile> objects = result.getObjects();
					if(objects != null && !objects.isEmpty()){
						// One formatter serves every row in this result, and its pattern includes
						// fractional seconds.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
						for(NewsRecipientMobile newsRecipientMobile : objects){

							try {
								// A parse failure is only printed and the loop goes on. If
								// validfrom parsed before expirydate failed, validfrom stays set.
								createTimestampFromDatetimeString(newsRecipientMobile, sdf);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
					}
				}
				}
		}
		// Runs even when the response or its results are null, and it sees the filtered lists and
		// modified objects from above.
		super.onSelectResponse(syncSelectResponse);
	}

	private void createTimestampFromDatetimeString(NewsRecipientMobile newsRecipientMobile, SimpleDateFormat sdf) throws ParseException {

		// Each text field is parsed, passed through DatetimeUtils.addUTCOffset and stored. A null
		// text leaves its field unchanged.
		if(newsRecipientMobile.getValidfromtext() != null){
			String dateStringFrom = newsRecipientMobile.getValidfromtext();
			long validfrom = sdf.parse(dateStringFrom).getTime();
			long validfromCorrected = DatetimeUtils.addUTCOffset(validfrom);
			newsRecipientMobile.setValidfrom(validfromCorrected);
		}

		if(newsRecipientMobile.getExpirydatetext() != null){
			String dateStringExpiry = newsRecipientMobile.getExpirydatetext();
			long expirydate = sdf.parse(dateStringExpiry).getTime();
			long expirydateCorrected = DatetimeUtils.addUTCOffset(expirydate);
			newsRecipientMobile.setExpirydate(expirydateCorrected);
		}
	}

	private boolean isClazz(SelectResult selectResult, Class targetClass){
		// Compares by fully qualified class name.
		return selectResult.getType().equals(targetClass.getName());
	}

	@Override
	protected void onTimerecordConflict(TimerecordMobile local, TimerecordMobile server) {

		// Conflicts are only logged, and neither record is changed here.
		if(local != null && server != null){
			String msg = buildTimecordConflictMessage(local, server);
			WiLog.w(LOGTAG, msg);
		}
	}

	/**
	 * @return true, if merge is done and therefor should not replace local transferamount
	 */
	private boolean maybeMergeTransferamount(Transferamount serverTransferamount){
		// Returns true only when a local amount exists with a confirmtime above 0. Example: a
		// local confirmed quota of 5 and a server quota of 3 set the local quota to 3, save it for
		// sync, and return true. The local amount and confirmtime are kept.
		if(serverTransferamount != null) {
			Transferamount localTransferamount = transferRepo.getTransferamountById(serverTransferamount.getId());
			if(localTransferamount != null){
				Long confirmTime = localTransferamount.getConfirmtime();
				if(confirmTime != null && confirmTime > 0) {
					if(!areEqual(localTransferamount, serverTransferamount)) {
						String msg = buildMergeTranferamountLog(localTransferamount, serverTransferamount);
						WiLog.d(LOGTAG, msg);
						localTransferamount.setQuota(serverTransferamount.getQuota());
						transferRepo.saveTransferamountForSync(localTransferamount, true);
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the local packed flag. Without a local copy it returns false and the server row is
	 * kept.
	 */
	private boolean mergePreorderitem(Preorderitem preorderitem) {
		if(preorderitem != null) {
			Preorderitem preorderitemLocal = preorderRepository.getPreorderitemById(preorderitem.getId());
			if(preorderitemLocal != null){
				return preorderitemLocal.isPacked();
			}
		}
		return false;
	}

	private boolean areEqual(Transferamount local, Transferamount server) {
		// A null in any field counts as 0, so a local null quota equals a server quota of 0. The
		// boxed values are unboxed before ==, so values rather than references are compared.
		return  (local.getQuota() != null ? local.getQuota()   : 0) ==  (server.getQuota() != null ? server.getQuota() : 0) &&
				(local.getAmount() != null ? local.getAmount() : 0) ==  (server.getAmount() != null ? server.getAmount() : 0) &&
				(local.getConfirmtime() != null ? local.getConfirmtime()   : 0) ==  (server.getConfirmtime() != null ? server.getConfirmtime() : 0);
	}

	private String buildMergeTranferamountLog(Transferamount tlocal, Transferamount tserver) {
		return "mergeTransferamount: ta with id "+tlocal.getId()+" is already confirmed. setting mobile quota of "+tlocal.getQuota()+" to "+tserver.getQuota()+" (from server) and sync to server again.";
	}

	private void bookProcessing(SimpleProcessing processing){

		// With no activations, nothing is booked and synced stays false, so the same processing is
		// selected again on the next run.
		List<ProcessingtypeActivation> activations = dbc.getProcessingtypeActivations(processing.getId(), false);

        if(activations != null && !activations.isEmpty()){

            bookProcessing(processing, activations, false);

            // A processing counts as finished when it has an end time or is aborted.
            if(processing.getEnd() > 0 || processing.isAborted()){
                bookProcessingsFinish(processing, activations);
            }
        }
	}

    private void bookProcessing(SimpleProcessing processing, List<ProcessingtypeActivation> activations, boolean alreadyFinished){

        // The caller guarantees the list is not empty. The first activation decides which origin
        // is used.
        ProcessingtypeActivation activation = activations.get(0);

        long processingId = processing.getId();
        long processingoriginId = activation.getProcessingorigin_id();

        Processing processingorigin = null;
        // A processingorigin_id of 0 means no origin has been linked yet.
        if(processingoriginId != 0){
            processingorigin = sqlHelper.select(Processing.class, activation.getProcessingorigin_id());
        }

		long locationId = prefRepo.getLocationId();

        // The origin is created when the id was 0 or no row was found. It takes its start from the
        // first activation's activefrom.
        if (processingorigin == null) {
            processingorigin = new Processing();

			//from SimpleProcessing
            processingorigin.setCreator_person_id(processing.getCreator_person_id());
            processingorigin.setStart(activation.getActivefrom());
            processingorigin.setStart_locationtag_id(processing.getStart_locationtag_id());
            processingorigin.setProcessingtype_id(processing.getProcessingtype_id());
			if(locationId > 0)
				processingorigin.setLocation_id(locationId);
			syncSave(processingorigin);
            // The id is read after syncSave, so it reflects whatever id syncSave assigned.
            processingoriginId = processingorigin.getId();
        }
        else{
            processingoriginId = processingorigin.getId();

            //from SimpleProcessing
            boolean changed = false;
            // On an existing origin only the start locationtag and the location are updated, and
            // it is saved only when one of them changed.
            if(processingorigin.getStart_locationtag_id() != processing.getStart_locationtag_id()) {
                processingorigin.setStart_locationtag_id(processing.getStart_locationtag_id());
                changed = true;
            }

			// The location is only overwritten when the device has a positive location id.
			if(locationId > 0 && locationId != processingorigin.getLocation_id()){
				processingorigin.setLocation_id(locationId);
				changed = true;
			}
			if(changed){
				syncSave(processingorigin);
			}
        }

        // Every activation is pointed at the origin, including ones that already referenced it.
        for(ProcessingtypeActivation processingtypeActivation : activations){
            processingtypeActivation.setProcessingorigin_id(processingoriginId);
            updateObjectForSyncSave(processingtypeActivation);
        }
    }

    private void bookProcessingsFinish(SimpleProcessing processing, List<ProcessingtypeActivation> activations){

		long now = DatetimeUtils.currentTimeMillisUTC();
		// An aborted processing without an end time is closed at the current UTC time.
		if(processing.getEnd() == 0){
			processing.setEnd(now);
		}
		boolean onlyFirstActivation = true;
        // Only the first activation is finished. Later iterations do nothing.
        for(ProcessingtypeActivation activation : activations){
            if(onlyFirstActivation) {
                long processingoriginId = activation.getProcessingorigin_id();
                Processing processing2 = sqlHelper.select(Processing.class, processingoriginId);
                // The processing is marked synced only here. If the origin is missing, an error is
                // logged and the processing stays unsynced, so it is selected again on the next
                // run.
                if(processing2 != null) {
                    processing2.setEnd(processing.getEnd());
                    processing2.setEnd_locationtag_id(processing.getEnd_locationtag_id());
                    processing2.setProcessingendtype_id(processing.getProcessingendtype_id());
                    syncSave(processing2);
                    activation.setFinished(true);
                    updateObjectForSyncSave(activation);
                    processing.setSynced(true);
                    updateObjectForSyncSave(processing);
                }
                else{
                    //Might be an error, because we do not have a processingorigin for finishing yet!
                    if(processingoriginId == 0){
                        WiLog.e(LOGTAG, "ERROR: ProcessingtypeActivation without processingorigin_id");
                    }
                    else{
                        WiLog.e(LOGTAG, "ERROR: ProcessingtypeActivation with unknown processingorigin_id");
                    }
                }

            }
            onlyFirstActivation = false;
        }
	}

	@Override
	protected void onSyncDone(boolean done) {
	    // Cleaning needs both the hour window and SyncApp.needsClean. A failure is logged and not
	    // propagated, and super.onSyncDone runs in either case.
	    if(isInCleanIntervall() && SyncApp.needsClean(this)) {
            try {
                WiLog.d(LOGTAG, "onSyncDone: clean data...");
				SyncApp.clean(this);
			} catch (Exception e) {
                WiLog.e(LOGTAG, "onSyncDone: clean data", e);
			}
			finally {
				WiLog.d(LOGTAG, "onSyncDone: clean data done");
			}
        }
        else {
            WiLog.d(LOGTAG, "onSyncDone: no clean needed");
        }
		super.onSyncDone(done);
	}

	/**
	 * Cleaning is always allowed unless a positive UTC hour range is configured.
	 */
	protected boolean isInCleanIntervall(){

		int fromHourUTC = getResources().getInteger(R.integer.clean_only_from_hour_utc);
		int toHourUTC = getResources().getInteger(R.integer.clean_only_to_hour_utc);

		// A window is active when either bound is above 0. Example: from 0 to 3 matches hours 0 to
		// 3, and from 0 to 0 means always.
		if(fromHourUTC > 0 || toHourUTC > 0) {
			int hourUTC = DatetimeUtils.getCalenderUTC().get(Calendar.HOUR_OF_DAY);

			WiLog.d(LOGTAG, "isInCleanIntervall: fromHourUTC = " + fromHourUTC);
			WiLog.d(LOGTAG, "isInCleanIntervall: toHourUTC = " + toHourUTC);
			WiLog.d(LOGTAG, "isInCleanIntervall: hourUTC = " + hourUTC);

			// Both bounds are inclusive and the range does not wrap past midnight: from 1 to 4
			// matches hours 1 to 4, while from 22 to 2 matches no hour.
			if (fromHourUTC <= hourUTC && toHourUTC >= hourUTC) {
				return true;
			}
			return false;
		}

		WiLog.d(LOGTAG, "isInCleanIntervall: always ");
		return true;
	}

	@Override
	protected WiSQLiteOpenHelper getSqlHelper() {
		// Used by switchIdsInSignatures and by bookProcessings through dbc.
		return SyncApp.getSqlHelper(this);
	}
}
