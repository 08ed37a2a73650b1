/*
 * Sends point-of-sale records, summaries and tsetransactionerror records to a remote server over
 * HTTP, and queries records and cashbook ids back from it. Each public method logs its input,
 * builds a fresh Retrofit proxy of DataByLawServerAPI through getDataByLawServerAPI, then either
 * blocks on execute or enqueues the call. A matching private handler turns the Response into
 * exactly one callback invocation. The write methods need status 202 and a body whose isSuccess()
 * is true, while the select methods need a 2xx status that is exactly 202. The only state kept
 * across calls is the lazily created Gson.
 */
package com.tormetra.android.pos.law.server;

import com.google.gson.Gson;
import com.tormetra.android.json.gson.WiGson;
import com.tormetra.android.ssl.OkHttp;
import com.tormetra.databylaw.dto.v1.AddDataByLawResponse;
import com.tormetra.databylaw.dto.v1.AddSummaryResponse;
import com.tormetra.databylaw.dto.v1.CashbookIdsResponse;
import com.tormetra.databylaw.dto.v1.DataByLawDto;
import com.tormetra.databylaw.dto.v1.DataByLawRequestDto;
import com.tormetra.databylaw.dto.v1.SummaryDto;
import com.tormetra.databylaw.dto.v1.TsetransactionerrorAddResponse;
import com.tormetra.databylaw.dto.v1.TsetransactionerrorDto;
import com.tormetra.databylaw.dto.v1.TsetransactionerrorRequestDto;

import io.sentry.okhttp.SentryOkHttpEventListener;
import io.sentry.okhttp.SentryOkHttpInterceptor;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client for the data-by-law server. Every call builds a fresh HTTP client and reports through a
 * callback. When synch is true, the callback runs on the calling thread before the method returns;
 * otherwise it runs later on Retrofit's callback executor.
 */
public class DataByLawServerAPIController {

    /**
     * Fully qualified class name, used as the prefix of every stdout log line.
     */
    private static final String LOGTAG = DataByLawServerAPIController.class.getName();

    private static final boolean DEBUG = true;

    /**
     * Null until the first getGson call, then reused for the life of this controller and never
     * reset.
     */
    private Gson gson;

    /**
     * Only HTTP 202 counts as success. A 200 or another 2xx code still goes to onError.
     */
    public static final long SUCCESSCODE = 202;
    /**
     * These codes are passed in the httpCode slot but are not HTTP statuses: 0 means an exception
     * was thrown while preparing or running the call, and 1 means the asynchronous request failed.
     */
    public static final long ERRORCODE_GENERAL = 0; //exceptions
    public static final long ERRORCODE_REQUEST_FAILURE = 1; //okhttp: request failed to execute or cannot read response

    /**
     * Takes no arguments, so an injector can build it directly; calls need no setup step
     * beforehand.
     */
    @Inject
    public DataByLawServerAPIController() {
    }

    public interface AddCallback{
        void onSuccess();
        /**
         * On the response path httpCode is the real HTTP status and t is null; on the failure and
         * exception paths httpCode is 0 or 1, errorbody is null and t holds the cause.
         */
        void onError(Long httpCode, AddDataByLawResponse errorbody, Throwable t);
    }

    /**
     * Defaults to a blocking call, so this overload must not run on the main thread.
     */
    public void add(String baseUrl, String auth, List<DataByLawDto> dataList, final AddCallback callback) {
        add(baseUrl, auth, dataList, callback, true);
    }

    /**
     * With synch true the caller's thread blocks until the server answers and the callback has
     * run.
     */
    public void add(String baseUrl, String auth, List<DataByLawDto> dataList, final AddCallback callback, boolean synch) {

        log("add started for baseUrl '" + baseUrl + "'");
        // Serializes the whole payload just to log it, which is extra cost for large lists.
        log("json: " + getGson().toJson(dataList));

        try{

            // Setup failures here, such as a base URL Retrofit rejects, throw before any request
            // is made and end in the catch below.
            DataByLawServerAPI api = getDataByLawServerAPI(baseUrl, auth);
            // Creating the Call sends nothing; the request goes out only on execute or enqueue.
            Call<AddDataByLawResponse> apiCall = api.add(dataList);

            if(synch){
                // execute blocks until the response arrives and throws IOException on a network
                // failure, which the catch below reports as code 0 rather than 1.
                Response<AddDataByLawResponse> response = apiCall.execute();
                // Because this handler runs inside the try, an exception thrown by the callback's
                // own onSuccess is also caught below and reported through onError.
                onAddResponse(response, callback);
            }
            else{
                // enqueue returns at once; onResponse fires for every HTTP status, including 4xx
                // and 5xx, so all status checks live in onAddResponse.
                apiCall.enqueue(new Callback<AddDataByLawResponse>() {
                    @Override
                    public void onResponse(Call<AddDataByLawResponse> call, Response<AddDataByLawResponse> response) {
                        onAddResponse(response, callback);
                    }

                    @Override
                    public void onFailure(Call<AddDataByLawResponse> call, Throwable t) {
                        // Reached when no HTTP response could be obtained or read, so no status or
                        // body exists to pass on.
                        callback.onError(ERRORCODE_REQUEST_FAILURE, null, t);
                    }
                });
            }

        } catch (Exception e) {
            // Catches both setup failures, such as an invalid base URL, and IO errors from a
            // synchronous execute, and reports them with ERRORCODE_GENERAL.
            callback.onError(ERRORCODE_GENERAL, null, e);
        }
    }

