/*
 * Keeps the records of self-picker boxes on this point-of-sale device. It creates them with a box
 * number built from the cashdesk number and a running counter held in preferences, then stores,
 * finishes, lists, deletes and prints them through the DAOs. The counter is only read when a
 * number is built in getNextSelfpickerBoxnumber and only advanced when saveSelfpicker calls
 * updateLastBoxnumber. Each initSelfpicker must therefore be followed by saveSelfpicker before the
 * next init, or two boxes get the same number. resetBoxnumberWhenResettimeIsNotFromToday sets the
 * counter back to 0 through resetLastBoxnumber once the stored reset time lies before the start of
 * the current day.
 */
package com.tormetra.android.pos.repository;

import com.google.gson.Gson;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.SelfpickerDao;
import com.tormetra.android.pos.dao.SelfpickerpackDao;
import com.tormetra.android.pos.pojo.ExternalSelfpickerContainer;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.print.pojo.SelfpickerPrint;
import com.tormetra.base.pojo.Customer;
import com.tormetra.base.pojo.Selfpicker;
import com.tormetra.base.pojo.Selfpickerpack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SelfpickerRepository {

    private final SelfpickerDao selfpickerDao;
    private final WicashPreferencesRepository preferencesRepository;
    private final CustomerDao customerDao;
    private final SelfpickerpackDao selfpickerpackDao;

    @Inject
    public SelfpickerRepository(SelfpickerDao selfpickerDao, WicashPreferencesRepository preferencesRepository, CustomerDao customerDao, SelfpickerpackDao selfpickerpackDao) {
        this.selfpickerDao = selfpickerDao;
        this.preferencesRepository = preferencesRepository;
        this.customerDao = customerDao;
        this.selfpickerpackDao = selfpickerpackDao;
    }

    /**
     * Gives the lower time bound for both listing queries in getCurrentSefpickersSorted; it is
     * protected so a subclass can supply a different day start.
     */
    protected long getFirstMsofToday(){
        return WicashDatetimeUtils.firstMsOfToday();
    }

    /**
     * Returns all Selfpicker which are marked to on screen.
     * All current Selfpickers over all Cashdesks will be returned from from DB.
     * It's sorted so that the currentCount Cashdesk is on position #1.
     * There are all Selfpicker which are not marked as inBasket
     */
    public ArrayList<Selfpicker> getCurrentSefpickersSorted() {
        ArrayList<Selfpicker> currentSefpickers = new ArrayList<Selfpicker>();

        long cashdesknumber = preferencesRepository.getCashdesknumber();
        long firstMsofToday = getFirstMsofToday();
        long locationId = preferencesRepository.getLocationId();
        // Entries of this cashdesk are added before those of the other cashdesks, which puts the
        // current desk first in the list; both queries use the same day start and location.
        currentSefpickers.addAll(selfpickerDao.getSelfpickerNotInBasketCurrentCashdesk(firstMsofToday, cashdesknumber, locationId));
        currentSefpickers.addAll(selfpickerDao.getSelfpickerNotInBasketOtherCashdesks(firstMsofToday, cashdesknumber, locationId));

        return currentSefpickers;
    }

    public List<Selfpickerpack> getSelfpickerpacks() {
        return selfpickerpackDao.getActiveSelfpickerpacks();
    }

    /**
     * Initialize the Selfpicker object and update Boxnumber with the next Boxnumber.
     */
    public Selfpicker initSelfpicker(String barcode, Long group_id) {
        Selfpicker selfpicker = new Selfpicker();
        selfpicker.setStarted(DatetimeUtils.currentTimeMillisUTC());
        // New boxes start excluded from sync; finishSelfpicker lifts this only for boxes created
        // from a default pack.
        selfpicker.setSyncExcluded(true);
        selfpicker.setLocation_id(preferencesRepository.getLocationId());
        // Example: cashdesk 3 and last stored box 41 give "3" + "0042" = "30042", so the box
        // number is 30042 and the default barcode is "SPK30042".
        String boxnumber = getNextSelfpickerBoxnumber();
        long longBoxnumber = Long.parseLong(boxnumber);
        selfpicker.setBoxnumber(longBoxnumber);

        if(barcode == null){
            barcode = "SPK"+boxnumber;
        }

        // Locale.ROOT keeps the upper-casing independent of the device language.
        selfpicker.setBarcode(barcode.toUpperCase(Locale.ROOT));

        // Without a given group, the box forms its own group, identified by its box number.
        if(group_id == null) {
            selfpicker.setGroup_id(longBoxnumber);
        } else {
            selfpicker.setGroup_id(group_id);
        }

        return selfpicker;
    }

    /**
     * Stores the given selfpicker to db and increments the last boxnumber.
     */
    public void saveSelfpicker(Selfpicker tmpSelfpicker) {
        selfpickerDao.create(tmpSelfpicker);
        // The counter is advanced only after create returns, so a failed insert leaves the next
        // number unchanged.
        updateLastBoxnumber();
    }

    /**
     * Takes the cashdesk number from 1 to 999 and the next box from 1 to 9999; after box 9999 the
     * next call throws until the counter is reset. Example: cashdesk 12 and last box 9999 give
     * 10000, which is rejected.
     */
    private String getNextSelfpickerBoxnumber() throws IllegalArgumentException {
        long cashdesknumber = preferencesRepository.getCashdesknumber();
        if(cashdesknumber <= 0 || cashdesknumber > 999){
            throw new IllegalArgumentException("cashdesknumber must be between 1 and 999!");
        }
        long boxnumber = preferencesRepository.getLastSelfpickerBoxNumber();
        boxnumber++;
        if(boxnumber <= 0 || boxnumber > 9999){
            throw new IllegalArgumentException("boxnumber must be between 1 and 9999!");
        }
        return cashdesknumber+addLeadingZeros(""+boxnumber, 4);
    }

    /**
     * Left-pads s with zeros up to length and leaves longer strings unchanged. A null s or a
     * length of 0 or less is returned untouched. Example: ("42", 4) gives "0042"; ("12345", 4)
     * gives "12345".
     */
    public String addLeadingZeros(String s, int length){
        if(s != null && length > 0){
            StringBuilder sb = new StringBuilder();
            if((length - s.length()) > 0){
                for(int i=0; i < (length - s.length()); i++){
                    sb.append("0");
                }
            }
            sb.append(s);
            s = sb.toString();
        }
        return s;
    }

    public Selfpicker getSelfpickerById(long selfpickerId) {
        return this.selfpickerDao.getObjectById(selfpickerId);
    }

    public Selfpicker getOpenSelfpickerByBarcode(String barcode) {
        // TODO finished=null benötigt?
        return this.selfpickerDao.getOpenSelfpickerByBarcode(barcode);
    }

    /**
     * Synchronized so that the read and the following update or delete of one box do not
     * interleave with another call on this repository. Boxes created from a default pack are
     * removed instead of being marked.
     */
    public synchronized void handleSelfPickerState(long selfpickerId, boolean isInBasket) {
        Selfpicker selfpicker = getSelfpickerById(selfpickerId);
        if (selfpicker.getDefaultPack_id() != null) {
            // Delete only self create selfpicker instances
            selfpickerDao.deleteById(selfpickerId);
        }
        else
        {
            selfpicker.setInBasket(isInBasket);
            selfpickerDao.update(selfpicker);
        }
    }

    /**
     * Returns reset time in MS since Epoch
     */
    public long getLastBoxnumberResetTime() {
        return preferencesRepository.getLastBoxnumberResetTime();
    }

    private void updateLastBoxnumber() {
        long boxnumber = preferencesRepository.getLastSelfpickerBoxNumber();
        boxnumber++;
        preferencesRepository.setLastSelfpickerBoxnumber(boxnumber);
    }

    /**
     * Deletes the selfpickers up to selfpickerStarted, sets the last boxnumber to 0
     * and stores deviceResetTime as last reset time.
     * Whether a reset is due has to be checked from outside this method.
     */
    public void resetLastBoxnumber(long selfpickerStarted, long deviceResetTime) {
        // The counter goes back to 0, so the next box built is number 1 again for this cashdesk.
        selfpickerDao.deleteAll(selfpickerStarted);
        preferencesRepository.setLastSelfpickerBoxnumber(0);
        preferencesRepository.setLastSelfpickerResettime(deviceResetTime);
    }

    public void finishSelfpicker(long timestampFinish, Long selfpickerId) {
        Selfpicker s = getSelfpickerById(selfpickerId);
        // The finish time is always stored. Only boxes from a default pack become eligible for
        // sync here, and the others keep their exclusion flag.
        s.setFinished(timestampFinish);
        if (s.getDefaultPack_id() != null)
        {
            s.setSyncExcluded(false);
        }

        selfpickerDao.update(s);
    }

    public SelfpickerPrint getSelfpickerPrint(Selfpicker selfpicker) {
        long currentCashbookId = this.preferencesRepository.getCurrentCashbookId();
        // The customer is found through the current cashbook, not the box, so the name printed
        // belongs to whichever cashbook is open.
        Customer customer = customerDao.getCustomerByCashbookId(currentCashbookId);

        SelfpickerPrint selfpickerPrint = new SelfpickerPrint();
        selfpickerPrint.setBundleNumber(selfpicker.getBoxnumber());
        selfpickerPrint.setBundleStarted(selfpicker.getStarted());
        selfpickerPrint.setBundleTare(selfpicker.getTare());
        selfpickerPrint.setBarcode(selfpicker.getBarcode());
        // TODO Selfpickerpack name setzen (im offline fall sind diese auch vorhanden)

        if (customer != null) {
            selfpickerPrint.setCustomerName(customer.getName());
        }

        return selfpickerPrint;
    }

    public int getActiveSelfpickerBasketCount() {
        // Counts every box not yet in the basket, across all cashdesks of this location, from
        // today on.
        List<Selfpicker> selfpickerInBasketCurrentCount = this.getCurrentSefpickersSorted();
        return selfpickerInBasketCurrentCount == null ? 0 : selfpickerInBasketCurrentCount.size();
    }

    public void deleteSelfpicker(long selfpickerId) {
        selfpickerDao.deleteById(selfpickerId);
    }

    public void releaseForSync(long group_id) {
        selfpickerDao.releaseGroupForSync(group_id);
    }

    public void resetBoxnumberWhenResettimeIsNotFromToday() {
        // Comparing the stored reset time with the start of today makes the reset run at most once
        // per day. The records up to the start of today are deleted and the current time is stored
        // as the new reset time.
        long timeOfTodayBeginning = DatetimeUtils.getFirstMillisecondOfDay(DatetimeUtils.currentTimeMillisUTC());
        if(getLastBoxnumberResetTime() < timeOfTodayBeginning){
            resetLastBoxnumber(timeOfTodayBeginning, DatetimeUtils.currentTimeMillisUTC());
        }
    }

    public ArrayList<Selfpicker> getCurrentSelfpickerByGroupId(long groupId) {
        // The raw cast throws ClassCastException unless the DAO returns an ArrayList.
        return  (ArrayList) selfpickerDao.getCurrentSelfpickerByGroupId(groupId);
    }


    public void deleteSelfpickersByGroupId(long groupId){
        selfpickerDao.deleteSelfpickerByGroupId(groupId);
    }

    public void deleteActiveSelfpickerByGroupId(List<Long> groupIds){
        selfpickerDao.deleteActiveSelfpicerByGroupIds(groupIds);
    }

    public void undoFinishing(List<Long> groupIds){
        selfpickerDao.undoFinishing(groupIds);
    }

    public Selfpicker createSelfpickerFromDefaultPack(Selfpickerpack selfpickerpack) {
        // Gets a generated barcode and a group equal to its own box number. Setting defaultPack_id
        // changes how handleSelfPickerState, finishSelfpicker and deleteIfFromDefaultPack treat
        // this box. The box is saved at once, which also advances the counter.
        Selfpicker selpicker = initSelfpicker(null,null);
        selpicker.setTare(selfpickerpack.getTara());
        selpicker.setDefaultPack_id(selfpickerpack.getId());
        saveSelfpicker(selpicker);

        return selpicker;
    }

    public void deleteIfFromDefaultPack(Long selfpickerId){
        Selfpicker selfpicker = selfpickerDao.getObjectById(selfpickerId);
        if(selfpicker.getDefaultPack_id() != null){
            deleteSelfpicker(selfpickerId);
        }
    }

    /**
     * Parses the scanned JSON with Gson and takes the tare and the start time from it. The start
     * time is read as ISO-8601 seconds in UTC and overrides the one set by initSelfpicker. Any
     * exception, from parsing, a null container or saving, is logged and turned into a null
     * result. When the failure comes before saveSelfpicker, the box counter stays unchanged.
     */
    public Selfpicker createSelfpickerFromExternalQRCode(String content) {
        Selfpicker selfpicker = null;

        try {
            Gson gson = new Gson();
            ExternalSelfpickerContainer selfpickerContainer = gson.fromJson(content, ExternalSelfpickerContainer.class);

            selfpicker = initSelfpicker(null,null);
            selfpicker.setTare(selfpickerContainer.getTara());
            selfpicker.setStarted(DatetimeUtils.fromISO8601SecondsUTC(selfpickerContainer.getTimestamp()));
            saveSelfpicker(selfpicker);
        } catch (Exception e) {
            WiLog.e(e);
            return null;
        }

        return selfpicker;
    }
}
