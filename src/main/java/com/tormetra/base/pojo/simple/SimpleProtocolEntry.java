/*
 * SimpleProtocolEntry adds to SyncBase tag, barcode, name and type strings and boxed person,
 * processing and processingtype ids.
 */
package com.tormetra.base.pojo.simple;

import com.tormetra.android.synclog.pojo.SyncBase;

public class SimpleProtocolEntry extends SyncBase {
    private String tag;
    private Long person_id;
    private String barcode;
    private String name;
    private Long processing_id;
    private String type;
    private Long processingtype_id;

}
