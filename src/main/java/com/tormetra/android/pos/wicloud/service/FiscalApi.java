/*
 * Callback-style contract for fiscal setup, where the caller supplies the future and the
 * implementation completes it with the configuration or an error. getSCUConfig and getTSEConfig
 * take the same three identifiers and getServiceAuth needs none. addTSEUsing sends an
 * ExternalTSSInput together with an ExternalSubmissionClientInput.
 */
package com.tormetra.android.pos.wicloud.service;

import com.tormetra.android.pos.wicloud.model.SCUConfig;
import com.tormetra.android.pos.wicloud.model.ServiceAuth;
import com.tormetra.android.pos.wicloud.model.TSEConfig;

import de.tormetra.mobile.wicloud.client.v2.models.AddTSEUsingResponse;
import de.tormetra.mobile.wicloud.client.v2.models.ExternalSubmissionClientInput;
import de.tormetra.mobile.wicloud.client.v2.models.ExternalTSSInput;

import java9.util.concurrent.CompletableFuture;

/**
 * Fiscal configuration from the hub: the fiskaly TSE (Germany) or SCU (Austria) of the cash desk
 * and the access to it. Arguments come as location id, organisation id (wiuuid), cash desk serial.
 */
public interface FiscalApi {
    void getSCUConfig(CompletableFuture<SCUConfig> future, String locationId, String wiuuid, String cashdeskSerial);

    void getTSEConfig(CompletableFuture<TSEConfig> future, String locationId, String wiuuid, String cashdeskSerial);

    void getServiceAuth(CompletableFuture<ServiceAuth> future);

    void addTSEUsing(CompletableFuture<AddTSEUsingResponse> future, ExternalTSSInput externalTSSInput, ExternalSubmissionClientInput externalSubmissionClientInput);
}
