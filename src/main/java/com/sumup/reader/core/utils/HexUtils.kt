/*
 * Converts between bytes, hex text and unsigned integers. Each byte is masked with 0xFF before
 * use, so negative Java bytes print and add up as values 0x80 to 0xFF.
 */
package com.sumup.reader.core.utils

/** Hex text and big-endian integers of the card reader's byte protocol. */
object HexUtils {

    /** The bytes as upper-case hex, pairs separated by a space when [spaced]. */
    @JvmStatic
    @JvmOverloads
    fun bsToString(bytes: ByteArray?, spaced: Boolean = false): String =
        bytes?.joinToString(if (spaced) " " else "") { "%02X".format(it.toInt() and 0xFF) } ?: ""

    /** Hex text (spaces allowed) as bytes. */
    @JvmStatic
    fun stringToBytes(hex: String): ByteArray {
        val digits = hex.filterNot { it.isWhitespace() }
        // Whitespace is dropped first, so "A 1" becomes "A1". An odd digit count throws
        // IllegalArgumentException, and a pair that is not hex throws NumberFormatException.
        require(digits.length % 2 == 0) { "Odd number of hex digits: $hex" }
        return ByteArray(digits.length / 2) { digits.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    /** The UTF-8 bytes of the text as hex. */
    @JvmStatic
    fun stringToHexUTF8(text: String): String = bsToString(text.toByteArray(Charsets.UTF_8))

    /** The value as upper-case hex, zero-padded to [digits], or to whole bytes when none is given. */
    @JvmStatic
    @JvmOverloads
    fun intToHexString(value: Int, digits: Int = 0): String {
        val hex = Integer.toHexString(value).uppercase()
        // Odd-length hex is padded to an even width: 0xABC gives "0ABC", 0 gives "00", and -1
        // gives "FFFFFFFF". A digits value smaller than the hex length never cuts it short.
        val width = if (digits > 0) digits else hex.length + hex.length % 2
        return hex.padStart(width, '0')
    }

    /** The first [length] bytes (all when none is given) as an unsigned big-endian number; no bytes read as 0. */
    @JvmStatic
    @JvmOverloads
    fun binaryBsToInt(bytes: ByteArray?, length: Int = bytes?.size ?: 0): Int {
        if (bytes == null) return 0
        var result = 0
        // Bytes are shifted in from the left, so 01 02 gives 258. With more than four bytes, the
        // first ones are shifted out of the Int.
        for (i in 0 until minOf(length, bytes.size)) {
            result = (result shl 8) or (bytes[i].toInt() and 0xFF)
        }
        return result
    }

    /**
     * The value as bytes: as few as hold it but at least [minLength], at most [maxLength]
     * (higher bytes are dropped); most significant first when [bigEndian].
     */
    @JvmStatic
    fun intToBinaryBs(value: Int, minLength: Int, maxLength: Int, bigEndian: Boolean): ByteArray {
        var size = 4
        // Leading zero bytes are dropped, keeping at least one, so 0x0102 gives size 2 and 0 gives
        // size 1. coerceIn throws when minLength exceeds maxLength.
        while (size > 1 && (value ushr ((size - 1) * 8)) and 0xFF == 0) size--
        size = size.coerceIn(minLength, maxLength)
        val unsigned = value.toLong() and 0xFFFFFFFFL
        // Positions four or more bytes up lie past the int and are filled with zero, so a size
        // above 4 pads with leading zeros.
        val bytes = ByteArray(size) { i -> (size - 1 - i).let { if (it < 4) (unsigned ushr (it * 8)).toByte() else 0 } }
        return if (bigEndian) bytes else bytes.reversedArray()
    }
}
