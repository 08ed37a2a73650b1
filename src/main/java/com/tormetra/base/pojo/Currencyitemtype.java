/*
 * Keeps the fixed currency item type ids in an enum, so a stored id can be compared with
 * Values.NOTE.getId() or Values.COIN.getId().
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Currencyitemtype extends SyncBase {


    /**
     * Ids of the currency item types.
     */
    public enum Values {
        NOTE(1L),
        COIN(2L);

        private final long id;

        Values(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }
}
