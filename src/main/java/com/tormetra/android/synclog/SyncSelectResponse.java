/*
 * Collects the SelectResult entries that SyncService builds from a select answer and passes to
 * onSelectResponse.
 */
package com.tormetra.android.synclog;

import java.util.List;

/**
 * The server's answer to a sync select: one result per model type.
 */
public class SyncSelectResponse {

    private List<SelectResult> results;

    public List<SelectResult> getResults() {
        return results;
    }

    public void setResults(List<SelectResult> results) {
        this.results = results;
    }
}
