/*
 * Holds a public key record as a sync entity: the key as Base64 text, the signcreator_id it
 * belongs to and a validity window. On request it turns that text into a java.security.PublicKey,
 * decoding afresh on each call with nothing cached.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.security.PublicKey;
import org.codehaus.jackson.annotate.JsonIgnore;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

public class Publickey extends SyncBase {

    private String publickey;
    private long signcreator_id;
    /**
     * validfrom is primitive and reads 0 when unset; validtill may be null, and no method here
     * checks either bound.
     */
    private long validfrom;
    private Long validtill;

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }

    public long getSigncreator_id() {
        return signcreator_id;
    }

    public void setSigncreator_id(long signcreator_id) {
        this.signcreator_id = signcreator_id;
    }

    public long getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(long validfrom) {
        this.validfrom = validfrom;
    }

    public Long getValidtill() {
        return validtill;
    }

    public void setValidtill(Long validtill) {
        this.validtill = validtill;
    }

    /**
     * The key decoded from publickey (Base64, X.509); null when it is missing or not a key.
     */
    @JsonIgnore
    public PublicKey getJavaPublicKey() {
        if (publickey == null) {
            return null;
        }
        try {
            // android.util.Base64 throws IllegalArgumentException on malformed input; the outer
            // catch turns that into a null result.
            byte[] encoded = android.util.Base64.decode(publickey, android.util.Base64.DEFAULT);
            // EC is tried first and RSA second. An RSA key fails EC parsing with an exception,
            // which is caught inside the loop, and then parses as RSA. Bytes that fit neither
            // algorithm fall through to null.
            for (String algorithm : new String[]{"EC", "RSA"}) {
                try {
                    return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(encoded));
                } catch (Exception e) {
                    // try the next algorithm
                }
            }
        } catch (IllegalArgumentException e) {
            // not Base64
        }
        return null;
    }
}
