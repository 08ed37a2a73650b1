/*
 * Contract for objects that supply the bytes to hash for a given version, report their current
 * hash version, and hold the resulting Hash.
 */
package com.tormetra.base.poji;

import com.tormetra.base.pojo.Hash;

/**
 * An object whose data for a given hash version is hashed into a Hash.
 */
public interface Hashable {

    byte[] getHashData(int version);

    int getCurrentHashversion();

    Hash getHash();

    void setHash(Hash hash);
}
