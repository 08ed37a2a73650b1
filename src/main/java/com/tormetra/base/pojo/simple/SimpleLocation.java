/*
 * SimpleLocation adds no fields or methods to what SyncBase provides.
 */
package com.tormetra.base.pojo.simple;

import com.tormetra.android.synclog.pojo.SyncBase;

public class SimpleLocation extends SyncBase {

}
