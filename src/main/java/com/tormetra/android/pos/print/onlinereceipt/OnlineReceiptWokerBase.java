/*
 * Runs as a WorkManager background job that sends one stored online receipt for a product order to
 * a remote API. doWork reads an order id and an optional email from the job input and asks the
 * online-receipt repository to create a record. postReceipt then loads the order, fetches its
 * ReceiptPrint from the print repository, converts it to a Receipt and posts it through the API
 * controller. A successful post deletes the record, while the error branches that have a record to
 * report on store an error code and message on it through update. Subclasses share the injected
 * repositories and pass their own records to postReceipt.
 */
package com.tormetra.android.pos.print.onlinereceipt;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.print.OnlineReceiptAPIController;
import com.tormetra.android.pos.print.OnlineReceiptAPIHelper;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.simple.Onlinereceipt;
import com.tormetra.receipts.model.Receipt;

public abstract class OnlineReceiptWokerBase extends Worker {

	/**
	 * Input-data key for the product order id; a missing key reads as 0, which postReceipt turns
	 * into failure without saving any error.
	 */
	public static final String EXTRA_PRODUCTORDER_ID = "productorder_id";
	public static final String EXTRA_EMAIL = "email";
	/**
	 * The log tag is taken from the PostOnlineReceiptWorker class name, so log lines from this
	 * class carry that tag for every subclass.
	 */
	private static final String LOGTAG = PostOnlineReceiptWorker.class.getName();

	protected final OnlinereceiptRepository onlinereceiptRepository;
	protected final ReceiptPrintRepository receiptPrintRepository;
	protected final LicenceRepository licenceRepository;
	protected final ProductorderRepository productorderRepository;
	protected final OnlineReceiptAPIHelper onlineReceiptAPIHelper;
	protected final UrlInterceptor urlInterceptor;
	protected final OnlineReceiptAPIController onlineReceiptAPIController;

	public OnlineReceiptWokerBase(@NonNull Context context, @NonNull WorkerParameters workerParams,
									  OnlinereceiptRepository onlinereceiptRepository,
									  ReceiptPrintRepository receiptPrintRepository,
									  LicenceRepository licenceRepository,
									  ProductorderRepository productorderRepository,
									  OnlineReceiptAPIHelper onlineReceiptAPIHelper,
									  UrlInterceptor urlInterceptor,
									  OnlineReceiptAPIController onlineReceiptAPIController) {
		super(context, workerParams);
		this.onlinereceiptRepository = onlinereceiptRepository;
		this.receiptPrintRepository = receiptPrintRepository;
		this.licenceRepository = licenceRepository;
		this.productorderRepository = productorderRepository;
		this.onlineReceiptAPIHelper = onlineReceiptAPIHelper;
		this.urlInterceptor = urlInterceptor;
		this.onlineReceiptAPIController = onlineReceiptAPIController;
	}

	@NonNull
	@Override
	public Result doWork() {
		long productorderId = getInputData().getLong(EXTRA_PRODUCTORDER_ID, 0);
		String email = getInputData().getString(EXTRA_EMAIL);
		return postReceipt(productorderId, email);
	}

	/**
	 * The record is created before any lookup or network step, and every later error branch
	 * updates this same record.
	 */
	private Result postReceipt(long productorderId, String email) {
		Onlinereceipt onlinereceipt = onlinereceiptRepository.create(productorderId, email);
		return postReceipt(onlinereceipt);
	}

	/**
	 * Returns success only when the API reports a successful post; every other path returns
	 * failure. For example, an order id of 0 or less skips all lookups and saves no error, and a
	 * null API response also ends in failure with nothing saved.
	 */
	protected Result postReceipt(Onlinereceipt onlinereceipt) {

		long productorderId = onlinereceipt.getProductorder_id();
		if(productorderId > 0) {
			Productorder productorder = productorderRepository.getProductorderById(productorderId);
			if(productorder != null) {

				String receiptref = productorder.getReceiptref();
				// A null or empty receipt reference stops here, before any print data is fetched.
				if (receiptref != null && !receiptref.isEmpty()) {
					ReceiptPrint receiptPrint = getReceiptPrint(productorder);
					Receipt receipt = onlineReceiptAPIHelper.toReceipt(receiptPrint);
					if(receipt != null) {
						String email = onlinereceipt.getEmail();
						// A null or whitespace-only email leaves the receipt's email as the helper
						// set it; otherwise the value with leading and trailing spaces removed
						// replaces it.
						if(email != null && !email.trim().isEmpty()) {
							receipt.setEmail(email.trim());
						}
						PostOnlineReceiptResponse postOnlineReceiptResponse = onlineReceiptAPIController.postReceipt(receipt);
						// A null response falls through to the final failure without updating the
						// record.
						if(postOnlineReceiptResponse != null) {
							if(postOnlineReceiptResponse.isSuccessful()) {
								WiLog.d(LOGTAG, "postReceipt.Callback.onSuccess :)");
								// Removes the record from the repository once the API accepts the
								// receipt.
								onlinereceiptRepository.delete(onlinereceipt);
								return Result.success();
							} else {
								// When a throwable is present it goes into the log and, as text,
								// into the saved message; the error code is saved in both cases.
								if (postOnlineReceiptResponse.getT() != null) {
									WiLog.e(LOGTAG, "postReceipt.Callback.onError :( -> code = " + postOnlineReceiptResponse.getErrorCode(), postOnlineReceiptResponse.getT());
									saveWithError(onlinereceipt, postOnlineReceiptResponse.getErrorCode(), "ex = " + postOnlineReceiptResponse.getT());
								} else {
									WiLog.e(LOGTAG, "postReceipt.Callback.onError :( -> code = " + postOnlineReceiptResponse.getErrorCode());
									saveWithError(onlinereceipt, postOnlineReceiptResponse.getErrorCode(), null);
								}
							}
						}
					} else {
						WiLog.e(LOGTAG, "receipt is null. probably no receipt print present.");
						// A null error code marks a local failure where no API call was made.
						saveWithError(onlinereceipt,null, "receipt is null. probably no receipt print present.");
					}
				} else {
					WiLog.e(LOGTAG, "receiptref of productorder with id '" + productorderId + "' is not set!");
					saveWithError(onlinereceipt,null, "receiptref not set in productorder");
				}
			} else {
				WiLog.e(LOGTAG, "postReceipt: productorder with id " + productorderId + " not found!");
				saveWithError(onlinereceipt,null, "productorder not found");
			}
		}
		return Result.failure();
	}

	private ReceiptPrint getReceiptPrint(Productorder productorder) {
		return receiptPrintRepository.getReceiptPrint(productorder, true);
	}

	/**
	 * Both last-error fields are overwritten, so a null code or message clears any earlier value
	 * before the record is persisted through update.
	 */
	private void saveWithError(Onlinereceipt onlinereceipt, Long errorcode, String error) {
		onlinereceipt.setLasterrorcode(errorcode);
		onlinereceipt.setLasterror(error);
		onlinereceiptRepository.update(onlinereceipt);
	}
}
