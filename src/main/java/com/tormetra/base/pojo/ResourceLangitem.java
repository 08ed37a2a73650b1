/*
 * Sync entity with no fields or methods beyond what SyncBase gives it.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class ResourceLangitem extends SyncBase {

}
