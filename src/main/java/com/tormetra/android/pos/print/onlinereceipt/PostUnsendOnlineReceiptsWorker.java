/*
 * Worker that retries every online-receipt record the repository returns from getUnsend. It passes
 * each record to the base class's postReceipt in list order, which deletes the record on success
 * or updates it with an error. The per-record results are discarded, and the job reports success
 * even for a null or empty list.
 */
package com.tormetra.android.pos.print.onlinereceipt;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.tormetra.android.pos.print.OnlineReceiptAPIController;
import com.tormetra.android.pos.print.OnlineReceiptAPIHelper;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.base.pojo.simple.Onlinereceipt;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import java.util.List;

import javax.inject.Named;

public class PostUnsendOnlineReceiptsWorker extends OnlineReceiptWokerBase {

	/**
	 * Context and WorkerParameters come from the assisted factory; the other arguments come from
	 * injection, and the named qualifier chooses the UrlInterceptor binding.
	 */
	@AssistedInject
	public PostUnsendOnlineReceiptsWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters workerParams, OnlinereceiptRepository onlinereceiptRepository, ReceiptPrintRepository receiptPrintRepository, LicenceRepository licenceRepository, ProductorderRepository productorderRepository, OnlineReceiptAPIHelper onlineReceiptAPIHelper, @Named("online-receipt-url-interceptor") UrlInterceptor urlInterceptor, OnlineReceiptAPIController onlineReceiptAPIController) {
		super(context, workerParams, onlinereceiptRepository, receiptPrintRepository, licenceRepository, productorderRepository, onlineReceiptAPIHelper, urlInterceptor, onlineReceiptAPIController);
	}

	@NonNull
	@Override
	public Result doWork() {
		return postUnsendReceipts();
	}

	private Result postUnsendReceipts() {
		// A null list is handled like an empty one, and both still end in success.
		List<Onlinereceipt> onlinereceipts = onlinereceiptRepository.getUnsend();
		if(onlinereceipts != null) {
			for(Onlinereceipt onlinereceipt: onlinereceipts) {
				// A failing record does not stop the loop; later records are still posted.
				super.postReceipt(onlinereceipt);
			}
		}
		return Result.success();
	}

}
