/*
 * A subclass supplies its data per hash version through Hashable, getCustomHash folds that data
 * and a time into one int, and sign hands that int to a helper class by reflection.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import com.tormetra.base.poji.Hashable;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * A synced entity whose data is signed: the signature row it points to holds the signed hash of
 * its data for a hash version and the signing time.
 */
public abstract class SyncHashBase extends SyncBase implements Hashable {

    private Long signature_id;

    /**
     * signature and hash are left out of JSON, so only signature_id is carried there; the loaded
     * Signature and Hash objects have to be set separately.
     */
    @JsonIgnore
    private Signature signature;

    @JsonIgnore
    private Hash hash;

    public Long getSignature_id() {
        return signature_id;
    }

    public void setSignature_id(Long signature_id) {
        this.signature_id = signature_id;
    }

    public Signature getSignature() {
        return signature;
    }

    public void setSignature(Signature signature) {
        this.signature = signature;
    }

    @Override
    public Hash getHash() {
        return hash;
    }

    @Override
    public void setHash(Hash hash) {
        this.hash = hash;
    }

    /**
     * The hash that is signed: the object's data of this hash version together with the time.
     */
    public int getCustomHash(long created, int hashversion) {
        // Arrays.hashCode gives 0 for a null array, so a version without data hashes to
        // Long.hashCode(created) alone: created 5 gives 31 * 0 + 5 = 5. The int arithmetic wraps
        // on overflow.
        return 31 * Arrays.hashCode(getHashData(hashversion)) + Long.hashCode(created);
    }

    /**
     * Signs the current hash version of this object at the given time with the encryption helper's
     * static sign(int); null when the helper cannot sign.
     */
    public String sign(Class<?> encryptionHelper, long created) {
        int messageHash = getCustomHash(created, getCurrentHashversion());
        try {
            // The helper must offer a public static sign(int) that returns a String; a missing
            // method, an exception thrown inside sign, or a non-String result all end in null.
            return (String) encryptionHelper.getMethod("sign", int.class).invoke(null, messageHash);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