    /**
     * The body may be null, for example on a non-2xx response, so onError can receive a null
     * errorbody together with a null throwable.
     */
    private void onAddResponse(Response<AddDataByLawResponse> response, AddCallback callback){

        // The int status widens to long here and is boxed into the Long parameter of onError
        // below.
        long responseCode = response.code();
        log("add: response.code = " + responseCode);
        // Retrofit converts the body only for 2xx statuses; for other codes body() is null and the
        // server's error payload stays in errorBody, which this handler does not read.
        AddDataByLawResponse addDataByLawResponse = response.body();

        if(addDataByLawResponse != null){
            log("add: response.body = " + getGson().toJson(addDataByLawResponse));
        }

        // Success needs three things at once: code 202, a parsed body, and isSuccess() true on
        // that body.
        if (responseCode==SUCCESSCODE && addDataByLawResponse!=null && addDataByLawResponse.isSuccess()) {
            callback.onSuccess();
        } else {
            // For example, a 202 whose body reports isSuccess() false arrives as onError(202,
            // body, null), and a 500 arrives as onError(500, null, null).
            callback.onError(responseCode, addDataByLawResponse, null);
        }
    }

    public interface AddSummaryCallback{
        void onSuccess();
        void onError(Long httpCode, AddSummaryResponse errorbody, Throwable t);
    }

    /**
     * No overload without synch exists for summaries, so callers must choose blocking or
     * asynchronous mode explicitly.
     */
    public void addSummary(String baseUrl, String auth, List<SummaryDto> summaryDtoList, final AddSummaryCallback callback, boolean synch) {

        log("addSummary started for baseUrl '" + baseUrl + "'");
        log("json: " + getGson().toJson(summaryDtoList));

        try{

            DataByLawServerAPI api = getDataByLawServerAPI(baseUrl, auth);
            Call<AddSummaryResponse> apiCall = api.addsummary(summaryDtoList);

            if(synch){
                Response<AddSummaryResponse> response = apiCall.execute();
                onAddSummaryResponse(response, callback);
            }
            else{
                apiCall.enqueue(new Callback<AddSummaryResponse>() {
                    @Override
                    public void onResponse(Call<AddSummaryResponse> call, Response<AddSummaryResponse> response) {
                        onAddSummaryResponse(response, callback);
                    }

                    @Override
                    public void onFailure(Call<AddSummaryResponse> call, Throwable t) {
                        // Same mapping as add: no response, so code 1 with a null body.
                        callback.onError(ERRORCODE_REQUEST_FAILURE, null, t);
                    }
                });
            }

        } catch (Exception e) {
            callback.onError(ERRORCODE_GENERAL, null, e);
        }
    }

    /**
     * Applies the same three-part success test as onAddResponse to AddSummaryResponse, passing any
     * parsed body on to onError so the caller can inspect it.
     */
    private void onAddSummaryResponse(Response<AddSummaryResponse> response, AddSummaryCallback callback){

        long responseCode = response.code();
        log("addSummary: response.code = " + responseCode);
        AddSummaryResponse addSummaryResponse = response.body();

        if(addSummaryResponse != null){
            log("addSummary: response.body = " + getGson().toJson(addSummaryResponse));
        }

        if (responseCode==SUCCESSCODE && addSummaryResponse!=null && addSummaryResponse.isSuccess()) {
            callback.onSuccess();
        } else {
            // A 200 with a body whose isSuccess() is true still ends here, as onError(200, body,
            // null).
            callback.onError(responseCode, addSummaryResponse, null);
        }
    }

