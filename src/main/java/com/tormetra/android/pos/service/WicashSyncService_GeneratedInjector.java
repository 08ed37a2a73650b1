/*
 * Declares the single method a dependency component calls to fill a WicashSyncService's injected
 * fields.
 */
package com.tormetra.android.pos.service;

public interface WicashSyncService_GeneratedInjector {
    void injectWicashSyncService(WicashSyncService wicashSyncService);
}
