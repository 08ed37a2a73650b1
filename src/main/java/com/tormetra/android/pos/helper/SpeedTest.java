/*
 * Measures upload throughput by posting a fixed payload over OkHttp, checks several endpoints for
 * reachability, and reports both through one callback. runTest starts the upload on one executor
 * and each non-null URL check on a pool. It waits on the upload first and on the checks after,
 * then calls the callback from a background thread. The call in flight is kept in a static field
 * so cancelSpeedTest can abort it from another thread.
 */
package com.tormetra.android.pos.helper;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SpeedTest {

    /**
     * Last upload call created; volatile so a cancel from any thread sees it. Each new test
     * overwrites it, and the shown code never clears it.
     */
    private static volatile Call currentCall;

    /**
     * Returns the upload rate in megabits per second. A non-success status, a cancelled call or
     * any other exception gives null.
     */
    public static Double runUploadTest() {
        try {
            // The payload is all zero bytes; only its length enters the rate.
            byte[] data = new byte[10 * 1024 * 1024]; // 10 MB

            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            RequestBody body = RequestBody.create(data, MediaType.parse("application/octet-stream"));

            Request request = new Request.Builder()
                    .url("https://upload-host.example/echo")
                    .post(body)
                    .build();

            SentryLogcatAdapter.i("Speedtest", "Started Speedtest...");
            // Timing starts just before execute and stops when the response arrives, so it covers
            // connection setup, the upload and the server reply.
            long start = System.nanoTime();

            currentCall = client.newCall(request);
            try (Response response = currentCall.execute()) {
                if (!response.isSuccessful()) {
                    SentryLogcatAdapter.e("SpeedTest", "Upload-Fehler: " + response.code());
                    return null;
                }

                long duration = System.nanoTime() - start;
                double seconds = duration / 1_000_000_000.0;
                // Bits divided by seconds times one million. Example: 10,485,760 bytes are
                // 83,886,080 bits; a 4 s round trip gives 83,886,080 / 4,000,000 ≈ 20.97 Mbps.
                double uploadMbps = (data.length * 8.0) / (seconds * 1_000_000);

                SentryLogcatAdapter.i("SpeedTest", String.format("Upload: %.2f Mbps", uploadMbps));
                return uploadMbps;
            }

        } catch (Exception e) {
            SentryLogcatAdapter.e("SpeedTest", "Fehler: ", e);
        }
        return null;
    }

    /**
     * Aborts the most recent upload call, which makes a blocked execute throw so runUploadTest
     * returns null; does nothing before the first test.
     */
    public static void cancelSpeedTest() {
        if (currentCall != null) {
            currentCall.cancel();
            SentryLogcatAdapter.i("SpeedTest", "Speedtest canceled");
        }
    }

    /**
     * A GET that ends with a 2xx status counts as reachable; network failures and 30 s timeouts
     * return false.
     */
    public static boolean isURLReachable(String url) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        final Request.Builder builder = new Request.Builder()
                .url(url)
                .get();

        try (Response response = client.newCall(builder.build()).execute()) {
            SentryLogcatAdapter.i("Speedtest", url + " reachable: " + response.isSuccessful());
            return response.isSuccessful();
        } catch (IOException e) {
            SentryLogcatAdapter.e("Speedtest", "URL check failed", e);
            return false;
        }
    }

    /**
     * Null URLs are skipped and reported as false. The method returns at once, and the callback
     * runs on its own single thread, not on the caller's thread or the main thread.
     */
    public static void runTest(SpeedTestCallback callback,
                               String wicloudUrl,
                               String syncUrl,
                               String dsfinvkUrl,
                               String bonUrl,
                               String sumupUrl) {

        ExecutorService speedExecutor = Executors.newSingleThreadExecutor();
        ExecutorService urlExecutor = Executors.newFixedThreadPool(8);
        // One thread runs the upload, up to eight threads run the URL checks so all five can run
        // together, and one thread waits on the results.
        ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();

        callbackExecutor.submit(() -> {
            Future<Double> speedFuture = speedExecutor.submit(SpeedTest::runUploadTest);

            Map<String, Future<Boolean>> urlFutures = new HashMap<>();
            if (wicloudUrl != null) {
                urlFutures.put("wicloud", urlExecutor.submit(() -> isURLReachable(wicloudUrl)));
            }
            if (syncUrl != null) {
                urlFutures.put("sync", urlExecutor.submit(() -> isURLReachable(syncUrl)));
            }
            if (dsfinvkUrl != null) {
                urlFutures.put("dsfinvk", urlExecutor.submit(() -> isURLReachable(dsfinvkUrl)));
            }
            if (bonUrl != null) {
                urlFutures.put("bon", urlExecutor.submit(() -> isURLReachable(bonUrl)));
            }
            if (sumupUrl != null) {
                urlFutures.put("sumup", urlExecutor.submit(() -> isURLReachable(sumupUrl)));
            }

            Double result = null;
            try {
                // Waits up to 60 s for the upload; on timeout the future is cancelled with
                // interruption and the rate stays null.
                result = speedFuture.get(60, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                SentryLogcatAdapter.i("Speedtest", "Speedtest canceled (took too long)");
                speedFuture.cancel(true);
            } catch (Exception e) {
                SentryLogcatAdapter.e("Speedtest", "Fehler beim Speedtest", e);
            }

            // Each check may wait up to 30 s more, read one after another; the checks have run in
            // parallel since they were submitted, so each wait only covers what is left.
            boolean wicloudOK = getResult(urlFutures, "wicloud");
            boolean syncOK = getResult(urlFutures, "sync");
            boolean dsfinvkOK = getResult(urlFutures, "dsfinvk");
            boolean bonOK = getResult(urlFutures, "bon");
            boolean sumupOK = getResult(urlFutures, "sumup");

            // Both worker pools are stopped before the callback, interrupting anything still
            // running.
            speedExecutor.shutdownNow();
            urlExecutor.shutdownNow();

            callback.onResult(result, wicloudOK, syncOK, dsfinvkOK, bonOK, sumupOK);
        });
    }

    /**
     * A missing key, timeout, interruption or failure each becomes false, so every flag passed to
     * the callback is defined.
     */
    private static boolean getResult(Map<String, Future<Boolean>> futures, String key) {
        try {
            Future<Boolean> future = futures.get(key);
            return future != null && future.get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            SentryLogcatAdapter.e("SpeedTest", "Fehler bei URL-Check: " + key, e);
            return false;
        }
    }

    /**
     * Receives the upload rate, null when nothing was measured, and one reachability flag per
     * endpoint.
     */
    public interface SpeedTestCallback {
        void onResult(Double uploadMbps,
                      boolean wicloudOK,
                      boolean syncOK,
                      boolean dsfinvkOK,
                      boolean bonOK,
                      boolean sumupOK);
    }
}
