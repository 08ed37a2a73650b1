/*
 * CommonListActivity that reads NFC tags by forwarding onCreate, onResume, onPause and onNewIntent
 * to an ActivityNfcExtension that uses the activity itself as listener. Subclasses supply
 * tagIdRead. By default a tag in the launch intent is read, so the finish choice matters only if a
 * subclass turns processing off.
 */
package com.tormetra.android.nfc;

import android.content.Intent;
import android.os.Bundle;

import com.tormetra.android.common.app.CommonListActivity;

public abstract class NfcListActivity extends CommonListActivity implements INfcListener {

    private ActivityNfcExtension nfcExt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so the activity is set up before its launch intent is
        // checked.
        nfcExt = new ActivityNfcExtension(this, this);
        nfcExt.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        nfcExt.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        nfcExt.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        nfcExt.onNewIntent(intent);
    }

    @Override
    public void activationCancelled(){}

    @Override
    public boolean finishActivityWhenNfcIntentOnCreate(){
        return true;
    }

    @Override
    public boolean processNfcIntentsOnCreate(){
        return true;
    }

}
