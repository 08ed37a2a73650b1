package payment;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import de.valnero.vrpayme.lib.DeepLinkType;

import java.nio.charset.StandardCharsets;

/*
 * Stand-in for part of the VR pay me SDK (package "payment", not served by any registry): only
 * the members that the bundled SDK classes in de.valnero.vrpayme.lib call.
 */
/**
 * Who asks and how: the calling context, activity or fragment, the API key derived from the app's
 * id and secret, the callback scheme the result comes back to and the way the terminal app is
 * reached.
 */
public final class RequestOptions {

    private final Context context;
    private final Activity activity;
    private final Fragment fragment;
    private final String apiKey;
    private final String callbackScheme;
    private final DeepLinkType deepLinkType;

    public RequestOptions(Context context, Activity activity, Fragment fragment, String secret, String appId,
                          String callbackScheme, DeepLinkType deepLinkType) {
        this.context = context;
        this.activity = activity;
        this.fragment = fragment;
        this.apiKey = Base64.encodeToString((appId + ":" + secret).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        this.callbackScheme = callbackScheme;
        this.deepLinkType = deepLinkType;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getCallbackScheme() {
        return callbackScheme;
    }

    public DeepLinkType getDeepLinkType() {
        return deepLinkType;
    }
}
