/*
 * Adds NFC tag reading to an Activity that forwards its lifecycle calls here. onCreate must run
 * first, because it gets the adapter and builds the pending intent, filters and tech list.
 * onResume passes these to foreground dispatch, and onPause withdraws them again. A tag can arrive
 * in the launch intent, checked in onCreate, or through onNewIntent while the activity is in
 * front. Both paths go through processIntent, which passes only the tag id to the INfcListener. On
 * resume, if NFC is in use but switched off, a dialog offers the system NFC settings or reports
 * cancellation to the listener.
 */
package com.tormetra.android.nfc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Build;

import com.tormetra.android.core.R;
import com.tormetra.android.log.WiLog;

public class ActivityNfcExtension {

    private final static String LOGTAG = ActivityNfcExtension.class.getName();

    private Activity activity;
    private INfcListener listener;
    private NfcAdapter adapter;
    private PendingIntent pendingIntent;
    private IntentFilter[] intentFilters;
    private String[][] techLists;

    private ActivityNfcExtension(){}

    public ActivityNfcExtension(final Activity activity, final INfcListener listener){
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * If an NFC intent started the activity, the listener decides whether that tag is read now. If
     * not, it decides whether the activity closes. With a null listener the launch intent is
     * ignored.
     */
    public void onCreate(){
        init();
        if(isNFCIntent(activity.getIntent())){
            if(listener != null){
                boolean processNfcIntents = listener.processNfcIntentsOnCreate();
                if(processNfcIntents){
                    processIntent(activity.getIntent());
                } else {
                    boolean closeActivity = listener.finishActivityWhenNfcIntentOnCreate();
                    if(closeActivity){
                        if(activity != null){
                            activity.finish();
                        }
                    }
                }
            }
        }
    }

    public void onNewIntent(final Intent intent){
        processIntent(intent);
    }

    /**
     * The switched-off check runs before dispatch is enabled, so the dialog can reappear on every
     * resume while NFC stays disabled.
     */
    public void onResume() {
        checkStatus();
        if(adapter != null) {
            // Foreground dispatch sends matching tags to this activity only while it is resumed,
            // which is why onPause must disable it again.
            adapter.enableForegroundDispatch(activity, pendingIntent, intentFilters, techLists);
        }
    }

    public void onPause() {
        if(adapter != null){
            adapter.disableForegroundDispatch(activity);
        }
    }


    private void init(){
        adapter = NfcAdapter.getDefaultAdapter(activity);
        // From API 31 a PendingIntent must declare its mutability. It must be mutable so the
        // system can add the tag extras to it.
        int PendingIntentFlag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0; //PendingIntent.FLAG_MUTABLE required since Android 12 (31)
        // With SINGLE_TOP, a tag scanned while this activity is on top reaches it through
        // onNewIntent instead of starting a new instance.
        pendingIntent = PendingIntent.getActivity(activity, 0,
                new Intent(activity, activity.getClass()).addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntentFlag);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            // This filter matches only NDEF tags with plain-text content. The exception is
            // checked, so it must be caught even for this fixed type.
            ndef.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new RuntimeException("fail", e);
        }
        intentFilters = new IntentFilter[]{ndef,};
        // Any tag that supports NfcA also matches, through the tech-discovered action, whether or
        // not it holds NDEF data.
        techLists = new String[][]{new String[]{NfcA.class.getName()}};
    }

    private void checkStatus(){
        // The dialog appears only when the device has an adapter, NfcStatus reports NFC as used,
        // and the adapter is currently off.
        if (adapter != null && NfcStatus.isNfcUsed(activity) && !adapter.isEnabled()) {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
            alertbox.setTitle(R.string.nfc_inactive_dialog_title);
            alertbox.setMessage(R.string.nfc_inactive_dialog_message);
            DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    Intent setnfc = new Intent(android.provider.Settings.ACTION_NFC_SETTINGS);
                    // After the user returns from settings, the next onResume checks the status
                    // again and enables dispatch.
                    activity.startActivity(setnfc);
                }
            };
            alertbox.setPositiveButton(R.string.nfc_inactive_dialog_ok_button_label, positiveListener);

            DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    listener.activationCancelled();
                }
            };
            alertbox.setNegativeButton(R.string.nfc_inactive_dialog_cancel_button_label, negativeListener);

            alertbox.show();
        }
    }

    /**
     * Intents with other actions are skipped without logging. For NFC intents, a missing listener,
     * a missing tag or an empty id is only logged, so tagIdRead receives only non-empty ids.
     */
    private void processIntent(final Intent intent){
        if(isNFCIntent(intent)){
            if(listener != null){
                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                if(tag != null){
                    byte[] id = tag.getId();
                    if (id.length > 0)
                    {
                        listener.tagIdRead(id);
                    } else {
                        WiLog.d(LOGTAG, "tag id is empty!");
                    }
                } else {
                    WiLog.d(LOGTAG, "tag is null!");
                }
            } else {
                WiLog.d(LOGTAG, "nfc listener is null");
            }
        }
    }

    /**
     * Accepts all three NFC discovery actions, so tags matched by the text filter, the NfcA tech
     * list or the generic tag action are handled alike. A null intent or null action yields false.
     */
    private boolean isNFCIntent(final Intent intent)
    {
        boolean result = false;
        if( intent != null)
        {
            String action = intent.getAction();
            if( action != null && ( NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) )
            {
                result = true;
            }
        }
        return result;
    }

}
