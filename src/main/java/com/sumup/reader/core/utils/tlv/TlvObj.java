/*
 * Base of the TLV tree. It keeps the tag bytes and builds the encoding from the subclass's
 * getValueBytes: the tag, then the BER length from TlvBERHelper, then the value. An int tag is
 * split into its significant bytes, so 0x9F02 becomes 9F 02, and getTagAsInteger joins them back.
 */
package com.sumup.reader.core.utils.tlv;

import java.io.ByteArrayOutputStream;

/** A BER-TLV object: tag bytes, then the BER length, then the value. */
public abstract class TlvObj {

    private final byte[] mTag;

    protected TlvObj(int tag) {
        mTag = tagToBytes(tag);
    }

    protected TlvObj(byte[] tag) {
        mTag = tag;
    }

    public byte[] getTag() {
        return mTag;
    }

    public int getTagAsInteger() {
        int tag = 0;
        for (byte b : mTag) {
            tag = (tag << 8) | (b & 0xFF);
        }
        return tag;
    }

    public abstract byte[] getValueBytes();

    /** Length of the whole object: tag, length bytes and value. */
    public int getObjectLength() {
        // For a constructed object, getValueBytes serializes every child, so this costs a full
        // encoding.
        int valueLength = getValueBytes().length;
        return mTag.length + TlvBERHelper.serializeLength(valueLength).length + valueLength;
    }

    public byte[] serialize() {
        byte[] value = getValueBytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(mTag, 0, mTag.length);
        byte[] length = TlvBERHelper.serializeLength(value.length);
        out.write(length, 0, length.length);
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    private static byte[] tagToBytes(int tag) {
        // A tag of 0 still gets one byte.
        int size = (tag & 0xFF000000) != 0 ? 4 : (tag & 0xFF0000) != 0 ? 3 : (tag & 0xFF00) != 0 ? 2 : 1;
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (tag >> (8 * (size - 1 - i)));
        }
        return bytes;
    }
}
