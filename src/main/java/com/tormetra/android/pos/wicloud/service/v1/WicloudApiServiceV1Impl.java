/*
 * API version 1 reuses the whole V2 service and leaves out only the loyalty card and coupon apis.
 */
package com.tormetra.android.pos.wicloud.service.v1;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.service.FiscalApi;
import com.tormetra.android.pos.wicloud.service.v2.WicloudApiServiceV2Impl;

/**
 * The cloud hub service of API version 1: device and fiscal calls only; the V1 hub offers no coupon
 * or loyalty card service, so those calls fail.
 */
public class WicloudApiServiceV1Impl extends WicloudApiServiceV2Impl {

    public WicloudApiServiceV1Impl(DeviceAuthApi deviceAuthApi, FiscalApi fiscalApi, LicenceRepository licenceRepository, WicashPreferencesRepository preferencesRepository) {
        // The two nulls fill the loyalty card and coupon slots. The shared call helper fails those
        // futures with UnsupportedOperationException and never reaches the hub.
        super(deviceAuthApi, fiscalApi, null, null, licenceRepository, preferencesRepository);
    }
}