    public interface SelectCallback{
        void onSuccess(List<DataByLawDto> result);
        /**
         * There is no body parameter; for a rejected select the server's error text is only
         * written to the log.
         */
        void onError(Long httpCode, Throwable t);
    }

    /**
     * Defaults to a blocking call, like the add overload.
     */
    public void select(String baseUrl, String auth, DataByLawRequestDto requestDto, final SelectCallback callback) {
        select(baseUrl, auth, requestDto, callback, true);
    }

    public void select(String baseUrl, String auth, DataByLawRequestDto requestDto, final SelectCallback callback, boolean synch) {
        log("select started for baseUrl '" + baseUrl + "'");
        log("json: " + getGson().toJson(requestDto));

        try{
            DataByLawServerAPI api = getDataByLawServerAPI(baseUrl, auth);
            // The request DTO is serialized by the same Gson that logged it above, through the
            // converter factory.
            Call<List<DataByLawDto>> apiCall = api.select(requestDto);

            if(synch){
                Response<List<DataByLawDto>> response = apiCall.execute();
                onSelectResponse(response, callback);
            }
            else{
                apiCall.enqueue(new Callback<List<DataByLawDto>>() {
                    @Override
                    public void onResponse(Call<List<DataByLawDto>> call, Response<List<DataByLawDto>> response) {
                        onSelectResponse(response, callback);
                    }

                    @Override
                    public void onFailure(Call<List<DataByLawDto>> call, Throwable t) {
                        // Code 1 with the failure cause; the synchronous path reports the same
                        // kind of failure as code 0 via the catch.
                        callback.onError(ERRORCODE_REQUEST_FAILURE, t);
                    }
                });
            }

        } catch (Exception e) {
            callback.onError(ERRORCODE_GENERAL, e);
        }
    }

    /**
     * Unlike add, only the status code decides here. A 202 with a null body still calls
     * onSuccess(null).
     */
    private void onSelectResponse(Response<List<DataByLawDto>> response, SelectCallback callback){

        long responseCode = response.code();
        log("select: response.code = " + responseCode);

        // isSuccessful covers every status from 200 to 299; the exact 202 check comes next.
        if(response.isSuccessful()){
            List<DataByLawDto> resp = response.body();
            if(resp != null){
                // Uses the list's toString, which depends on the DTOs' own toString rather than on
                // Gson as the other log lines do.
                log("select: resp = " + resp.toString());
            }
            else{
                log("select: resp is null");
            }

            if (responseCode == SUCCESSCODE) {
                callback.onSuccess(resp);
            } else {
                // For example, a 200 carrying a full list ends here as onError(200, null) and the
                // list is dropped.
                callback.onError(responseCode, null);
            }
        }
        else{
            // Reading the error body can itself fail; the failure is only printed, so onError is
            // still reached.
            try {
                // string() consumes the error body stream, so it can be read only once per
                // response.
                log("response.errorBody.string = " + response.errorBody().string());
            }
            catch(Exception ex){
                ex.printStackTrace();
            }

            // A non-2xx such as 404 ends as onError(404, null) once the error text has been logged
            // or the read has failed.
            callback.onError(responseCode, null);
        }
    }

    /**
     * onSuccess may receive null when the server's body could not be converted.
     */
    public interface CashbookIdsCallback{
        void onSuccess(CashbookIdsResponse response);
        void onError(Long httpCode, Throwable t);
    }

    /**
     * Defaults to a blocking call.
     */
    public void cashbookIds(String baseUrl, String auth, long cashdeskId, final CashbookIdsCallback callback) {
        cashbookIds(baseUrl, auth, cashdeskId, callback, true);
    }

    /**
     * Only the numeric id is sent, so unlike the other methods no JSON payload is logged first.
     */
    public void cashbookIds(String baseUrl, String auth, long cashdeskId, final CashbookIdsCallback callback, boolean synch) {
        log("cashbookIds started for baseUrl '" + baseUrl + "' and cashdeskId " +  cashdeskId);
        try{
            DataByLawServerAPI api = getDataByLawServerAPI(baseUrl, auth);
            Call<CashbookIdsResponse> call = api.cashbookIds(cashdeskId);
            if(synch){
                // Only a successful HTTP status reaches onSuccess, with a null body when parsing
                // fails; any other status goes to onError.
                Response<CashbookIdsResponse> response = call.execute();
                if(response.isSuccessful()){
                    callback.onSuccess(response.body());
                }
                else{
                    // The cast is needed because an int cannot be boxed directly into the Long
                    // parameter.
                    callback.onError((long) response.code(), null);
                }
            }
            else{
                call.enqueue(new Callback<CashbookIdsResponse>() {
                    @Override
                    public void onResponse(Call<CashbookIdsResponse> call, Response<CashbookIdsResponse> response) {
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<CashbookIdsResponse> call, Throwable t) {
                        // Code 1 with the cause, matching the other asynchronous failure paths.
                        callback.onError(ERRORCODE_REQUEST_FAILURE, t);
                    }
                });
            }
        } catch (Exception e) {
            callback.onError(ERRORCODE_GENERAL, e);
        }
    }

