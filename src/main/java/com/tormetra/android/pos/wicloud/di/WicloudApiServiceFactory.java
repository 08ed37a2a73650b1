/*
 * Holds both hub services, built up front, and picks one per call from the licence repository's V2
 * URL. Callers should call getWicloudApiService each time rather than keep the result, or a
 * licence change will not reach them.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.wicloud.service.WicloudApiService;
import com.tormetra.android.pos.wicloud.service.v1.WicloudApiServiceV1Impl;
import com.tormetra.android.pos.wicloud.service.v2.WicloudApiServiceV2Impl;

/**
 * Hands out the hub service of the API version the licence selects: version 2 when the licence
 * names a V2 hub address, else version 1. Read on every call, so a licence update applies at once.
 */
public class WicloudApiServiceFactory {

    private final LicenceRepository licenceRepository;
    private final WicloudApiServiceV1Impl wicloudApiServiceV1;
    private final WicloudApiServiceV2Impl wicloudApiServiceV2;

    public WicloudApiServiceFactory(LicenceRepository licenceRepository, WicloudApiServiceV1Impl wicloudApiServiceV1, WicloudApiServiceV2Impl wicloudApiServiceV2) {
        this.licenceRepository = licenceRepository;
        this.wicloudApiServiceV1 = wicloudApiServiceV1;
        this.wicloudApiServiceV2 = wicloudApiServiceV2;
    }

    public WicloudApiService getWicloudApiService() {
        String v2Url = licenceRepository.getWicloudServiceUrlV2();
        // V2 is chosen only when the URL is non-null and is not just "/" after trimming. For
        // example, null gives V1, " / " gives V1, and a full address gives V2.
        return v2Url != null && !v2Url.trim().equals("/") ? wicloudApiServiceV2 : wicloudApiServiceV1;
    }
}
