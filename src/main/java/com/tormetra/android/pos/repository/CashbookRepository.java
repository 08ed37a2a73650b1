/*
 * Gives the app one place to read, open, correct and save cashbooks, combining the cashbook DAO
 * with the cashdesk id, practise flag and current-cashbook id kept in preferences. Opening goes
 * through getOrCreateCurrentCashbook, which reuses today's last cashbook for the cashdesk and mode
 * while it has no end time. Otherwise it builds a new one through the helper, gives non-practise
 * cashbooks the next Z receipt number from the cashdesk's number state, and saves it as current.
 * correctOpenCashbook fills a missing end receipt number and end time from neighbouring cashbooks
 * and orders, and records what it did in a correction text.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CashbookHelper;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.base.pojo.Principal;
import com.tormetra.base.pojo.Productorder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injection scope, so every caller shares the same DAOs and preferences
 * repository.
 */
@Singleton
public class CashbookRepository {

    private final CashbookDao cashbookDao;
    private final WicashPreferencesRepository preferencesRepository;
    private final CashbookHelper cashbookHelper;
    private final CashdesknumberstateDao cashdesknumberstateDao;
    private final CashdeskDao cashdeskDao;
    private final ProductorderDao productorderDao;
    private final PrincipalDao principalDao;
    private final SettingsDao settingsDao;

    @Inject
    public CashbookRepository(CashbookDao cashbookDao,
                              WicashPreferencesRepository preferencesRepository,
                              CashbookHelper cashbookHelper,
                              CashdesknumberstateDao cashdesknumberstateDao,
                              CashdeskDao cashdeskDao,
                              ProductorderDao productorderDao,
                              PrincipalDao principalDao,
                              SettingsDao settingsDao){
        this.cashbookDao = cashbookDao;
        this.preferencesRepository = preferencesRepository;
        this.cashbookHelper = cashbookHelper;
        this.cashdesknumberstateDao = cashdesknumberstateDao;
        this.cashdeskDao = cashdeskDao;
        this.productorderDao = productorderDao;
        this.principalDao = principalDao;
        this.settingsDao = settingsDao;
    }

    /**
     * The id comes from preferences, which save writes whenever setAsCurrent is true.
     */
    public Cashbook getCurrentCashbookFromPrefs(){
        return cashbookDao.getCashbook(preferencesRepository.getCurrentCashbookId());
    }

    public Cashbook getCashbookById(long cashbookId){
        return cashbookDao.getCashbook(cashbookId);
    }

    public Cashbook getLastCashbookByStarttimeWithoutPractisemode(){
        return cashbookDao.getLastCashbookByStarttimeWithOutPracisemode();
    }

    /**
     * Only the last element of today's list for the configured cashdesk and practise mode is
     * checked. The whole expression is true exactly when that cashbook's end time is null,
     * whatever its practise flag, and a null or empty list gives false.
     */
    public boolean hasOpenCashbook(){
        List<Cashbook> latestCashbookList = cashbookDao.getCashbooksOfToday(
                preferencesRepository.getCashdeskId(),
                WicashDatetimeUtils.firstMsOfToday(),
                WicashDatetimeUtils.lastMsOfToday(),
                preferencesRepository.isPractisemode());
        if(latestCashbookList != null && !latestCashbookList.isEmpty()){
            Cashbook latestCashbook = latestCashbookList.get(latestCashbookList.size()-1);
            return (latestCashbook.isPractisemode() && latestCashbook.getEndtime() == null) || (latestCashbook.getEndtime() == null);
        }

        return false;
    }

    public List<Cashbook> getCashbooksFromToday(long cashdeskId, boolean practisemode){
        // Despite its name this holds the first millisecond of today, the lower bound of the
        // range.
        long currentMillisecondOfDay = WicashDatetimeUtils.firstMsOfToday();
        long lastMillisecondOfDay = WicashDatetimeUtils.lastMsOfToday();
        return cashbookDao.getCashbooksOfToday(
                cashdeskId,
                currentMillisecondOfDay,
                lastMillisecondOfDay,
                practisemode);
    }