    public interface TsetransactionerrorAddCallback{
        void onSuccess();
        void onError(Long httpCode, TsetransactionerrorAddResponse errorbody, Throwable t);
    }

    /**
     * Defaults to a blocking call, so it must not run on the main thread.
     */
    public void tsetransactionerrorAdd(String baseUrl, String auth, List<TsetransactionerrorDto> tsetransactionerrorDtoList, final TsetransactionerrorAddCallback callback) {
        tsetransactionerrorAdd(baseUrl, auth, tsetransactionerrorDtoList, callback, true);
    }

    /**
     * Follows the same flow as add: log, build the API, then execute or enqueue and hand the
     * response to its handler.
     */
    public void tsetransactionerrorAdd(String baseUrl, String auth, List<TsetransactionerrorDto> tsetransactionerrorDtoList, final TsetransactionerrorAddCallback callback, boolean synch) {

        log("tsetransactionerrorAdd started for baseUrl '" + baseUrl + "'");
        log("json: " + getGson().toJson(tsetransactionerrorDtoList));

        try{

            DataByLawServerAPI api = getDataByLawServerAPI(baseUrl, auth);
            Call<TsetransactionerrorAddResponse> apiCall = api.tsetransactionerrorAdd(tsetransactionerrorDtoList);

            if(synch){
                Response<TsetransactionerrorAddResponse> response = apiCall.execute();
                onTsetransactionerrorAddResponse(response, callback);
            }
            else{
                apiCall.enqueue(new Callback<TsetransactionerrorAddResponse>() {
                    @Override
                    public void onResponse(Call<TsetransactionerrorAddResponse> call, Response<TsetransactionerrorAddResponse> response) {
                        onTsetransactionerrorAddResponse(response, callback);
                    }

                    @Override
                    public void onFailure(Call<TsetransactionerrorAddResponse> call, Throwable t) {
                        callback.onError(ERRORCODE_REQUEST_FAILURE, null, t);
                    }
                });
            }

        } catch (Exception e) {
            callback.onError(ERRORCODE_GENERAL, null, e);
        }
    }

    /**
     * Same success rule as onAddResponse: status 202, a non-null body and isSuccess() true.
     */
    private void onTsetransactionerrorAddResponse(Response<TsetransactionerrorAddResponse> response, TsetransactionerrorAddCallback callback){

        long responseCode = response.code();
        log("tsetransactionerrorAdd: response.code = " + responseCode);
        TsetransactionerrorAddResponse addTsetransactionerrorResponse = response.body();

        if(addTsetransactionerrorResponse != null){
            log("tsetransactionerrorAdd: response.body = " + getGson().toJson(addTsetransactionerrorResponse));
        }

        if (responseCode==SUCCESSCODE && addTsetransactionerrorResponse != null && addTsetransactionerrorResponse.isSuccess()) {
            callback.onSuccess();
        } else {
            // A 202 whose body is missing reaches onError with both errorbody and throwable null.
            callback.onError(responseCode, addTsetransactionerrorResponse, null);
        }
    }

    /**
     * Mirrors SelectCallback for tsetransactionerror records.
     */
    public interface TsetransactionerrorSelectCallback{
        void onSuccess(List<TsetransactionerrorDto> result);
        void onError(Long httpCode, Throwable t);
    }

    /**
     * Defaults to a blocking call.
     */
    public void tsetransactionerrorSelect(String baseUrl, String auth, TsetransactionerrorRequestDto tsetransactionerrorRequestDto, final TsetransactionerrorSelectCallback callback) {
        tsetransactionerrorSelect(baseUrl, auth, tsetransactionerrorRequestDto, callback, true);
    }

