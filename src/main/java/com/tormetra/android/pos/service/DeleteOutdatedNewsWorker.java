/*
 * A WorkManager worker that opens the news data through the shared SQL helper, removes the news
 * the repository treats as outdated, and reports success.
 */
package com.tormetra.android.pos.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.pos.dao.NewsDao;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.util.WiposDB;

public class DeleteOutdatedNewsWorker extends Worker {

    public DeleteOutdatedNewsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Delete outdated News from Database
        NewsRepository newsRepository = new NewsRepository(new NewsDao(WiposDB.getSqlHelper(getApplicationContext())));
        newsRepository.deleteOutdatedNews();
        // Success is returned whenever deleteOutdatedNews returns; an exception from the
        // repository would leave doWork instead.
        return Result.success();
    }
}
