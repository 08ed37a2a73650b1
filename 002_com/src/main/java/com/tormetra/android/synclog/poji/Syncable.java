package com.tormetra.android.synclog.poji;

/**
 * Marks a model class whose objects are synchronised with the server.
 */
public interface Syncable {
}
