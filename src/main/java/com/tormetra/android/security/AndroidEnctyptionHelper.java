package com.tormetra.android.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.tormetra.android.log.WiLog;

import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

/**
 * The device's RSA key pair for signing stored objects: kept in the Android key store under a fixed
 * alias; where the platform has no Android key store, a key pair held for the process is used.
 * Signatures are SHA256withRSA over the 4-byte object hash or over a message's bytes, Base64
 * encoded.
 */
public final class AndroidEnctyptionHelper {

    private static final String LOGTAG = AndroidEnctyptionHelper.class.getName();
    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String ALIAS = "wibase_signing_key";
    private static final String ALGORITHM = "SHA256withRSA";

    private static KeyPair processKeyPair;

    public AndroidEnctyptionHelper() {
    }

    private static KeyStore keyStore() {
        try {
            KeyStore ks = KeyStore.getInstance(KEYSTORE);
            ks.load(null);
            return ks;
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized boolean hasKeyset() {
        try {
            KeyStore ks = keyStore();
            return ks != null ? ks.containsAlias(ALIAS) : processKeyPair != null;
        } catch (Exception e) {
            WiLog.e(LOGTAG, "hasKeyset", e);
            return false;
        }
    }

    /** Creates a new key pair, replacing an existing one. */
    public static synchronized void createNewKeys(Context context) {
        try {
            if (keyStore() != null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE);
                generator.initialize(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                        .setKeySize(2048)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .build());
                generator.generateKeyPair();
            } else {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                processKeyPair = generator.generateKeyPair();
            }
        } catch (Exception e) {
            WiLog.e(LOGTAG, "createNewKeys", e);
        }
    }

    /** The public key, null without a key pair. */
    public static synchronized PublicKey getPublicKey() {
        try {
            KeyStore ks = keyStore();
            if (ks == null) {
                return processKeyPair == null ? null : processKeyPair.getPublic();
            }
            return ks.containsAlias(ALIAS) ? ks.getCertificate(ALIAS).getPublicKey() : null;
        } catch (Exception e) {
            WiLog.e(LOGTAG, "getPublicKey", e);
            return null;
        }
    }

    private static PrivateKey getPrivateKey() throws Exception {
        KeyStore ks = keyStore();
        if (ks == null) {
            return processKeyPair == null ? null : processKeyPair.getPrivate();
        }
        return (PrivateKey) ks.getKey(ALIAS, null);
    }

    private static byte[] message(int messageHash) {
        return ByteBuffer.allocate(4).putInt(messageHash).array();
    }

    /** Signature of the hash with the private key, null without a key pair. */
    public static synchronized String sign(int messageHash) {
        return sign(message(messageHash));
    }

    /** Signature of the message with the private key, null without a key pair. */
    public static synchronized String sign(byte[] message) {
        try {
            PrivateKey key = getPrivateKey();
            if (key == null) {
                return null;
            }
            Signature signature = Signature.getInstance(ALGORITHM);
            signature.initSign(key);
            signature.update(message);
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            WiLog.e(LOGTAG, "sign", e);
            return null;
        }
    }

    /** Whether the signature (Base64) was made over the hash with the key's private key. */
    public static boolean verify(PublicKey key, String signatureText, int messageHash) {
        try {
            Signature signature = Signature.getInstance(ALGORITHM);
            signature.initVerify(key);
            signature.update(message(messageHash));
            return signature.verify(Base64.decode(signatureText, Base64.NO_WRAP));
        } catch (Exception e) {
            WiLog.e(LOGTAG, "verify", e);
            return false;
        }
    }
}
