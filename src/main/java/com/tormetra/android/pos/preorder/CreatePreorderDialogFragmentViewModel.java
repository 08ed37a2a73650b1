/*
 * Runs a two-page preorder dialog. Step one's input is written into the Preorder held by the
 * PreorderHolder singleton, and page changes, the save outcome and error texts go out through
 * LiveData. savePreorder checks that the order has items, stamps the creator and creation
 * location, and hands the order to the repository. The booth pickers are built from repository
 * booths, shift activity windows and per-shift opening hours, and each booth becomes a
 * PreorderBoothListItem whose text lists its opening times or an inactive note. The preorder state
 * lives in the holder rather than here, and flushOrder delegates to the holder's flush.
 */
package com.tormetra.android.pos.preorder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.helper.PreorderHolder;
import com.tormetra.android.pos.pojo.PreorderBoothListItem;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.BoothShiftMobile;
import com.tormetra.base.pojo.BoothopenMobile;
import com.tormetra.base.pojo.Location;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Shift;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class CreatePreorderDialogFragmentViewModel extends ViewModel {

    private static final String LOGTAG = CreatePreorderDialogFragmentViewModel.class.getName();

    /**
     * Page indices posted to the page LiveData: 0 is the first dialog step and 1 is the second.
     */
    private static final Integer PAGE_ONE = 0;
    private static final Integer PAGE_TWO = 1;
    
    private final MutableLiveData<Integer> page = new MutableLiveData<>();
    /**
     * Receives true after a save is handed to the repository, or false when the preorder had no
     * items.
     */
    private final MutableLiveData<Boolean> savePreorder = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();

    private final LocationRepository locationRepository;
    private final WicashPreferencesRepository preferencesRepository;
    private final PreorderRepository preorderRepository;
    private final WibaseMultiSessionController sessionController;
    private final BoothRepository boothRepository;
    private final SettingsDao settingsDao;

    @Inject
    public CreatePreorderDialogFragmentViewModel(LocationRepository locationRepository, WicashPreferencesRepository preferencesRepository, PreorderRepository preorderRepository, WibaseMultiSessionController sessionController, BoothRepository boothRepository, SettingsDao settingsDao) {
        this.locationRepository = locationRepository;
        this.preferencesRepository = preferencesRepository;
        this.preorderRepository = preorderRepository;
        this.sessionController = sessionController;
        this.boothRepository = boothRepository;
        this.settingsDao = settingsDao;
    }

    public LiveData<Integer> getPage() {
        return page;
    }

    public LiveData<Boolean> getSavePreorder() {
        return savePreorder;
    }

    public Preorder getPreorder() {
        return PreorderHolder.getInstance().getPreorder();
    }

    /**
     * Keeps the delivery date and gender already stored in the preorder and overwrites booth
     * location, buyer info, description and phone. Page two is posted even when no location
     * matches the booth and nothing was written.
     */
    public void onPreorderDialogStepOneBtnNext(long boothId, String buyerinfo, String description, String buyerphone) {
        fillPreorderHolderWithInputData(boothId, getPreorder().getDeliverydate(), buyerinfo, getPreorder().getBuyer_gender_id(), description, buyerphone);
        moveToPage(PAGE_TWO);
    }

    /**
     * postValue can be called off the main thread; if several posts happen before dispatch,
     * observers see only the last value.
     */
    private void moveToPage(int pageIndex) {
        page.postValue(pageIndex);
    }

    public void onPreorderDialogStepTwoBtnBack() {
        moveToPage(PAGE_ONE);
    }

    /**
     * The input date is placed in a UTC calendar, so the day-rolling helper works on UTC fields
     * rather than the device zone before the millisecond value is stored.
     */
    public void fillPreorderHolderWithInputData(long boothId, long inputDeliveryDate, String buyerinfo, long sex, String description, String buyerphone) {
        Location location = locationRepository.getLocationByBoothId(boothId);
        // Returns silently without changing the preorder, so the caller cannot tell the write was
        // skipped.
        if(location == null) {
            return;
        }
        Preorder preorder = PreorderHolder.getInstance().getPreorder();
        Calendar deliveryDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        deliveryDateCalendar.setTimeInMillis(inputDeliveryDate);
        DatetimeUtils.rollToFirstMillisecondOfDay(deliveryDateCalendar);
        preorder.setBuyer_gender_id(sex);
        preorder.setBuyerinfo(buyerinfo);
        preorder.setBuyerphone(buyerphone);
        preorder.setDeliverydate(deliveryDateCalendar.getTimeInMillis());
        preorder.setLocation_id(location.getId());
        preorder.setDescription(description);
    }

    /**
     * A preorder is valid only if it exists and has at least one order item. An invalid one is
     * never sent to the repository, but the result is still posted.
     */
    public void savePreorder() {
        Preorder preorder = getPreorder();
        boolean isPreorderValid = preorder != null && preorder.getOrderItems() != null && !preorder.getOrderItems().isEmpty();
        if(isPreorderValid) {
            // Falls back to the session's current user only when the holder has none, and stores
            // it in the holder so later saves reuse it.
            if(CashpointOrderHolder.getInstance().getActiveUserId() == null) {
                CashpointOrderHolder.getInstance().setActiveUserId(sessionController.getActiveUserId().getValue());
            }
            preorder.setCreator_person_id(CashpointOrderHolder.getInstance().getActiveUserId());
            preorder.setCreation_location_id(preferencesRepository.getLocationId());
            preorderRepository.createPreorder(preorder);
        }
        // Posted in both cases, so observers can react to success and to rejection.
        savePreorder.postValue(isPreorderValid);
    }
    
    public void flushOrder() {
        PreorderHolder.getInstance().flush();
    }

    /**
     * Returns the mapped list even when it is empty; in that case an error message is also posted.
     */
    public List<PreorderBoothListItem> getActiveBooths() {
        List<Booth> booths = boothRepository.getActiveBoothFromCurrentYear();
        return mapToBoothListItems(booths);
    }

    /**
     * Expects a non-null list. The empty check only posts the message and does not stop the
     * (empty) mapping.
     */
    private List<PreorderBoothListItem> mapToBoothListItems(List<Booth> booths) {
        if(booths.isEmpty()) {
            error.postValue("Es wurden keine Standorte gefunden zu dem die Ware geliefert werden kann.");
        }
        return booths.stream().
                map(this::mapBoothToPreorderBoothListItem).
                collect(Collectors.toList());
    }

    private PreorderBoothListItem mapBoothToPreorderBoothListItem(Booth booth) {
        return new PreorderBoothListItem(booth.getId(), booth.getName(), getOpeningTimesAsString(booth), booth.isHasOpen());
    }

    /**
     * Builds a bracketed summary such as " (A - B / C - D)" for open entries. An entry with no
     * start begins at the previous entry's end, so [08:00-12:00, ?-18:00] reads "08:00 - 12:00 /
     * 12:00 - 18:00". If the list is null, empty or has no open entry, the text is "
     * (Geschlossen)".
     */
    private String getOpeningTimesAsString(Booth booth) {
        StringBuilder sb = new StringBuilder(" (");
        List<BoothopenMobile> openingTimes = booth.getOpeningTimes();
        boolean allClosed = true;

        if(openingTimes != null && !openingTimes.isEmpty()) {
            Long till = null;
            // separator is only written before entries that follow the first one
            boolean first = true;
            for (BoothopenMobile openingTime : openingTimes) {
                if (openingTime.isIsopen()) {
                    if (!first) {
                        sb.append(" / ");
                    }
                    Long openFrom = openingTime.getOpenfrom();
                    Long openTill = openingTime.getOpentill();

                    if (openFrom != null) {
                        sb.append(format(openFrom));
                    } else if(till != null){
                        sb.append(format(till));
                    }

                    if (openTill != null) {
                        sb.append(" - ");
                        sb.append(format(openTill));
                    }
                    // Updated only by open entries and may become null, in which case a following
                    // entry without a start prints no start time.
                    till = openTill;
                    allClosed = false;
                }
                first = false;
            }
        }

        if(allClosed) {
            sb.append("Geschlossen");
        }

        sb.append(")");
        
        return sb.toString();
    }

    /**
     * A new formatter is built on each call because SimpleDateFormat is not thread-safe. It prints
     * 24-hour time in the device's default time zone after the year adjustment.
     */
    private String format(long date) {
        date = DatetimeUtils.rollToCurrentYearUTC(date);
        final Date dateFromLong = new Date(date);
        return new SimpleDateFormat("HH:mm", Locale.GERMANY).format(dateFromLong);
    }

    /**
     * With a location id, the result comes from that location's booth, and the lookup result is
     * dereferenced directly, so that booth must exist. Without one, the booth stored in
     * preferences is used.
     */
    public Long getSettedBooth(Long locationId) {
        if(locationId != null) {
            return boothRepository.getBoothByLocationId(locationId).getId();
        }
        return preferencesRepository.getBoothId();
    }

    /**
     * The same setting also serves as the preorder day limit, so a value of 0 turns the date
     * picker on.
     */
    public boolean isPreorderDatepickerEnabled() {
        return settingsDao.getPreorderDateSetting() == 0;
    }

    /**
     * A booth has an active shift when some entry has a non-null start no later than the date and
     * either no end or an end on or after the date. For example, from 100 and till 200 gives true
     * for date 200 and false for 201. A booth missing from the lookup gives false.
     */
    public boolean hasActiveShift(Map<Long, List<BoothShiftMobile>> boothShiftMobileLookup, long boothId, long date) {
        List<BoothShiftMobile> boothShiftMobiles = boothShiftMobileLookup.get(boothId);
        if(boothShiftMobiles == null) return false;
        for (BoothShiftMobile boothShiftMobile : boothShiftMobiles) {
            Long activeFrom = boothShiftMobile.getActivefrom();
            Long activeTill = boothShiftMobile.getActivetill();
            if(activeFrom != null && activeFrom <= date) {
                if(activeTill == null || date <= activeTill) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Queries opening hours for every shift on the date's weekday and keeps only the non-null
     * results, and only while the booth has a shift that began this year and is active now.
     * hasOpen is only ever set to true here, and openingTimes is replaced for the later text
     * building.
     */
    private void checkOpeneningHours(Booth booth, Long date, List<Shift> shifts, Map<Long, List<BoothShiftMobile>> boothShiftMobileLookup) {
        List<BoothopenMobile> openingHours = new ArrayList<>();
        int dayofweek = WicashDatetimeUtils.getDayOfWeek(date);
        for(Shift shift: shifts) {
            BoothopenMobile openingHoursFor = boothRepository.getOpeningHoursFor(booth.getId(), date, shift.getId(), dayofweek);
            if(openingHoursFor != null) {
                if(isBoothAlreadyActiveThisYear(boothShiftMobileLookup, booth.getId())) {
                    openingHours.add(openingHoursFor);
                    if(openingHoursFor.isIsopen()) {
                        booth.setHasOpen(true);
                    }
                }
            }
        }
        booth.setOpeningTimes(openingHours);
    }

    /**
     * Judged against the current time and the year in the device's default zone, not the date
     * being planned for. A shift that started in an earlier year returns false even if it is still
     * running.
     */
    private boolean isBoothAlreadyActiveThisYear(Map<Long, List<BoothShiftMobile>> boothShiftMobileLookup, long boothId) {
        List<BoothShiftMobile> boothShiftMobiles = boothShiftMobileLookup.get(boothId);
        if(boothShiftMobiles == null) return false;
        long currentDate = System.currentTimeMillis();
        int currentYear = LocalDate.now().getYear();
        for (BoothShiftMobile boothShiftMobile : boothShiftMobiles) {
            Long activeFrom = boothShiftMobile.getActivefrom();
            Long activeTill = boothShiftMobile.getActivetill();
            if(activeFrom != null && activeFrom <= currentDate) {
                int yearActiveFrom = Instant.ofEpochMilli(activeFrom)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate()
                        .getYear();
                if(yearActiveFrom == currentYear) {
                    if (activeTill == null || currentDate <= activeTill) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Booths without a lookup entry are removed first, which requires the repository list to be
     * mutable. Booths with a shift active on the date get their opening hours filled in. All
     * others become non-selectable entries that carry an inactive note. The repository's booth
     * order is preserved.
     */
    public List<PreorderBoothListItem> getBoothsWithOpeningHours(Long date) {
        List<Booth> booths = boothRepository.getBoothAsList();
        List<PreorderBoothListItem> boothsWithOpeningHours = new ArrayList<>();

        Map<Long, List<BoothShiftMobile>> boothShiftMobileLookup = boothRepository.getBoothShiftMobileLookup();
        booths.removeIf(booth -> !boothShiftMobileLookup.containsKey(booth.getId()));
        List<Shift> shifts = boothRepository.getShifts();
        for(Booth booth: booths) {
            boolean hasActiveShift = hasActiveShift(boothShiftMobileLookup, booth.getId(), date);
            if(hasActiveShift) {
                checkOpeneningHours(booth, date, shifts, boothShiftMobileLookup);
                boothsWithOpeningHours.add(mapBoothToPreorderBoothListItem(booth));
            } else {
                String text = getPreorderBoothInfoText(booth, boothShiftMobileLookup);
                boothsWithOpeningHours.add(new PreorderBoothListItem(booth.getId(), booth.getName(), text, false));
            }
        }
        return boothsWithOpeningHours;
    }

    /**
     * 0 serves as the "no end found" marker. For example, ends of 1,000 and 5,000 produce the note
     * with the date of 5,000 formatted as dd.MM.yyyy; if every end is null, the text is
     * "(Inaktiv!)".
     */
    private String getPreorderBoothInfoText(Booth booth, Map<Long, List<BoothShiftMobile>> boothShiftMobileLookup) {
        List<BoothShiftMobile> boothShiftMobiles = boothShiftMobileLookup.get(booth.getId());
        long latestActiveTill = 0;
        if(boothShiftMobiles != null) {
            for (BoothShiftMobile boothShiftMobile : boothShiftMobiles) {
                if(boothShiftMobile.getActivetill() != null && boothShiftMobile.getActivetill() > latestActiveTill) {
                    latestActiveTill = boothShiftMobile.getActivetill();
                }
            }
        }
        if(latestActiveTill != 0) {
            return "(Inaktiv seit " + DatetimeUtils.formatUTC(latestActiveTill, "dd.MM.yyyy") + ")";
        }
        return "(Inaktiv!)";
    }

    public int getMaxDaysForPreorder() {
        // The same setting that enables the date picker when it is 0, cast to int as a day count.
        return (int) settingsDao.getPreorderDateSetting();
    }

    /**
     * Exposes the mutable type, so callers can post into the error stream as well as observe it.
     */
    public MutableLiveData<String> getError() {
        return error;
    }
}