    /**
     * Returns null when the principal id is unknown, before any cashbook is read or created.
     * forSync is passed through to save, while forRest and setAsCurrent are always true here, so a
     * newly created cashbook becomes the current one in preferences.
     */
    public Cashbook getOrCreateCurrentCashbook(boolean practisemode, long cashdeskId, long employeeId, long localPrincipalId, String note, boolean forSync){
        Principal principal = principalDao.getObjectById(localPrincipalId);
        if(principal == null){
            return null;
        }

        List<Cashbook> latestCashbookList = getCashbooksFromToday(cashdeskId, practisemode);

        if(latestCashbookList != null && !latestCashbookList.isEmpty()){
            Cashbook latestCashbook = latestCashbookList.get(latestCashbookList.size()-1);
            // A cashbook without an end time is still open and is returned unchanged, without
            // being saved again.
            if(latestCashbook != null && latestCashbook.getEndtime() == null){
                return latestCashbook;
            }
        }

        Cashbook cashbook = cashbookHelper.createNewCashBook(cashdeskId, practisemode, employeeId, note, principal);
        // Practise cashbooks get no Z receipt number, so the number state is neither read nor
        // advanced for them.
        if(!practisemode){
            Cashdesk cashdesk = cashdeskDao.getObjectById(cashdeskId);
            Cashdesknumberstate state = cashdesknumberstateDao.getObjectById(cashdesk.getCashdesknumberstate_id());

            // The comparison uses the last non-practise cashbook by start time, which may belong
            // to an earlier day than today's list.
            cashbook.setZbonnumber(
                    getNextZbonnumber(cashbookDao.getLastCashbookByStarttimeWithOutPracisemode(), state)
            );
        }
        save(cashbook, forSync, true, true);
        return cashbook;
    }

    /**
     * Takes the larger of the state's last number and the latest cashbook's number, then adds one.
     * Example: state 41 and cashbook 45 raise the state to 45, save it, and return 46. State 41
     * and cashbook 40 leave the state untouched and return 42. The state object passed in is
     * changed in place when it is raised.
     */
    private long getNextZbonnumber(Cashbook latestCashbook, Cashdesknumberstate state){
        if(latestCashbook != null){
            Long latestCashbookZbonnumber = latestCashbook.getZbonnumber();
            if(latestCashbookZbonnumber != null && latestCashbookZbonnumber > state.getLastzbonnumber()){
                state.setLastzbonnumber(latestCashbookZbonnumber);
                cashdesknumberstateDao.hashAndSave(state, true);
            }
        }
        return state.getLastzbonnumber() + 1l;
    }

    /**
     * Prüft, ob das aktuelle Kassenbuch in einem Zustand ist, in dem sich der Benutzer abmelden kann.
     */
    public boolean isCurrentCashbookInStateForLogout(){
        return cashbookHelper.isCashbookInStateForLogout(getCurrentCashbookFromPrefs());
    }

    /**
     * Wenn der Kassenbestand vollständig gezählt wird und eine Differenz existiert, dann
     * sollte eine Differenzbuchung erstellt werden.
     */
    public boolean shouldCreateDifferenceBooking(Long differenceAmount){
        // Example: with full counting on, a difference of 0 still gives true because only null is
        // excluded, while any amount gives false when full counting is off.
        return isCashCountingFullCounting() && differenceAmount != null;
    }

    public boolean isCashCountingFullCounting(){
        // Only the stored value 1 counts as full counting; every other value gives false.
        return settingsDao.getSellerCountsCash() == 1;
    }


    /**
     * Noch nicht geschlossene Kassenbücher
     */
    public List<Cashbook> getNotClosedCashbooks(long cashdeskId, long seller_id){
        return cashbookDao.getNotClosedCashbooks(cashdeskId, seller_id);
    }

