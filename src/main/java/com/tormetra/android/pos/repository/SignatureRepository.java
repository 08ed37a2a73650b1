/*
 * Checks whether a synced object still matches its stored signature. The signature is loaded by
 * the object's signature id, and the public key is the one of the signature's creator at the
 * signature's creation time. The object's hash is recomputed with that creation time and hash
 * version and verified against the signature bytes. Exceptions from hashing or verification are
 * logged and give false.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.PublickeyDao;
import com.tormetra.android.pos.dao.SignatureDao;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.security.AndroidEnctyptionHelper;
import com.tormetra.base.pojo.Publickey;
import com.tormetra.base.pojo.Signature;
import com.tormetra.base.pojo.SyncHashBase;

import java.security.PublicKey;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SignatureRepository {

    private final SignatureDao signatureDao;
    private final PublickeyDao publickeyDao;

    @Inject
    public SignatureRepository(SignatureDao signatureDao, PublickeyDao publickeyDao) {
        this.signatureDao = signatureDao;
        this.publickeyDao = publickeyDao;
    }

    /**
     * Validates the signature of the given SyncHashBase object.
     */
    public synchronized <T extends SyncHashBase> boolean isObjectsignatureValid(T syncHashBase){
        // Starts false so every path that does not pass verification returns false.
        boolean valid = false;
        Signature signature = signatureDao.getObjectById(syncHashBase.getSignature_id());

        // These lookups sit outside the try: their exceptions, or a null signature, reach the
        // caller instead of giving false.
        Publickey publickey = publickeyDao.getPublickey(signature.getSigncreator_id(), signature.getCreated());
        try {
            // The hash depends on the signature's creation time and hash version, not only on the
            // object's fields.
            int hash = syncHashBase.getCustomHash(signature.getCreated(), signature.getHashversion());
            if(isValid(publickey, signature, hash, syncHashBase.getClass()))
                valid = true;
        } catch (Exception e) {
            e.printStackTrace();
            WiLog.e(WiposUtils.class.getCanonicalName(), "Fehler beim Validieren der Objektsignatur!!!");
        }

        return valid;
    }

    /**
     * Gives false without verifying when the stored key yields no Java PublicKey.
     */
    private boolean isValid(Publickey p, Signature s, int messageHash, Class c){
        boolean returnValue = false;

        PublicKey key = p.getJavaPublicKey();
        if(key != null) {
            returnValue = AndroidEnctyptionHelper.verify(key, s.getSignature(), messageHash);
            WiLog.d(WiposUtils.class.getCanonicalName(), "Signature for Object"+c+" valid? "+returnValue);
        }

        return returnValue;
    }

    public Signature getSignatureById(Long signature_id) {
        return signatureDao.getObjectById(signature_id);
    }
}
