/*
 * Implements the device authorisation API on the V2 client by turning each client result into
 * completion of the CompletableFuture passed in. Every method except registerCashdesk first resets
 * the given URL interceptor to the V2 service URL from the licence repository, so a URL changed
 * since the last call is used. Errors flagged in a response and exceptions thrown by the client
 * both end in exceptional completion, except in hasDeviceSession, which reports a flagged error as
 * false. getDevice converts the status response into the app's Device model through mapToDevice.
 */
package com.tormetra.android.pos.wicloud.service.v2.controller;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.wicloud.model.Device;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceStatusResponse;
import de.tormetra.mobile.wicloud.client.v2.models.auth.GetDeviceSessionResponse;
import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.RegisterCashdeskResponse;
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey;

import java.util.ArrayList;
import java.util.List;

import java9.util.concurrent.CompletableFuture;

public class DeviceAuthApiControllerV2Impl implements DeviceAuthApi {

    private final WicloudClientV2 client;
    private final WicloudKeyHelper wicloudKeyHelper;
    private final UrlInterceptor urlInterceptor;
    private final LicenceRepository licenceRepository;

    public DeviceAuthApiControllerV2Impl(WicloudClientV2 client, WicloudKeyHelper wicloudKeyHelper, UrlInterceptor urlInterceptor, LicenceRepository licenceRepository) {
        this.client = client;
        this.wicloudKeyHelper = wicloudKeyHelper;
        this.urlInterceptor = urlInterceptor;
        this.licenceRepository = licenceRepository;
    }

    /**
     * Without this, requests would go to whatever base URL the interceptor held before the licence
     * data changed.
     */
    private void updateEndpointUrl() {
        this.urlInterceptor.setBaseUrl(licenceRepository.getWicloudServiceUrlV2());
    }

    /**
     * A response flagged as error fails the future with a generic "Error" throwable; a thrown
     * exception is wrapped as the cause of a new Throwable.
     */
    @Override
    public void getDeviceSessionCustomerId(CompletableFuture<String> future) {
        updateEndpointUrl();
        try {
            GetDeviceSessionResponse getDeviceSessionResponse = client.getDeviceSessionJava();
            if (getDeviceSessionResponse.getError().getHasError()) {
                future.completeExceptionally(new Throwable("Error"));
            } else {
                future.complete(getDeviceSessionResponse.getCustomerId());
            }
        } catch (Exception e) {
            future.completeExceptionally(new Throwable(e));
        }
    }

    /**
     * True only when the response has no error and carries a non-null device id; a flagged error
     * gives false, and only a thrown exception fails the future.
     */
    @Override
    public void hasDeviceSession(CompletableFuture<Boolean> future) {
        updateEndpointUrl();
        try {
            GetDeviceSessionResponse getDeviceSessionResponse = client.getDeviceSessionJava();
            if (getDeviceSessionResponse.getError().getHasError()) {
                future.complete(false);
            } else {
                if (getDeviceSessionResponse.getDeviceId() != null) {
                    future.complete(true);
                } else {
                    future.complete(false);
                }
            }
        } catch (Exception e) {
            future.completeExceptionally(new Throwable(e));
        }
    }

    /**
     * The outcome arrives through two callbacks: success completes true, failure completes false
     * and ignores the result details; each returns null to satisfy the callback's return type. An
     * exception thrown while starting the call fails the future.
     */
    @Override
    public void registerDevice(CompletableFuture<Boolean> future, String customerId, JSONWebKey publicKey, String description) {
        updateEndpointUrl();
        try {
            this.client.registerDeviceJava(
                    customerId,
                    publicKey,
                    description,
                    () -> {
                        future.complete(true);
                        return null;
                    },
                    (resultDetails) -> {
                        future.complete(false);
                        return null;
                    }
            );
        } catch (Exception e) {
            future.completeExceptionally(new Throwable(e));
        }
    }

    /**
     * A flagged error fails the future before mapping, so mapToDevice is reached here only with an
     * error-free response.
     */
    @Override
    public void getDevice(CompletableFuture<Device> future) {
        updateEndpointUrl();
        try {
            DeviceStatusResponse deviceStatusResponse = client.getDeviceStatusJava();
            if (deviceStatusResponse.getHasError()) {
                future.completeExceptionally(new Throwable("Error"));
            } else {
                Device device = mapToDevice(deviceStatusResponse);
                future.complete(device);
            }
        } catch (Exception e) {
            future.completeExceptionally(new Throwable(e));
        }
    }

    /**
     * For an error response builds a Device holding the single message "Error"; otherwise copies
     * id, app and cash desk number from the device session.
     */
    private Device mapToDevice(DeviceStatusResponse deviceStatusResponse) {
        Device device;
        if (deviceStatusResponse.getHasError()) {
            List<String> errorMsgs = new ArrayList<>();
            errorMsgs.add("Error");
            device = new Device(errorMsgs);
        } else {
            String deviceId = deviceStatusResponse.getDeviceSession().getId();
            String app = deviceStatusResponse.getDeviceSession().getApp();
            String cashdeskNo = deviceStatusResponse.getDeviceSession().getCashDeskNumber();
            String customerId = null;
            String customerName = null;

            // A session without a customer leaves customer id and name null rather than failing.
            if (deviceStatusResponse.getDeviceSession().getCustomer() != null) {
                customerId = deviceStatusResponse.getDeviceSession().getCustomer().getId();
                customerName = deviceStatusResponse.getDeviceSession().getCustomer().getName();
            }

            // Boolean.TRUE.equals turns a null authorized flag into false, giving an inactive
            // device instead of a NullPointerException from unboxing.
            boolean isActive = Boolean.TRUE.equals(deviceStatusResponse.getDeviceSession().getAuthorized());

            device = new Device(deviceId, customerId, customerName, app, isActive, cashdeskNo);
        }
        return device;
    }

    /**
     * Neither refreshes the base URL nor catches exceptions: the client's response, error or not,
     * goes straight to the future, and a thrown exception reaches the caller with the future left
     * incomplete.
     */
    @Override
    public void registerCashdesk(CompletableFuture<RegisterCashdeskResponse> future, String customerId, String cashdeskNo, String description) {
        future.complete(this.client.registerCashdeskJava(customerId, description, cashdeskNo));
    }
}
