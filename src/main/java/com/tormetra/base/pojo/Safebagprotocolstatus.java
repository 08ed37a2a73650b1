/*
 * Sync entity for a safe bag protocol status, whose Status enum gives each known state a fixed
 * long id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Safebagprotocolstatus extends SyncBase {


    /**
     * The same constant as Status.CREATED, reachable without naming the nested enum; its id is 1.
     */
    public static final Status CREATED = Status.CREATED;

    /**
     * Ids of the safe bag protocol states.
     */
    public enum Status {
        CREATED(1L);

        public final long id;

        Status(long id) {
            this.id = id;
        }
    }
}
