/*
 * Decides whether an operator may log in or log out at the current time, based on the booth's
 * working periods, and shows an explanatory dialog when the time falls outside them. Both checks
 * apply only when the timekeeping module is licensed. Login then also needs the booth's start
 * restriction, and logout the booth's end restriction. Login answers synchronously with a boolean,
 * while logout always answers through CheckLogoutCallback, sometimes only after a dialog. The
 * repository supplies the booth id, restriction flags and periods, and WorktimeHelper tests
 * timestamps against periods and formats them.
 */
package com.tormetra.android.pos.view.helper;

import android.app.Activity;
import android.content.Context;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.WorktimeHelper;
import com.tormetra.android.pos.pojo.WorktimePeriod;
import com.tormetra.android.pos.repository.WorktimeRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;

import java.util.List;

public class WorktimeViewHelper {

    private final WorktimeRepository repo;
    private final WorktimeHelper helper;

    public WorktimeViewHelper(WorktimeRepository repo, WorktimeHelper helper) {
        this.repo = repo;
        this.helper = helper;
    }

    /**
     * Checks the booth the repository reports as active, with the same rules as checkLogin.
     */
    public boolean checkLoginForActiveBooth(Activity activity) {
        long activeBoothId = repo.getActiveBoothId();
        return checkLogin(activity, activeBoothId);
    }

    /**
     * Returns false only when timekeeping is licensed, the start restriction is on for this booth,
     * and helper.isTimestampInPeriods says the current UTC time lies outside the periods fetched
     * for that booth and time. Every other case returns true without showing a dialog.
     */
    public boolean checkLogin(Activity activity, long boothnumber) {
        if(isTimekeepingActive(activity)) {
            if(repo.isRestrictStartActive(boothnumber) == true) {
                long now = WicashDatetimeUtils.currentTimeMillisUTC();
                List<WorktimePeriod> workingPeriods = repo.getPeriods(boothnumber, now);
                if(helper.isTimestampInPeriods(now, workingPeriods) == false) {
                    return showLoginNotAllowedDialog(activity, workingPeriods);
                }
            }
        }
        return true;
    }

    /**
     * Calls checked exactly once on every path. It passes null when logout may proceed normally.
     * When an earlier period end exists, it passes that end time, but only through the dialog's
     * callback. The time and booth id are read before the licence check, so a disallowed case uses
     * the same instant for both the period lookup and the comparison.
     */
    public void checkLogoutForActiveBooth(Activity activity, WorktimeViewHelper.CheckLogoutCallback
            checkLogoutCallback) {
        long now = WicashDatetimeUtils.currentTimeMillisUTC();
        long boothnumber = repo.getActiveBoothId();
        if(isTimekeepingActive(activity)) {
            if(repo.isRestrictEndActive(boothnumber) == true) {
                List<WorktimePeriod> workingPeriods = repo.getPeriods(boothnumber, now);
                if(helper.isTimestampInPeriods(now, workingPeriods) == false) {
                    // When the current time lies outside every period but no period end comes
                    // before it, this is null, and logout is reported as unrestricted.
                    Long earlierWorkEnd = helper.getClosestPeriodEndBefore(now, workingPeriods);
                    if(earlierWorkEnd != null) {
                        showLogoutWorkendEarlierDialog(activity, earlierWorkEnd, checkLogoutCallback);
                    } else {
                        checkLogoutCallback.checked(null);
                    }
                } else {
                    checkLogoutCallback.checked(null);
                }
            } else {
                checkLogoutCallback.checked(null);
            }
        } else {
            checkLogoutCallback.checked(null);
        }
    }

    /**
     * Always returns false, so checkLogin can hand back its result in one step after the dialog is
     * shown.
     */
    private boolean showLoginNotAllowedDialog(Activity activity, List<WorktimePeriod> workingPeriods) {
        String nl = System.lineSeparator();
        String headerTxt = activity.getString(R.string.tormetra_worktime_period_login_null);
        String infoTxt = activity.getString(R.string.tormetra_worktime_period_login_null_detail);
        String workingPeriodsTxt = helper.periodsStartAndEndToString(workingPeriods);
        // The two line separators put a blank line between the explanation and the list of period
        // start and end times.
        String msg = infoTxt + nl + nl + workingPeriodsTxt;
        Dialog.info(activity, headerTxt, msg);
        return false;
    }

    private void showLogoutWorkendEarlierDialog(Activity activity, long earlierWorkEnd, WorktimeViewHelper.CheckLogoutCallback
            checkLogoutCallback) {
        String nl = System.lineSeparator();
        // The earlier end is formatted as hours and minutes in the app's time zone and placed into
        // both the detail text and the question text.
        String lastWorkEndTxt = WicashDatetimeUtils.formatInOurTimeZone(earlierWorkEnd, "HH:mm");
        String headerTxt = activity.getString(R.string.tormetra_worktime_period_logout_early);
        String infoTxt = activity.getString(R.string.tormetra_worktime_period_logout_early_detail, lastWorkEndTxt);
        String questionTxt = activity.getString(R.string.tormetra_worktime_period_logout_early_question, lastWorkEndTxt);
        String msg = infoTxt + nl + nl + questionTxt;
        // The callback runs only through the dialog. The caller must therefore not assume checked
        // has already been called when checkLogoutForActiveBooth returns on this path.
        Dialog.info(activity, headerTxt, msg, () -> checkLogoutCallback.checked(earlierWorkEnd));
    }

    private boolean isTimekeepingActive(Context context) {
        // The licence is looked up again on every check rather than cached, so a change takes
        // effect on the next login or logout check.
        boolean licenceActive = LicenceController.isModuleLicensed(context, "wicash_timekeeping");
        return licenceActive;
    }

    public interface CheckLogoutCallback {

        /**
         * forceLogoutTime is null for a normal logout. Otherwise it is the earlier period end that
         * was shown to the operator, on the same time base as currentTimeMillisUTC.
         */
        void checked(Long forceLogoutTime);

    }

}
