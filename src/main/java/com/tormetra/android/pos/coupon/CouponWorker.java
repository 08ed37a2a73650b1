/*
 * WorkManager job that asks the coupon repository to send coupons not yet finished and then
 * reports success. Context and WorkerParameters arrive as assisted arguments when WorkManager
 * creates the worker. The repository is injected by Dagger.
 */
package com.tormetra.android.pos.coupon;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.CouponRepository;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

public class CouponWorker extends Worker{

    private static final String TAG = "CouponWorker";

    private final CouponRepository couponRepository;

    @AssistedInject
    public CouponWorker(@Assisted Context context,
                        @Assisted WorkerParameters workerParameters, CouponRepository couponRepository){
        super(context, workerParameters);
        this.couponRepository = couponRepository;
    }

    @Override
    public ListenableWorker.Result doWork(){
        WiLog.d(TAG, "doWork");
        couponRepository.sendUnfinishedCoupons();
        // Success is reported whenever the repository call returns, whatever it managed to send,
        // so WorkManager does not retry this run.
        return ListenableWorker.Result.success();
    }

}
