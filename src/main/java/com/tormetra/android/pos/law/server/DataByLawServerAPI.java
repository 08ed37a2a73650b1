/*
 * Retrofit interface for the DataByLaw server. The add, addsummary and tsetransactionerror/add
 * calls upload lists of records, and the two select calls read records back by a request object.
 * cashbookids lists the cashbooks of one cash desk. Each method returns a Call that is not yet
 * executed; the caller runs it with execute or enqueue and checks the response.
 */
package com.tormetra.android.pos.law.server;

import com.tormetra.databylaw.dto.v1.AddDataByLawResponse;
import com.tormetra.databylaw.dto.v1.AddSummaryResponse;
import com.tormetra.databylaw.dto.v1.CashbookIdsResponse;
import com.tormetra.databylaw.dto.v1.DataByLawDto;
import com.tormetra.databylaw.dto.v1.DataByLawRequestDto;
import com.tormetra.databylaw.dto.v1.SummaryDto;
import com.tormetra.databylaw.dto.v1.TsetransactionerrorAddResponse;
import com.tormetra.databylaw.dto.v1.TsetransactionerrorDto;
import com.tormetra.databylaw.dto.v1.TsetransactionerrorRequestDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The DataByLaw server (licence setting databylaw_service_url): it keeps the fiscal data
 * (DFKA documents, summaries, TSE errors) of every cash desk. Answers 202 when it took the data.
 */
public interface DataByLawServerAPI {

    /**
     * The paths are relative, so Retrofit resolves them against its base URL.
     */
    @POST("databylaw/add")
    Call<AddDataByLawResponse> add(@Body List<DataByLawDto> dataList);

    @POST("databylaw/addsummary")
    Call<AddSummaryResponse> addsummary(@Body List<SummaryDto> summaryDtoList);

    @POST("databylaw/select")
    Call<List<DataByLawDto>> select(@Body DataByLawRequestDto requestDto);

    /**
     * The cash desk id is put into the path, so cashdeskId 12 requests databylaw/cashbookids/12.
     */
    @GET("databylaw/cashbookids/{cashdeskId}")
    Call<CashbookIdsResponse> cashbookIds(@Path("cashdeskId") long cashdeskId);

    @POST("tsetransactionerror/add")
    Call<TsetransactionerrorAddResponse> tsetransactionerrorAdd(@Body List<TsetransactionerrorDto> tsetransactionerrorDtoList);

    @POST("tsetransactionerror/select")
    Call<List<TsetransactionerrorDto>> tsetransactionerrorSelect(@Body TsetransactionerrorRequestDto tsetransactionerrorRequestDto);
}
