/*
 * Event pairing a Uri with an Activity. Both are set only in the constructor and are only read
 * afterwards, even though the fields are not final.
 */
package com.sumup.merchant.reader.events;

import android.app.Activity;
import android.net.Uri;

public class OpenPrivacyRulesEvent {

    private Uri mUri;
    private Activity mActivity;

    public OpenPrivacyRulesEvent(Uri uri, Activity activity) {
        this.mUri = uri;
        this.mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public Uri getUri() {
        return mUri;
    }
}
