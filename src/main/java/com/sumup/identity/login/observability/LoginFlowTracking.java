/*
 * Sends login and signup funnel events to an Analytics instance through static helpers that hold
 * no state. Click, success and complete-profile events carry a Bundle whose single "method" entry
 * records whether SSO applied; generateTrackingParams builds it. The auth migration events send no
 * parameters and pass null. Callers pass the Analytics object on every call, so the class needs no
 * setup and imposes no call order.
 */
package com.sumup.identity.login.observability;

import android.os.Bundle;

import com.sumup.analyticskit.Analytics;

public class LoginFlowTracking {

    public static final String EVENT_SIGNUP_CLICKED = "welcome_screen_sign_up_clicked";
    public static final String EVENT_LOGIN_CLICKED = "welcome_screen_login_clicked";

    public static final String EVENT_SIGNUP_SUCCESS = "sign_up";
    public static final String EVENT_LOGIN_SUCCESS = "login";

    public static final String EVENT_COMPLETE_PROFILE_AFTER_SIGNUP = "completeprof_present_after_signup";
    public static final String EVENT_COMPLETE_PROFILE_AFTER_LOGIN = "completeprof_present_after_login";

    private static final String EVENT_PRE_AUTH_SCREEN_PRESENTED = "preauth_screen_present";
    private static final String EVENT_PRE_AUTH_SCREEN_CANCELED = "preauth_canceled";
    private static final String EVENT_PRE_AUTH_STARTED = "preauth_start";
    private static final String EVENT_PRE_AUTH_MAIN_SCREEN_PRESENTATION = "main_screen_present_after_preauth";

    /**
     * These are the key and the two possible values of the only parameter ever sent: true maps to
     * "sso" and false to "in_app".
     */
    private static final String METHOD = "method";
    private static final String METHOD_SSO = "sso";
    private static final String METHOD_IN_APP = "in_app";

    /**
     * The boolean only picks the method value. For example, trackSignupClicked(analytics, true)
     * sends welcome_screen_sign_up_clicked with method=sso.
     */
    public static void trackSignupClicked(Analytics analytics, boolean isSsoUserLoggedIn) {
        analytics.trackEvent(EVENT_SIGNUP_CLICKED, generateTrackingParams(isSsoUserLoggedIn));
    }

    public static void trackLoginClicked(Analytics analytics, boolean isSsoUserLoggedIn) {
        analytics.trackEvent(EVENT_LOGIN_CLICKED, generateTrackingParams(isSsoUserLoggedIn));
    }

    public static void trackSignupSuccess(Analytics analytics, boolean isSsoUserLoggedIn) {
        analytics.trackEvent(EVENT_SIGNUP_SUCCESS, generateTrackingParams(isSsoUserLoggedIn));
    }

    public static void trackLoginSuccess(Analytics analytics, boolean isSsoUserLoggedIn) {
        analytics.trackEvent(EVENT_LOGIN_SUCCESS, generateTrackingParams(isSsoUserLoggedIn));
    }

    /**
     * One method covers both complete-profile events. isSignup picks the event name and
     * ssoPermissionGranted only sets the method value, so (a, false, true) sends
     * completeprof_present_after_signup with method=in_app.
     */
    public static void trackCompleteProfile(Analytics analytics, boolean ssoPermissionGranted, boolean isSignup) {
        final String event = isSignup ? EVENT_COMPLETE_PROFILE_AFTER_SIGNUP : EVENT_COMPLETE_PROFILE_AFTER_LOGIN;
        analytics.trackEvent(event, generateTrackingParams(ssoPermissionGranted));
    }

    /**
     * This and the next three migration helpers pass null rather than an empty Bundle, so the
     * Analytics implementation receives null parameters for these events.
     */
    public static void trackAuthMigrationScreenPresented(final Analytics analytics) {
        analytics.trackEvent(EVENT_PRE_AUTH_SCREEN_PRESENTED, null);
    }

    public static void trackAuthMigrationCanceled(final Analytics analytics) {
        analytics.trackEvent(EVENT_PRE_AUTH_SCREEN_CANCELED, null);
    }

    public static void trackAuthMigrationStarted(final Analytics analytics) {
        analytics.trackEvent(EVENT_PRE_AUTH_STARTED, null);
    }

    public static void trackMainScreenPresentationAfterAuthMigration(final Analytics analytics) {
        analytics.trackEvent(EVENT_PRE_AUTH_MAIN_SCREEN_PRESENTATION, null);
    }

    // --- Private methods ---
    private static Bundle generateTrackingParams(boolean ssoPermissionGranted) {
        // A fresh Bundle is made on every call, so parameters never carry over from one event to
        // another.
        final Bundle params = new Bundle();
        params.putString(METHOD, ssoPermissionGranted ? METHOD_SSO : METHOD_IN_APP);
        return params;
    }
}
