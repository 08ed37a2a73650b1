/*
 * Base list-item click listener that logs the clicked view together with its position, then
 * delegates to onHandleItemClick with the same arguments.
 */
package com.tormetra.android.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.tormetra.android.log.WiActionLogger;

/**
 * List item click listener that logs the click as a user action before handing it to
 * onHandleItemClick.
 */
public abstract class BaseListItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Logs first, so the click is recorded whatever the handler then does.
        WiActionLogger.logListItemClick(Log.INFO, view, WiActionLogger.ACTION_LIST_ITEM_CLICK, position);
        onHandleItemClick(adapterView, view, position, id);
    }

    public abstract void onHandleItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