    /**
     * Same flow as select, with tsetransactionerror request and result types.
     */
    public void tsetransactionerrorSelect(String baseUrl, String auth, TsetransactionerrorRequestDto tsetransactionerrorRequestDto, final TsetransactionerrorSelectCallback callback, boolean synch) {
        log("tsetransactionerrorSelect started for baseUrl '" + baseUrl + "'");
        log("json: " + getGson().toJson(tsetransactionerrorRequestDto));

        try{
            DataByLawServerAPI api = getDataByLawServerAPI(baseUrl, auth);
            Call<List<TsetransactionerrorDto>> apiCall = api.tsetransactionerrorSelect(tsetransactionerrorRequestDto);

            if(synch){
                Response<List<TsetransactionerrorDto>> response = apiCall.execute();
                onTsetransactionerrorSelectResponse(response, callback);
            }
            else{
                apiCall.enqueue(new Callback<List<TsetransactionerrorDto>>() {
                    @Override
                    public void onResponse(Call<List<TsetransactionerrorDto>> call, Response<List<TsetransactionerrorDto>> response) {
                        onTsetransactionerrorSelectResponse(response, callback);
                    }

                    @Override
                    public void onFailure(Call<List<TsetransactionerrorDto>> call, Throwable t) {
                        callback.onError(ERRORCODE_REQUEST_FAILURE, t);
                    }
                });
            }

        } catch (Exception e) {
            callback.onError(ERRORCODE_GENERAL, e);
        }
    }

    /**
     * Same decision tree as onSelectResponse: non-2xx logs the error body, 2xx other than 202 is
     * an error, and only 202 delivers the list, which may be null.
     */
    private void onTsetransactionerrorSelectResponse(Response<List<TsetransactionerrorDto>> response, TsetransactionerrorSelectCallback callback){

        long responseCode = response.code();
        log("tsetransactionerrorSelect: response.code = " + responseCode);

        if(response.isSuccessful()){
            List<TsetransactionerrorDto> resp = response.body();
            if(resp != null){
                log("select: resp = " + resp.toString());
            }
            else{
                log("select: resp is null");
            }

            if (responseCode == SUCCESSCODE) {
                callback.onSuccess(resp);
            } else {
                callback.onError(responseCode, null);
            }
        }
        else{
            try {
                log("response.errorBody.string = " + response.errorBody().string());
            }
            catch(Exception ex){
                ex.printStackTrace();
            }

            callback.onError(responseCode, null);
        }
    }

    /**
     * A new OkHttpClient and Retrofit instance are built per request, so no connection pool or
     * interceptor state is shared between calls.
     */
    private DataByLawServerAPI getDataByLawServerAPI(String baseUrl, String auth) {

        // Every call builds its own client, so the interceptors, TLS setup and token captured
        // below apply to this request only.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so this one runs before the
        // Authorization interceptor added further down.
        httpClientBuilder.addInterceptor(new SentryOkHttpInterceptor());
        // Reports connection and call lifecycle events of this client to Sentry.
        httpClientBuilder.eventListener(new SentryOkHttpEventListener());
        // TLS settings are applied before the auth interceptor is added and before the client is
        // built.
        OkHttp.ensureSSLCommunication(httpClientBuilder);

        // The header is added only for a non-empty token. With null or "" the request goes out
        // without Authorization.
        if(auth != null && !auth.isEmpty()){
            //Request Interceptor für Authorization Header
            httpClientBuilder.addInterceptor(chain -> {

                // newBuilder copies the outgoing request, leaving the original unchanged.
                Request original = chain.request();
                // addHeader appends rather than replaces, so for a token "abc" the header sent is
                // "Bearer abc" alongside any Authorization header already present.
                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Authorization", "Bearer " + auth);

                Request request = requestBuilder.build();
                // The header is added on every request this client sends, including retries made
                // through the chain.
                return chain.proceed(request);
            });
        }

        OkHttpClient httpClient = httpClientBuilder.build();

        // Retrofit's baseUrl throws IllegalArgumentException for an unparsable URL or for one
        // whose path does not end in a slash; that exception reaches the calling method's catch as
        // code 0.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .build();

        // create returns a proxy of the interface; each method call on it yields a new Call bound
        // to this client.
        DataByLawServerAPI dataByLawServerAPI = retrofit.create(DataByLawServerAPI.class);
        return dataByLawServerAPI;
    }

    /**
     * Lazily creates the Gson instance on first use, without synchronization. The same instance
     * serves both logging and the converter.
     */
    private Gson getGson() {
        // The first call, whether from logging or from building the converter, fixes the instance
        // all later calls share.
        if (gson == null) {
            gson = WiGson.getGson();
        }

        return gson;
    }

    /**
     * Writes to standard output with the class name prefix, not to the Android log.
     */
    private void log(String message) {
        // DEBUG is a compile-time true, so every payload, including request bodies, is written to
        // stdout.
        if (DEBUG)
            System.out.println(LOGTAG + ": " + message);
    }
}
