/*
 * Decides whether worktime restrictions apply to a booth and builds the worktime periods for a
 * given moment. A local switch stored in preferences (on unless set otherwise) is combined with a
 * setting read through the DAO, so restrictions count only when both are on. Start and end
 * restrictions also need either their global setting or the booth's own buffer flag. getPeriods
 * turns each fully bounded open shift of the booth on that weekday into a WorktimePeriod carrying
 * opening times, the day's worktime buffers and a tolerance chosen per booth or globally.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.WorktimeDAO;
import com.tormetra.android.pos.pojo.WorktimePeriod;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.BoothopenMobile;
import com.tormetra.base.pojo.Boothworktime;

import java.util.ArrayList;
import java.util.List;

    public class WorktimeRepository {

        /**
         * Key of the local switch. getRestrictionActivePreference reads it with true as the
         * default, so a device that never stored a value counts as switched on.
         */
        private final String restrictionActivePreference = "PREF_WORKTIME_RESTRICTION_ACTIVE";

        private WicashPreferencesRepository prefRepo;
        private WorktimeDAO dao;

        public WorktimeRepository(WicashPreferencesRepository prefRepo, WorktimeDAO dao){
            this.prefRepo = prefRepo;
            this.dao = dao;
        }

        public long getActiveBoothId(){
            return prefRepo.getBoothId();
        }

        public boolean isRestrictionActive(){
            // Both must hold: turning off the local switch disables restrictions even while the
            // DAO setting is on, and the other way round.
            return getRestrictionActivePreference() && dao.isRestrictionSettingActive();
        }

        public boolean isRestrictionSettingActive(){
            // Reads only the DAO setting and ignores the local switch, unlike isRestrictionActive.
            return dao.isRestrictionSettingActive();
        }

        /**
         * True when restrictions are active and either the global restrict-start setting is on or
         * the booth, looked up by id, has its own start buffer enabled. An unknown booth (null)
         * falls through to false.
         */
        public boolean isRestrictStartActive(long boothId){
            if (isRestrictionActive()){
                if (dao.isRestrictStartSettingActive()){
                    return true;
                }else{
                    Booth booth = dao.getBooth(boothId);
                    if (booth != null && booth.isUsebufferworkstart()){
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Same decision as isRestrictStartActive, using the end setting and the booth's end-buffer
         * flag.
         */
        public boolean isRestrictEndActive(long boothId){
            if (isRestrictionActive()){
                if (dao.isRestrictEndSettingActive()){
                    return true;
                }else{
                    Booth booth = dao.getBooth(boothId);
                    if (booth != null && booth.isUsebufferworkend()){
                        return true;
                    }
                }
            }
            return false;
        }

        public boolean getRestrictionActivePreference(){
            return prefRepo.getPreference(restrictionActivePreference, true);
        }

        public void setRestrictionActivePreference(boolean value){
            prefRepo.setPreference(restrictionActivePreference, value);
        }

        public List<WorktimePeriod> getPeriods(long boothId, long timestampMillis){

            List<WorktimePeriod> result = new ArrayList<>();

            //Wochentag ermitteln
            final int dayOfWeek = WicashDatetimeUtils.getDayOfWeek(timestampMillis);

            //Pruefen ob Geschaeftsstelle geoeffnet
            List<BoothopenMobile> boothopenList = dao.getBoothopenForAllShifts(boothId, timestampMillis, dayOfWeek);
            if (boothopenList.isEmpty()){
                //geschlossen, es gelten keine Worktimes
                return result;
            }

            //Worktimes
            final String date = WicashDatetimeUtils.formatTimestamp(timestampMillis, "yyyy-MM-dd");
            final Boothworktime worktimes = dao.getBoothworktime(boothId, date, dayOfWeek);
            final Booth booth = dao.getBooth(boothId);

            // The booth's own buffer wins only when its flag is set. For example, a booth with
            // usebufferworkstart false takes the global start buffer even if its own
            // bufferworkstart holds a value. A null tolerance becomes 0 further down.
            Long bufferstartTolerance = booth != null && booth.isUsebufferworkstart() ? booth.getBufferworkstart() : dao.getGlobalBufferStart();
            Long bufferendTolerance = booth != null && booth.isUsebufferworkend() ? booth.getBufferworkend() : dao.getGlobalBufferEnd();

            for(BoothopenMobile boothopen : boothopenList) {

                Long boothopenFrom = boothopen.getOpenfrom();
                Long boothopenTill = boothopen.getOpentill();

                // Shifts missing either bound are skipped, so the result can hold fewer periods
                // than boothopenList has entries, or none at all.
                if (boothopenFrom == null || boothopenTill == null) {
                    continue;
                }

                WorktimePeriod period = new WorktimePeriod(boothId, dayOfWeek);
                period.setBoothopenFrom(boothopenFrom);
                period.setBoothopenTill(boothopenTill);
                period.setBoothopenShiftId(boothopen.getShift_id());

                // Without a worktime row for the date, the worktime buffers keep whatever the
                // WorktimePeriod constructor gave them. With a row, a missing buffer becomes 0.
                if (worktimes != null) {
                    Long worktimeBufferstart = worktimes.getBufferstart(); //null, wenn nicht gesetzt
                    Long worktimeBufferend = worktimes.getBufferend(); //null, wenn nicht gesetzt
                    period.setBoothworktimeBufferstart(worktimeBufferstart != null ? worktimeBufferstart : 0L);
                    period.setBoothworktimeBufferend(worktimeBufferend != null ? worktimeBufferend : 0L);
                }

                period.setToleranceBufferstart(bufferstartTolerance != null ? bufferstartTolerance : 0L);
                period.setToleranceBufferend(bufferendTolerance != null ? bufferendTolerance : 0L);

                result.add(period);
            }

            return result;
        }
    }
