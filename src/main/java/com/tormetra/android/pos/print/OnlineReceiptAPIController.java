/*
 * Calls the receipt service through OnlineReceiptAPI in two styles. Receipt posting is blocking
 * and returns a PostOnlineReceiptResponse. The resend request runs asynchronously and reports its
 * result through Callback.
 */
package com.tormetra.android.pos.print;

import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptResponse;
import com.tormetra.receipts.model.Receipt;
import com.tormetra.receipts.model.ResendRequest;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class OnlineReceiptAPIController {

    public interface Callback {
        void onSuccess();

        /**
         * @param id the HTTP status code, null when no answer came
         */
        void onError(Long id, Throwable t);
    }

    private final OnlineReceiptAPI onlineReceiptAPI;

    public OnlineReceiptAPIController(OnlineReceiptAPI onlineReceiptAPI) {
        this.onlineReceiptAPI = onlineReceiptAPI;
    }

    /**
     * Posts the receipt on the calling thread (the workers' background thread).
     */
    public PostOnlineReceiptResponse postReceipt(Receipt receipt) {
        try {
            // execute() blocks until the HTTP exchange ends, so this method must not run on the
            // main thread.
            Response<Void> response = onlineReceiptAPI.postReceipt(receipt).execute();
            // Any 2xx status counts as success. The status code is kept only on failure: a 500,
            // for example, gives (false, 500, null).
            return new PostOnlineReceiptResponse(response.isSuccessful(), response.isSuccessful() ? null : (long) response.code(), null);
        } catch (IOException | RuntimeException e) {
            // A network failure or a runtime error while building or sending the request yields
            // (false, null, e), so this method never throws.
            return new PostOnlineReceiptResponse(false, null, e);
        }
    }

    public void onPostUpdateEmail(ResendRequest request, Callback callback) {
        // enqueue() returns at once, and the outcome reaches the caller only through the callback.
        onlineReceiptAPI.postResend(request).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess();
                } else {
                    // The server answered with a non-2xx status, so the code is passed along and
                    // no exception is given.
                    callback.onError((long) response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // No HTTP answer was received, so the code is null and only the throwable is set.
                callback.onError(null, t);
            }
        });
    }
}
