package com.tormetra.android.synclog.poji;

/**
 * A model object that is synchronised with the server. The synclog id is the position of the
 * object's last change in the server's sync log; -1 marks an object to be taken as new.
 */
public interface Syncable {

    void setSynclogId(Long synclogId);
}
