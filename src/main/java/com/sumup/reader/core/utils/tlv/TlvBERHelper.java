/*
 * Encodes a TLV length in the fewest bytes; TlvObj uses it for both serialize and getObjectLength.
 */
package com.sumup.reader.core.utils.tlv;

/** BER length encoding: one byte below 0x80, else 0x80 + count followed by the length bytes. */
public final class TlvBERHelper {

    private TlvBERHelper() {
    }

    public static byte[] serializeLength(int length) {
        if (length < 0x80) {
            return new byte[]{(byte) length};
        }
        // The long form writes its bytes big-endian after the count byte, so 300 gives 82 01 2C.
        int count = length > 0xFFFFFF ? 4 : length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
        byte[] bytes = new byte[count + 1];
        bytes[0] = (byte) (0x80 | count);
        for (int i = 0; i < count; i++) {
            bytes[count - i] = (byte) (length >> (8 * i));
        }
        return bytes;
    }
}
