/*
 * Holds the response of a server RPC: the list of screens, the ref of the screen to show, payment
 * types, a total and error data. A ref-to-screen map is built from the list the first time
 * getScreen or getScreenMap is called and reused afterwards.
 */
package com.sumup.base.network.serverdriven.cube.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Result of a server-driven RPC call, holding the returned screens and related data.
 */
public class RpcResult {
    private Map<String, String> mEmvErrors;
    private Notification mNotificationUnmatchedReader;
    private Map<String, Integer> mPaymentTypes;
    private Map<String, Screen> mScreenMap;
    private List<Screen> mScreens;
    private String mShowScreen;
    private Integer mTotal;

    /**
     * Throws NullPointerException if mScreens is null; when two screens share a ref, the later one
     * in the list replaces the earlier.
     */
    private void initScreenMap() {
        mScreenMap = new HashMap<>();
        for (final Screen screen : mScreens) {
            mScreenMap.put(screen.getRef(), screen);
        }
    }

    @Nullable
    public Map<String, Integer> getPaymentTypes() {
        return mPaymentTypes;
    }

    /**
     * Returns null for an unknown ref even though the method is not annotated as nullable.
     */
    public Screen getScreen(@NonNull final String ref) {
        if (mScreenMap == null) {
            initScreenMap();
        }

        return mScreenMap.get(ref);
    }

    @NonNull
    public Map<String, Screen> getScreenMap() {
        // The map is built once, so later changes to mScreens are not reflected in it.
        if (mScreenMap == null) {
            initScreenMap();
        }

        return mScreenMap;
    }

    @Nullable
    public List<Screen> getScreens() {
        return mScreens;
    }

    @Nullable
    public String getShowScreen() {
        return mShowScreen;
    }

    @Nullable
    public Integer getTotal() {
        return mTotal;
    }

    @Override
    @NonNull
    public String toString() {
        return "RpcResult{show_screen=" + mShowScreen + '}';
    }
}
