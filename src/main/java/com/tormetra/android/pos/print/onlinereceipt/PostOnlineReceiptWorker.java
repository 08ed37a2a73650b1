/*
 * Worker that posts the receipt for a single product order. Context and WorkerParameters are
 * supplied when the factory creates it, and the other dependencies come from injection. doWork
 * reads the order id, defaulting to 0, and the email from input data. It creates a new
 * online-receipt record and hands it to the base class's postReceipt, whose result becomes the job
 * result.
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

import javax.inject.Named;

public class PostOnlineReceiptWorker extends OnlineReceiptWokerBase {

	/**
	 * These keys hold the same strings as the base class constants, so input data written with
	 * either set of constants is read the same way.
	 */
	public static final String EXTRA_PRODUCTORDER_ID = "productorder_id";
	public static final String EXTRA_EMAIL = "email";
	private static final String LOGTAG = PostOnlineReceiptWorker.class.getName();

	/**
	 * The assisted parameters come from the factory's create call; the named qualifier selects
	 * which UrlInterceptor binding is injected.
	 */
	@AssistedInject
	public PostOnlineReceiptWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters workerParams,
								   OnlinereceiptRepository onlinereceiptRepository,
								   ReceiptPrintRepository receiptPrintRepository,
								   LicenceRepository licenceRepository,
								   ProductorderRepository productorderRepository,
								   OnlineReceiptAPIHelper onlineReceiptAPIHelper,
								   @Named("online-receipt-url-interceptor") UrlInterceptor urlInterceptor,
								   OnlineReceiptAPIController onlineReceiptAPIController) {
		super(context, workerParams, onlinereceiptRepository, receiptPrintRepository, licenceRepository, productorderRepository, onlineReceiptAPIHelper, urlInterceptor, onlineReceiptAPIController);
	}

	@Override
	@NonNull
	public Result doWork() {
		long productorderId = getInputData().getLong(EXTRA_PRODUCTORDER_ID, 0);
		String email = getInputData().getString(EXTRA_EMAIL);
		return postReceipt(productorderId, email);
	}

	private Result postReceipt(long productorderId, String email) {
		Onlinereceipt onlinereceipt = onlinereceiptRepository.create(productorderId, email);
		// Calls the base class's record-based overload, which decides success or failure and
		// deletes or updates the record.
		return super.postReceipt(onlinereceipt);
	}

}
