/*
 * A constructed TLV object whose value is rebuilt on every call from its children, in the order
 * they were appended. getValueVector returns the live list that appendVal adds to, so changes made
 * through it change the encoding.
 */
package com.sumup.reader.core.utils.tlv;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A BER-TLV object whose value is a sequence of TLV objects. */
public class ConstructedObject extends TlvObj {

    private final List<TlvObj> mValueVector = new ArrayList<>();

    public ConstructedObject(int tag) {
        super(tag);
    }

    ConstructedObject(byte[] tag) {
        super(tag);
    }

    public void appendVal(TlvObj obj) {
        mValueVector.add(obj);
    }

    public List<TlvObj> getValueVector() {
        return mValueVector;
    }

    @Override
    public byte[] getValueBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (TlvObj obj : mValueVector) {
            // Each child serializes itself, which recurses through nested constructed objects.
            byte[] bytes = obj.serialize();
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