    /**
     *
     * Korrigiert unvollständige Kassenbücher z.B. bei fehlenden Endbondaten oder Endzeiten
     *
     * Die Endzeit wird wie folgt bestimmt:
     * Zum Starttime des folgenden Kassenbuchs abzüglich 1 Millisekunde.
     * Wenn kein Folgebuch vorhanden ist oder das Folgebuch an einem späteren Tag beginnt, dann
     * wird die letzte Millisekunde des Starttimetages aus dem aktuellen Kassenbuch verwendet.
     */
    public Cashbook correctOpenCashbook(Cashbook cashbook){

        StringBuilder correctionText = new StringBuilder("Dieses Kassenbuch wurde automatisch korrigiert. ");

        // Null and 0 are both treated as a missing end receipt number.
        if(cashbook.getEndreceiptnumber() == null || cashbook.getEndreceiptnumber().longValue() == 0){
            Cashbook following = cashbookDao.getTimelyFollowingCashbook(cashbook);
            // The last order found between this cashbook and the one following it in time supplies
            // the candidate end number. If none is found, the end number stays unset and no text
            // about it is added.
            Productorder productorder = productorderDao.getLastProductorderForCashbookCorrection(cashbook, following);
            if(productorder != null){
                long longreceiptnumber = productorder.getReceiptnumber();
                Cashbook logicallyFollowing = cashbookDao.getLogicalFollowingCashbook(cashbook);
                // Because && binds tighter than ||, the number is accepted when there is no
                // logical follower, or when the follower's start number is exactly one higher.
                // Example: last order 120 with a follower starting at 121 sets 120, while a
                // follower starting at 125 only adds the failure note.
                if(logicallyFollowing == null ||
                        logicallyFollowing.getStartreceiptnumber() != null && logicallyFollowing.getStartreceiptnumber().equals(longreceiptnumber + 1)){
                    cashbook.setEndreceiptnumber(longreceiptnumber);
                    correctionText.append("Die Endbonnummer wurde automatisiert ermittelt und gesetzt. ");
                } else {
                    correctionText.append("Die Endbonnummer konnte nicht ermittelt werden. ");
                }
            }
        }

        // Null and 0 both count as a missing end time.
        if(cashbook.getEndtime() == null || cashbook.getEndtime() == 0){
            long startTime = cashbook.getStarttime();
            Cashbook followingCashbook = cashbookDao.getTimelyFollowingCashbook(cashbook);
            if(followingCashbook != null){
                long nextTime = followingCashbook.getStarttime();
                long firstMillisecondOfDay = getFirstMillisecondOfDay(nextTime);
                // Example: a cashbook started at 10:00 on day 1 and followed at 08:00 on day 3
                // ends at the last millisecond of day 1. If it is followed at 14:00 on day 1, it
                // ends at 13:59:59.999 on that day.
                if(startTime < firstMillisecondOfDay) {
                    cashbook.setEndtime(getLastMillisecondOfDay(startTime));
                } else {
                    cashbook.setEndtime(nextTime - 1l);
                }
            } else {
                cashbook.setEndtime(getLastMillisecondOfDay(startTime));
            }
            correctionText.append("Die Endzeit wurde automatisch ermittelt und gesetzt.");
        }

        // The text is set even when neither field was missing, in which case it holds only the
        // opening sentence.
        cashbook.setCorrectionText(correctionText.toString());
        // Saved for sync and REST but not set as current, so the current cashbook id in
        // preferences stays as it was.
        save(cashbook, true, true, false);
        return cashbook;
    }

    public Cashbook getLastestCashbookByEndtimeRange(long starttimeGreaterThan, long starttimeLessThan) {
        return cashbookDao.getLastestCashbookByEndtimeRange(starttimeGreaterThan, starttimeLessThan);
    }

    /**
     * Erste Millisekunde des Tages (UTC)
     */
    protected long getFirstMillisecondOfDay(long millisecondsOfDay){
        return WicashDatetimeUtils.getFirstMillisecondOfDayUTC(millisecondsOfDay);
    }

    /**
     * Letzte Millisekunde des Tages (UTC)
     */
    protected long getLastMillisecondOfDay(long millisecondsOfDay){
        return WicashDatetimeUtils.getLastMillisecondOfDayUTC(millisecondsOfDay);
    }

    /**
     * forSync and forRest are handed to the DAO unchanged; the preferences id is written after the
     * DAO save, so it reads the id the cashbook holds once saved.
     */
    public void save(Cashbook cashbook, boolean forSync, boolean forRest, boolean setAsCurrent){
        cashbookDao.save(cashbook, forSync, forRest);
        if(setAsCurrent){
            preferencesRepository.setCurrentCashbookId(cashbook.getId());
        }
    }

    /**
     * Re-saves an existing cashbook with both flags set, without changing any field; an unknown id
     * does nothing.
     */
    public void releaseForSync(Long previousCashbookId){
        Cashbook previousCashbook = cashbookDao.getCashbook(previousCashbookId);
        if(previousCashbook != null) {
            cashbookDao.save(previousCashbook, true, true);
        }
    }

    /**
     * A null id or an unknown cashbook leaves everything unchanged. This save uses the DAO's
     * two-argument form, not the three-argument one used elsewhere.
     */
    public void setWorkflowLogId(Long previousCashbookId, long workflowlogId){
        if(previousCashbookId != null) {
            Cashbook previousCashbook = cashbookDao.getCashbook(previousCashbookId);
            if(previousCashbook != null){
                previousCashbook.setWorkflowlog_id(workflowlogId);
                cashbookDao.save(previousCashbook, true);
            }
        }
    }

    public Cashbook getFirstCashbook(){
        return cashbookDao.getFirstCashbook();
    }
}
