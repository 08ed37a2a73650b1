/*
 * Pairs a person id with a job type id as a sync entity.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class PersonJobtype extends SyncBase {
    private Long person_id;
    private Long jobtype_id;

}
