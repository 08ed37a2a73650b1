package com.tormetra.android.pos.wicloud.interceptors;

import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper;
import com.tormetra.android.security.AndroidEnctyptionHelper;

import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every wicloud request with the device key registered at the hub: the signature covers the
 * request's method, path and time, and the key's modulus names the key. Without a device key
 * (device not registered yet) requests go out unsigned.
 */
public class WicloudSignInterceptor implements Interceptor {

    static final String HEADER_KEY = "X-Wicloud-Key";
    static final String HEADER_TIME = "X-Wicloud-Time";
    static final String HEADER_SIGNATURE = "X-Wicloud-Signature";

    private final WicloudKeyHelper wicloudKeyHelper;

    public WicloudSignInterceptor(WicloudKeyHelper wicloudKeyHelper) {
        this.wicloudKeyHelper = wicloudKeyHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        PublicKey publicKey = AndroidEnctyptionHelper.hasKeyset() ? AndroidEnctyptionHelper.getPublicKey() : null;
        if (publicKey instanceof RSAPublicKey) {
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            String signature = AndroidEnctyptionHelper.sign((request.method() + request.url().encodedPath() + time).getBytes(StandardCharsets.UTF_8));
            if (signature != null) {
                JSONWebKey key = wicloudKeyHelper.getPublicKeyAsJSONWebKeyInput((RSAPublicKey) publicKey);
                request = request.newBuilder()
                        .header(HEADER_KEY, key.getN())
                        .header(HEADER_TIME, time)
                        .header(HEADER_SIGNATURE, signature)
                        .build();
            }
        }
        return chain.proceed(request);
    }
}
