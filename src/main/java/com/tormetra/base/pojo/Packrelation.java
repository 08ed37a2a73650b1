/*
 * A SyncBase subtype whose only own member is a private pack_id Long with no accessors.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Packrelation extends SyncBase {
    private Long pack_id;

}
