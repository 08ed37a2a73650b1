/*
 * Keeps the value array as given, without copying, so later changes show in getObjectLength and
 * serialize.
 */
package com.sumup.reader.core.utils.tlv;

/** A BER-TLV object whose value is plain bytes. */
public class PrimitiveObject extends TlvObj {

    private final byte[] mValue;

    public PrimitiveObject(int tag, byte[] value) {
        super(tag);
        mValue = value;
    }

    PrimitiveObject(byte[] tag, byte[] value) {
        super(tag);
        mValue = value;
    }

    @Override
    public byte[] getValueBytes() {
        return mValue;
    }
}
