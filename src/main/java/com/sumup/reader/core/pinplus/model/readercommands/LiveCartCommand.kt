/*
 * Builds the payload that makes the reader show a shopping cart on its display, using a small
 * builder DSL of nested tags that each append their own hex encoding. generatePayload picks
 * emptyCart or contentCart. Both build a root TLV that holds timeout, abort and a TextBlocks
 * container of SingleTextBlock entries. Each ParentTag renders its children in insertion order and
 * prefixes them with its tag and a BER length. The finished hex string is wrapped in a header of
 * lengths, sequence number and module/command id, then converted to bytes.
 */
package com.sumup.reader.core.pinplus.model.readercommands

import com.sumup.reader.core.model.ReaderCommandType
import com.sumup.reader.core.pinplus.LiveCartRow
import com.sumup.reader.core.pinplus.OnReaderResponse
import com.sumup.reader.core.utils.HexUtils
import com.sumup.reader.core.utils.tlv.TlvBERHelper

/**
 * Constructs the request for the reader to display the cart live on the display until a timeout
 */
class LiveCartCommand(
    private val emptyCartLabel: String,
    private val totalLabel: String,
    private val cartRepresentation: List<LiveCartRow>,
    callback: OnReaderResponse,
) : BaseReaderCommand(ReaderCommandType.LiveCart, callback) {

    /**
     * Each cart row becomes two blocks on one line, the start text left-aligned and the end text
     * right-aligned. Rows other than the last are stacked from the top at index *
     * LINE_HEIGHT_PIXELS, so row 0 is at 0 and row 2 at 96. The last row is bottom-aligned and has
     * no coordinate. The separator and total label follow at fixed heights.
     */
    private fun contentCart(): String =
        tlv {
            timeout()
            abort()
            textBlocks {
                cartRepresentation.forEachIndexed { index, row ->
                    singleTextBlock {
                        text(row.textStart)
                        xAlignment(Alignment.START)
                        if (index != cartRepresentation.lastIndex) {
                            yAlignment(Alignment.START)
                            yCoord(index * LINE_HEIGHT_PIXELS)
                        } else {
                            yAlignment(Alignment.END)
                        }
                    }
                    singleTextBlock {
                        text(row.textEnd)
                        xAlignment(Alignment.END)
                        if (index != cartRepresentation.lastIndex) {
                            yAlignment(Alignment.START)
                            yCoord(index * LINE_HEIGHT_PIXELS)
                        } else {
                            yAlignment(Alignment.END)
                        }
                    }
                }
                singleTextBlock {
                    text(SEPARATOR)
                    xAlignment(Alignment.START)
                    yAlignment(Alignment.START)
                    yCoord(SEPARATOR_HEIGHT)
                }
                singleTextBlock {
                    text(totalLabel)
                    xAlignment(Alignment.START)
                    yAlignment(Alignment.START)
                    yCoord(TOTAL_LABEL_HEIGHT)
                }
            }
        }.renderChildren()

    /**
     * Used when the cart has no rows: a single block holding only the label, with no alignment or
     * coordinate tags.
     */
    private fun emptyCart(): String =
        tlv {
            timeout()
            abort()
            textBlocks {
                singleTextBlock {
                    text(emptyCartLabel)
                }
            }
        }.renderChildren()

    /**
     * Runs the builder on a fresh root; callers take renderChildren, so the root's own empty tag
     * and length header are never emitted.
     */
    private fun tlv(init: TLV.() -> Unit): TLV {
        val tlv = TLV()
        tlv.init()
        return tlv
    }

    fun generatePayload(): ByteArray {
        // Result expressed as a hex string (with no '0x')
        val result =
            if (cartRepresentation.isEmpty()) {
                emptyCart()
            } else {
                contentCart()
            }
        // Total length in bytes of the message
        val lengthIsHex = HEADER_LEN_IN_BYTES + result.length / 2
        return HexUtils.stringToBytes(
            HexUtils.intToHexString(lengthIsHex, 2) +
                PLACEHOLDER_SEQ_NUM +
                MODULE_AND_COMMAND_ID +
                HexUtils.intToHexString(result.length / 2, 2) +
                result,
        )
    }

    /**
     * Applied to ParentTag so that inside a nested builder lambda the outer receivers' functions
     * cannot be called implicitly; for example, calling singleTextBlock directly inside a
     * singleTextBlock lambda fails to compile.
     */
    @DslMarker
    annotation class SingleTextBlockTagMarker

    /**
     * Every node appends its encoding to a shared builder, so the order of render calls is the
     * order of bytes in the output.
     */
    abstract class Tag(val tag: String) {
        abstract fun render(builder: StringBuilder)
    }

    enum class Alignment(val value: String) {
        CENTERED("00"),
        START("01"),
        END("02"),
    }

    /**
     * Always one value byte: the tag, length 01, then the alignment code.
     */
    class XAlignment(private val alignment: Alignment = Alignment.CENTERED) : Tag("C5") {
        override fun render(builder: StringBuilder) {
            builder.append(tag).append("01").append(alignment.value)
        }
    }

    class XCoord(private val pixels: Int) : Tag("C4") {
        override fun render(builder: StringBuilder) {
            builder.append(tag).append("01").append(HexUtils.intToHexString(pixels))
        }
    }

    class YAlignment(private val alignment: Alignment = Alignment.CENTERED) : Tag("C7") {
        override fun render(builder: StringBuilder) {
            builder.append(tag).append("01").append(alignment.value)
        }
    }

    class YCoord(private val pixels: Int) : Tag("C6") {
        override fun render(builder: StringBuilder) {
            builder.append(tag).append("01").append(HexUtils.intToHexString(pixels))
        }
    }

    class Abort : Tag("C1") {
        override fun render(builder: StringBuilder) {
            builder.append(tag)
                .append("01")
                .append("00")
        }
    }

    class Timeout : Tag("C0") {
        override fun render(builder: StringBuilder) {
            builder.append(tag)
                .append("01")
                .append("00")
        }
    }

    /**
     * The length is the UTF-8 byte count, not the character count; "Total" gives a declared length
     * of 5 followed by 10 hex characters.
     */
    class Text(val text: String) : Tag("C0") {
        override fun render(builder: StringBuilder) {
            val hex = HexUtils.stringToHexUTF8(text)
            builder.append(tag).append(HexUtils.intToHexString(hex.length / 2)).append(hex)
        }
    }

    @SingleTextBlockTagMarker
    abstract class ParentTag(tag: String) : Tag(tag) {
        val children = arrayListOf<Tag>()

        override fun render(builder: StringBuilder) {
            val s = renderChildren()
            val length = s.length / 2
            // The length is measured on the already rendered children, so a nested container's BER
            // length covers all of its descendants' bytes.
            builder.append(tag).append(HexUtils.bsToString(TlvBERHelper.serializeLength(length)))
                .append(s)
        }

        /**
         * init fills the new tag before it is appended, so a container is complete when it joins
         * its parent; child order follows call order.
         */
        fun <T : Tag> initTag(tag: T, init: T.() -> Unit): T {
            tag.init()
            children.add(tag)
            return tag
        }

        fun renderChildren(): String {
            val builder = StringBuilder()
            children.forEach { it.render(builder) }
            return builder.toString()
        }

        /**
         * Unlike renderChildren, this includes the tag's own header and length.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            this.render(builder)
            return builder.toString()
        }
    }

    class SingleTextBlock : ParentTag("E1") {
        fun text(text: String) = children.add(Text(text))

        fun xAlignment(alignment: Alignment) =
            children.add(
                XAlignment(alignment),
            )

        fun yAlignment(alignment: Alignment) =
            children.add(
                YAlignment(alignment),
            )

        fun xCoord(pixels: Int) = children.add(XCoord(pixels))

        fun yCoord(pixels: Int) = children.add(YCoord(pixels))
    }

    class TextBlocks : ParentTag("E0") {
        fun singleTextBlock(init: SingleTextBlock.() -> Unit) = initTag(SingleTextBlock(), init)
    }

    class TLV : ParentTag("") {
        fun textBlocks(init: TextBlocks.() -> Unit) = initTag(TextBlocks(), init)

        fun abort() = children.add(Abort())

        fun timeout() = children.add(Timeout())
    }

    companion object {
        private const val MODULE_AND_COMMAND_ID = "0117"
        private const val HEADER_LEN_IN_BYTES = 4
        private const val RESULT_LEN_IN_BYTES = 1
        /**
         * Row i is placed at i * 48 px, so row 4 sits at 192, below the separator at 208; rows at
         * index 5 or more reach 240, the total label height.
         */
        private const val LINE_HEIGHT_PIXELS = 48
        private const val TOTAL_LABEL_HEIGHT = 240
        private const val SEPARATOR_HEIGHT = 208
        private const val PLACEHOLDER_SEQ_NUM = "00"

        private const val SEPARATOR = "____________________________________"

        private const val TIMEOUT_LIVE_CART_COMMAND_DEFAULT_MS = 60000
        private const val TIMEOUT_LIVE_CART_COMMAND_SECURITY_BUFFER_MS = 5000

        /**
         * 60000 + 5000 = 65000 ms, the default plus a buffer.
         */
        const val TIMEOUT_LIVE_CART_COMMAND_MS =
            TIMEOUT_LIVE_CART_COMMAND_DEFAULT_MS + TIMEOUT_LIVE_CART_COMMAND_SECURITY_BUFFER_MS
    }
}
