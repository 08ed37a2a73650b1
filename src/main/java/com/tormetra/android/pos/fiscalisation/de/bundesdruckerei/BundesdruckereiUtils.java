/*
 * Helpers for the secure element's certificate export. Hex text and byte arrays are converted both
 * ways. A tar archive returned by the device is split into named entries, and one certificate is
 * picked by matching the hex serial at the start of its entry name. The unsigned parsers read the
 * octal size and time fields of the tar headers and reject negative or out-of-range text with a
 * NumberFormatException.
 */
package com.tormetra.android.pos.fiscalisation.de.bundesdruckerei;

import com.cryptovision.SEAPI.TSE;
import com.cryptovision.SEAPI.exceptions.ErrorTSECommandDataInvalid;
import com.cryptovision.SEAPI.exceptions.SEException;

import java.util.ArrayList;
import java.util.Arrays;

public class BundesdruckereiUtils {
    // TODO unit test
    public static byte[] hexToBytes(String hexString) {
        // Non-hex characters such as spaces or colons are dropped first, so "1F:2a" becomes
        // "1F2a", which decodes to {0x1F, 0x2A}.
        hexString = hexString.replaceAll("[^A-Fa-f0-9]", "");
        // An odd count gets a leading zero, so "abc" becomes "0abc" and decodes to {0x0A, 0xBC}.
        if (1 == hexString.length() % 2) {
            hexString = "0" + hexString;
        }

        int len = hexString.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
        }
        return bytes;
    }

    // TODO unit test
    public static String bytesToHex(byte[] bytes, boolean uppercase) {
        final String HEX_ARRAY = uppercase ? "0123456789ABCDEF" : "0123456789abcdef";
        final char[] hexChar = HEX_ARRAY.toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking turns a negative byte into 0..255, so (byte) -1 becomes 255 and prints as
            // "ff".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexChar[v >>> 4];
            hexChars[j * 2 + 1] = hexChar[v & 0x0F];
        }
        return new String(hexChars);
    }
    public static String bytesToHex(byte[] bytes) {
        return bytesToHex(bytes, false);
    }


    /**
     * One tar entry: the header name, the modification time parsed from its octal field, and the
     * entry's data bytes.
     */
    public static class TarFile {
        public String name;
        public long time;
        public byte[] value;
    }

    // input is the tar file in byte[] format, ouput is List with file names and data, no directory support!
    // TODO cleanup and unit test
    public static ArrayList<TarFile> untar(byte[] tar_stream) {
        ArrayList<TarFile> list = new ArrayList<TarFile>();
        int i = 0;
        // Each entry is a 512-byte header followed by its data; the scan stops once 1024 bytes or
        // fewer remain, the size of the two empty blocks that close a tar archive.
        while (i + 1024 < tar_stream.length) {
            // The size is octal text at header offsets 124 to 135; NULs are removed first, so an
            // all-NUL field becomes empty and makes the parser throw.
            int filesize = parseUnsignedInt(new String(tar_stream, i + 124, 12).replace("\0", ""), 8);
            int file_end = i + 512 + filesize;
            // An entry whose data would run past the array ends the scan, and the entries found so
            // far are kept.
            if (file_end > tar_stream.length) // error
                break;
            TarFile f = new TarFile();
            f.name = new String(tar_stream, i, 100).replace("\0", "");
            f.time = parseUnsignedLong(new String(tar_stream, i + 136, 12).replace("\0", ""), 8);
            f.value = Arrays.copyOfRange(tar_stream, i + 512, file_end);
            list.add(f);
            // Data is padded to whole blocks, so a 700-byte entry takes (700 + 511) / 512 = 2
            // blocks and the next header sits at i + 512 + 1024.
            i += 512 + ((filesize + 511) / 512) * 512;
        }
        return list;
    }

    // TODO cleanup and unit test
    public static ArrayList<TarFile> exportCertificatesAsList(TSE h) throws SEException {
        // export certificates, which are returned as tar file
        byte[] tarData = h.exportCertificates();
        // split tar file into a list of tar-file-entries
        ArrayList<TarFile> cert_list = untar(tarData);

        return cert_list;
    }

    // TODO cleanup and unit test
    public static byte[] exportCertificate(TSE h, byte[] search_serial) throws SEException {
        byte[] serial = search_serial;
        // Each serial byte is two hex characters at the start of an entry name, so a 16-byte
        // serial needs a 32-character prefix.
        int serial_string_length = 2 * serial.length;

        ArrayList<TarFile> cert_list = exportCertificatesAsList(h);
        for (int i = 0; i < cert_list.size(); i++) {
            TarFile tf = cert_list.get(i);

            // A name no longer than the prefix is skipped, because the name must hold the serial
            // plus more text.
            if (serial_string_length >= tf.name.length()) {
                continue;
            }

            String cert_seq_str = tf.name.substring(0, serial_string_length);
            byte[] cert_seq = hexToBytes(cert_seq_str);

            if (Arrays.equals(serial, cert_seq)) {
                return tf.value;
            }
        }

        // Reached only when no entry's prefix matched the serial.
        throw new ErrorTSECommandDataInvalid();
    }

    // TODO unit test
    public static int parseUnsignedInt(String s, int radix) throws NumberFormatException {
        if(s == null)
            throw new NumberFormatException("null");

        final int len = s.length();
        if (len <= 0) {
            throw new NumberFormatException(s);
        }
        final char firstChar = s.charAt(0);
        if (firstChar == '-') {
            throw new NumberFormatException(String.format("Illegal leading minus sign on unsigned string %s.", s));
        }
        // Up to five digits fit in an int in any radix up to 36 (36^5 = 60466176), and so do up to
        // nine decimal digits; longer text goes through a long.
        if(len <= 5
                || (radix == 10 && len <= 9))
        {
            return Integer.parseInt(s, radix);
        }
        else
        {
            final long ell = Long.parseLong(s, radix);
            // Only values with the upper 32 bits clear are accepted, and the cast keeps the bit
            // pattern, so octal "37777777777" (0xFFFFFFFF) returns -1.
            if((ell & 0xffff_ffff_0000_0000L) == 0)
                return (int) ell;
            else
                throw new NumberFormatException(String.format("String value %s exceeds range of unsigned int.", s));
        }
    }

    // TODO unit test
    public static long parseUnsignedLong(String s, int radix)
            throws NumberFormatException {
        if(s == null)
            throw new NumberFormatException("null");

        final int len = s.length();
        if (len <= 0) {
            throw new NumberFormatException(s);
        }
        final char firstChar = s.charAt(0);
        if (firstChar == '-') {
            throw new NumberFormatException(String.format("Illegal leading minus sign on unsigned string %s.", s));
        }
        // Twelve digits fit a signed long in any radix up to 36, and so do eighteen decimal
        // digits.
        if(len <= 12 || (radix == 10 && len <= 18))
        {
            return Long.parseLong(s, radix);
        }
        else
        {
            // Longer text is split: all but the last digit are parsed as a signed long, then
            // shifted one place and the last digit added, which may wrap into the unsigned upper
            // half.
            long first = Long.parseLong(s.substring(0, len-1), radix);
            final int second = Character.digit(s.charAt(len-1), radix);
            if(second < 0)
                throw new NumberFormatException("Bad digit at end of " + s);
            long result = first * radix + second;
            // A result that compares unsigned below first is treated as overflow;
            // "18446744073709551615" gives first = 1844674407370955161 and result = -1, which as
            // unsigned is larger than first, so -1 is returned.
            if(compareUnsigned(result, first) < 0)
                throw new NumberFormatException(String.format("String value %s exceeds range of unsigned long.", s));
            return result;
        }
    }

    // TODO unit test
    public static int compareUnsigned(long x, long y) {
        // Adding Long.MIN_VALUE flips the sign bit, so signed order of the shifted values equals
        // unsigned order of the originals; -1 maps to Long.MAX_VALUE and sorts last.
        return Long.compare(x + Long.MIN_VALUE, y + Long.MIN_VALUE);
    }
}
