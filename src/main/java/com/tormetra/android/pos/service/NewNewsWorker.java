/*
 * A background check for whether the active user has unread news for the configured price category
 * and location. If so, it sends an UPDATE_NEWS_BADGE broadcast so a registered receiver can
 * refresh the badge. Preferences and the user id from CashpointOrderHolder are read at run time,
 * so the result depends on who is logged in when the worker runs. No broadcast is sent when
 * nothing is unread.
 */
package com.tormetra.android.pos.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.NewsDao;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.pos.util.WiposDB;

public class NewNewsWorker extends Worker {

    private static final String TAG = "NewNewsWorker";

    public NewNewsWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {
        WiLog.d(TAG, "doWork:");

        // check for unread news
        NewsRepository newsRepository = new NewsRepository(
                new NewsDao(WiposDB.getSqlHelper(getApplicationContext())));
        WicashPreferencesRepository prefRepo = new WicashPreferencesRepository(getApplicationContext());

        // The current UTC time is passed through addUTCOffset first, so the repository gets that
        // adjusted timestamp rather than raw UTC.
        boolean hasNewNews = newsRepository.userHasUnreadNews(
                prefRepo.getPricecategoryId(),
                prefRepo.getLocationId(),
                DatetimeUtils.addUTCOffset(WicashDatetimeUtils.currentTimeMillisUTC()),
                CashpointOrderHolder.getInstance().getActiveUserId());

        if (hasNewNews) {
            // send a broadcast to the receiver to update the badge
            getApplicationContext().sendBroadcast(new Intent("UPDATE_NEWS_BADGE"));
        }

        WiLog.d(TAG, "doWork: " + hasNewNews);
        return Result.success();
    }
}
