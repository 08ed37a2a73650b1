/*
 * Describes one server-driven instruction: an Action, a screen reference, and for API calls which
 * Api, Method and optional endpoint to use, plus two parameter maps. Static factories build the
 * fixed API-call directives for the TXGW and TRIANGLE APIs. getParamsAsBundle turns the params
 * into an Android Bundle so they can travel with Android components.
 */
package com.sumup.base.network.serverdriven.cube.model;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

public class Directive implements Serializable {

    /**
     * When parsed by GsonHelper, these enums match case-insensitively, so "open_screen" maps to
     * OPEN_SCREEN. An unknown name leaves the field null.
     */
    public enum Action {
        API_CALL,
        OPEN_SCREEN,
        OPEN_STATIC_SCREEN,
        OPEN_TAP_ON_PHONE,
        VIRTUAL_TERMINAL,
        DISMISS,
        EMV_USER_INPUT
    }

    public enum Api {
        TRIANGLE,
        TXGW,
        TXGW_PINPLUS_READER,
        TXGW_READER_FW;
    }

    public enum Method {
        MERCHANT_TUTORIAL_UPDATE,
        GET_TRANSACTION_STATUS,
        CHECKOUT,
        GET_CHECKOUT_STATUS,
        CANCEL_CHECKOUT,
        REQUEST_RECEIPT,
        SELECT_APP
    }

    private Action mAction;
    private String mScreenRef;
    private String mEndpoint;
    private Method mMethod;
    private Map<String, Object> mParams;
    private Api mApi;
    private Map<String, Object> mPassThroughParams;

    /**
     * Built once at class initialization. Because the setters are public, any change made through
     * this reference is seen by every holder of it.
     */
    public static final Directive SEND_TXGW_CHECKOUT = createTxGwCheckoutDirective();

    public static Directive createForApiCall(Api api, Method method) {
        // Leaves the endpoint null, as the virtual terminal factories also do.
        return createForApiCall(api, method, null);
    }

    public static Directive createForApiCall(Api api, Method method, String endpoint) {
        Directive d = new Directive();
        d.setAction(Action.API_CALL);
        d.setEndpoint(endpoint);
        d.setMethod(method);
        d.setApi(api);
        return d;
    }

    private static Directive createTxGwCheckoutDirective() {
        Directive directive = new Directive();
        directive.setAction(Action.API_CALL);
        directive.setApi(Api.TXGW);
        directive.setMethod(Method.CHECKOUT);
        directive.setEndpoint("/api/checkout/v0");
        return directive;
    }

    /**
     * Unlike the TXGW checkout, this sets no endpoint, so getEndpoint returns null.
     */
    public static Directive createVirtualTerminalDirective() {
        Directive directive = new Directive();
        directive.setAction(Action.API_CALL);
        directive.setApi(Api.TRIANGLE);
        directive.setMethod(Method.CHECKOUT);
        return directive;
    }

    public static Directive createVirtualTerminalStatusDirective() {
        Directive directive = new Directive();
        directive.setAction(Action.API_CALL);
        directive.setApi(Api.TRIANGLE);
        directive.setMethod(Method.GET_CHECKOUT_STATUS);
        return directive;
    }

    public Action getAction() {
        return mAction;
    }

    public void setAction(Action action) {
        mAction = action;
    }

    public Api getApi() {
        return mApi;
    }

    public void setApi(Api api) {
        mApi = api;
    }

    public String getEndpoint() {
        return mEndpoint;
    }

    public void setEndpoint(String endpoint) {
        mEndpoint = endpoint;
    }

    public Method getMethod() {
        return mMethod;
    }

    public void setMethod(Method method) {
        mMethod = method;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public void setParams(Map<String, Object> params) {
        mParams = params;
    }

    /**
     * Returns null instead of an empty Bundle when there are no params. Every value is cast to
     * Serializable, so a non-Serializable value throws ClassCastException, while a null value
     * passes the cast.
     */
    public Bundle getParamsAsBundle() {
        if (mParams == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            bundle.putSerializable(entry.getKey(), (Serializable) entry.getValue());
        }

        return bundle;
    }

    /**
     * Has no setter, so this map is only filled from within the package or by reflection.
     */
    public Map<String, Object> getPassThroughParams() {
        return mPassThroughParams;
    }

    public String getScreenRef() {
        return mScreenRef;
    }

    public void setScreenRef(String screenRef) {
        mScreenRef = screenRef;
    }

    @Override
    public String toString() {
        // Shows only the action and screen reference, so logged API-call directives omit api,
        // method, endpoint and both parameter maps.
        StringBuffer sb = new StringBuffer("Directive{");
        sb.append("action='").append(mAction).append('\'');
        sb.append(", screenRef='").append(mScreenRef).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
