/*
 * Callback-style contract for device registration and session checks, where the caller owns the
 * future and the implementation completes it. registerDevice answers whether the hub accepted the
 * device and hasDeviceSession whether a session exists. registerCashdesk sends a customer id, a
 * cash desk number and a serial.
 */
package com.tormetra.android.pos.wicloud.service;

import com.tormetra.android.pos.wicloud.model.Device;

import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.RegisterCashdeskResponse;
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey;

import java9.util.concurrent.CompletableFuture;

/** Device registration and session at the hub; each answer completes the given future. */
public interface DeviceAuthApi {
    void getDeviceSessionCustomerId(CompletableFuture<String> callback);

    void getDevice(CompletableFuture<Device> callback);

    void hasDeviceSession(CompletableFuture<Boolean> callback);

    void registerDevice(CompletableFuture<Boolean> callback, String token, JSONWebKey publicKey, String cashdesknumber);

    void registerCashdesk(CompletableFuture<RegisterCashdeskResponse> callback, String customerID, String cashdesknumber, String cashdeskserial);
}
