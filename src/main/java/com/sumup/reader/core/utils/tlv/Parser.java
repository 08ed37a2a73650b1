/*
 * Walks a byte range as a sequence of BER-TLV objects. Primitive tags become PrimitiveObject with
 * a copy of their value; constructed tags become ConstructedObject, filled by parsing their value
 * range again. Every bound check returns null rather than throwing, and a null from any nested
 * level makes the whole result null.
 */
package com.sumup.reader.core.utils.tlv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Parses BER-TLV objects; constructed tags (bit 6 of the first tag byte) are parsed recursively. */
public final class Parser {

    private Parser() {
    }

    /** Returns the objects from offset to the end of data, or null if the data is malformed. */
    public static List<TlvObj> parse(byte[] data, int offset) {
        return parse(data, offset, data.length);
    }

    private static List<TlvObj> parse(byte[] data, int offset, int end) {
        List<TlvObj> objects = new ArrayList<>();
        int pos = offset;
        while (pos < end) {
            int tagStart = pos;
            // A first tag byte whose low five bits are all ones starts a multi-byte tag. Following
            // bytes with the top bit set continue it, and the first byte without that bit ends it,
            // so 9F 02 is a two-byte tag.
            if ((data[pos++] & 0x1F) == 0x1F) {
                while (pos < end && (data[pos] & 0x80) != 0) {
                    pos++;
                }
                // Steps over the last tag byte. If the tag ran up to end, pos passes end and the
                // next check returns null.
                pos++;
            }
            if (pos >= end) {
                return null;
            }
            byte[] tag = Arrays.copyOfRange(data, tagStart, pos);
            // A byte below 0x80 is the length itself. Otherwise its low seven bits count the
            // length bytes that follow, so 82 01 00 gives 256.
            int length = data[pos++] & 0xFF;
            if ((length & 0x80) != 0) {
                int count = length & 0x7F;
                length = 0;
                for (int i = 0; i < count; i++) {
                    if (pos >= end) {
                        return null;
                    }
                    length = (length << 8) | (data[pos++] & 0xFF);
                }
            }
            // Four length bytes can turn the int negative. That case, and a value running past
            // end, both return null.
            if (length < 0 || length > end - pos) {
                return null;
            }
            if ((tag[0] & 0x20) != 0) {
                ConstructedObject constructed = new ConstructedObject(tag);
                List<TlvObj> children = parse(data, pos, pos + length);
                if (children == null) {
                    return null;
                }
                for (TlvObj child : children) {
                    constructed.appendVal(child);
                }
                objects.add(constructed);
            } else {
                objects.add(new PrimitiveObject(tag, Arrays.copyOfRange(data, pos, pos + length)));
            }
            pos += length;
        }
        return objects;
    }
}
