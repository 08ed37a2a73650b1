/*
 * Computes a SHA-256 hex hash over an object's hash data for its current hash version and stores
 * it on the object. If there is no data, or the digest is unavailable, the object's hash is set to
 * null so it never keeps a stale value.
 */
package com.tormetra.base;

import com.tormetra.android.common.util.CodecUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.base.poji.Hashable;
import com.tormetra.base.pojo.Hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes the data of an object for its current hash version (SHA-256, hex) into a new Hash that is
 * set on the object. When the data or the digest is unavailable the object keeps no hash.
 */
public class AndroidHashHelper {

    private static final String LOGTAG = AndroidHashHelper.class.getName();

    public void hashObject(Hashable hashable) {
        // Read once and used both to select the data and to label the Hash, so the stored version
        // always matches what was digested.
        int hashversion = hashable.getCurrentHashversion();
        byte[] data = hashable.getHashData(hashversion);
        if (data == null) {
            hashable.setHash(null);
            return;
        }
        try {
            Hash hash = new Hash();
            hash.setHashvalue(CodecUtils.toHex(MessageDigest.getInstance("SHA-256").digest(data)));
            hash.setHashversion(hashversion);
            hashable.setHash(hash);
        } catch (NoSuchAlgorithmException e) {
            WiLog.e(LOGTAG, "hashObject", e);
            hashable.setHash(null);
        }
    }
}
