/*
 * Launches a payment app from a host app by deep link, either as a URI built from the host's
 * callback scheme or, on the deprecated path, as an explicit component intent started for a
 * result. start() checks the API key, reads the deep link type from the host options and
 * dispatches to one launch path. Both paths first check that the intent resolves through the
 * package manager and throw AppNotInstalledException if it does not. Subclasses supply the URI,
 * action, extras and request code, while every other value is read from the shared host options at
 * launch time.
 */
package de.valnero.vrpayme.lib;

import payment.PaymentConstants;
import payment.RequestOptions;
import payment.StringUtils2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.List;

public abstract class DeepLinkLauncher {

    /**
     * Options read at each launch, so changes made after construction take effect on the next
     * start().
     */
    public final RequestOptions host;

    public DeepLinkLauncher(RequestOptions host) {
        this.host = host;
    }

    public abstract Uri buildCallbackUri(String apiKey, String callbackScheme);
    @Deprecated public abstract String getPackageAction(DeepLinkType deepLinkType);
    @Deprecated public abstract void populateIntent(Intent intent);
    @Deprecated public abstract int getRequestCode();

    public void validateApiKey() throws RequestBuilderException {
        // Any key other than ENCODED_API_KEY aborts before an intent is built.
        if (!PaymentConstants.ENCODED_API_KEY.equals(host.getApiKey())) {
            throw new RequestBuilderException(RequestBuilderException.ReasonType.INVALID_API_KEY, "wrong API key");
        }
    }

    public final void launchAppScheme(DeepLinkType deepLinkType) throws RequestBuilderException, AppNotInstalledException {
        String callbackScheme = host.getCallbackScheme();
        if (StringUtils2.isEmpty(callbackScheme)) {
            throw new RequestBuilderException(RequestBuilderException.ReasonType.INVALID_CALLBACK_SCHEME, "invalid callback scheme");
        }

        Uri uri = buildCallbackUri(host.getApiKey(), callbackScheme);
        String packageAction = getPackageAction(host.getDeepLinkType());
        Intent intent = new Intent(packageAction, uri);

        // Checked first because startActivity throws ActivityNotFoundException when nothing
        // handles the intent.
        if (!isResolvable(intent, deepLinkType)) {
            throw new AppNotInstalledException();
        }

        host.getContext().startActivity(intent);
    }

    @Deprecated
    public final void launchComponent(DeepLinkType deepLinkType) throws AppNotInstalledException {
        final Intent intent = buildComponentIntent();

        if (!isResolvable(intent, deepLinkType)) {
            throw new AppNotInstalledException();
        }

        // The host must supply either an activity or a fragment, since the result is delivered to
        // whichever one started the intent.
        if (host.getActivity() == null) {
            host.getFragment().startActivityForResult(intent, getRequestCode());
        } else {
            host.getActivity().startActivityForResult(intent, getRequestCode());
        }
    }

    public final String getLibVersion() {
        return "2.5.0";
    }

    public void start() throws RequestBuilderException, AppNotInstalledException {
        validateApiKey();

        final DeepLinkType deepLinkType = host.getDeepLinkType();
        // A type that matches neither case falls through without launching anything.
        switch (host.getDeepLinkType()) {
            case COMPONENT:
                launchComponent(deepLinkType);
                break;
            case APP_SCHEME:
                launchAppScheme(deepLinkType);
                break;
        }
    }

    public final boolean isResolvable(Intent intent, DeepLinkType deepLinkType) {
        // Uses the explicit context first, then the activity, then the fragment's context.
        Context context = host.getContext() != null ? host.getContext() : host.getActivity() != null ? host.getActivity() :  host.getFragment().requireContext();
        PackageManager packageManager = context.getPackageManager();

        switch (deepLinkType) {
            case COMPONENT:
                return queryActivityExists(intent, packageManager);
            case APP_SCHEME:
                return resolvesActivity(intent, packageManager);
        }

        // Reached only for a type that matches no case above.
        return false;
    }

    @Deprecated
    public final ComponentName getTargetComponent() {
        return new ComponentName("de.valnero.vrpayme", "de.valnero.vrpayme.terminal.MainActivity");
    }

    @Deprecated
    public final Intent buildComponentIntent() {
        String packageAction = getPackageAction(host.getDeepLinkType());
        final Intent intent = new Intent(packageAction);
        intent.setComponent(getTargetComponent());
        intent.putExtra("API_KEY", host.getApiKey());
        intent.putExtra("REQUEST_CODE", getRequestCode());
        intent.putExtra("LIB_VERSION", getLibVersion());
        // Called last, so subclass extras can add to or overwrite the standard ones.
        populateIntent(intent);
        return intent;
    }

    @Deprecated
    public final boolean queryActivityExists(Intent intent, PackageManager packageManager) {
        List<ResolveInfo> activities;
        // API 33 and above take the ResolveInfoFlags overload, and older versions take the
        // int-flag form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY));
        } else {
            activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        }
        return !activities.isEmpty();
    }

    public final boolean resolvesActivity(Intent intent, PackageManager packageManager) {
        // Returns null when no activity matches the intent.
        final ComponentName componentName = intent.resolveActivity(packageManager);
        return componentName != null;
    }
}
