/*
 * Stores signing creators and their public keys, and looks up which key is valid now or at a given
 * time. Both DAOs are built here over the one SQLite helper passed in. createPublickey takes a
 * signcreator id, for example that of a Signcreator saved by createSigncreator. It stores the key
 * as Base64 text with a validfrom of the current UTC time. invalidatePublickey later closes that
 * key by setting validtill on the same row.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.PublickeyDao;
import com.tormetra.android.pos.dao.SigncreatorDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Publickey;
import com.tormetra.base.pojo.Signcreator;

import java.security.PublicKey;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

public class SigningKeysRepository {

    private final SigncreatorDao signcreatorDao;
    private final PublickeyDao publickeyDAO;

    public SigningKeysRepository(WiSQLiteOpenHelper openHelper) {
        this.signcreatorDao = new SigncreatorDao(openHelper);
        this.publickeyDAO = new PublickeyDao(openHelper);
    }

    public Signcreator createSigncreator(long deviceId, String description) {
        Signcreator signcreator = new Signcreator();
        signcreator.setDevice_id(deviceId);
        signcreator.setDescription(description);
        // Every signcreator made here gets this fixed namespace id; callers cannot choose another.
        signcreator.setNamespace_id(15L);
        signcreatorDao.save(signcreator);

        return signcreator;
    }

    public Publickey createPublickey(long signcreatorId, PublicKey publicKey) {
        Publickey publickey = new Publickey();
        publickey.setSigncreator_id(signcreatorId);
        // validfrom is the current UTC time in milliseconds; validtill stays unset until
        // invalidatePublickey is called.
        publickey.setValidfrom(DatetimeUtils.currentTimeMillisUTC());
        // Base64 output is plain ASCII, so turning it into a String with the default charset keeps
        // the text intact.
        byte[] encoded = Base64.encodeBase64(publicKey.getEncoded());
        publickey.setPublickey(new String(encoded));
        publickeyDAO.save(publickey);

        return publickey;
    }

    /**
     * A null datetime asks the DAO for the current key, otherwise for the key valid at that time.
     * Only the first row of the list is returned. A null or empty list gives null.
     */
    public Publickey getPublickey(long signcreatorId, Long datetime) {
        List<Publickey> publickeyList;
        if (datetime == null) {
            publickeyList = this.publickeyDAO.getCurrentPublickey(signcreatorId);
        } else {
            publickeyList = this.publickeyDAO.getPublickeyByTime(signcreatorId, datetime);
        }

        if (publickeyList == null || publickeyList.isEmpty()) {
            return null;
        }

        return publickeyList.get(0);
    }

    /**
     * Mutates the caller's Publickey and saves that same object, so the caller's copy shows the
     * new validtill.
     */
    public void invalidatePublickey(Publickey publickey, long validtillMillisUTC) {
        publickey.setValidtill(validtillMillisUTC);
        publickeyDAO.save(publickey);
    }

}
