/*
 * Turns hex strings into bytes, parses them with the TLV Parser, and hands the single top-level
 * object to TransferEndpointResult.fromTlvObj. It then checks which result type comes back and
 * what fields it holds.
 */
package com.sumup.reader.core.pinplus.model

import android.app.Application
import com.sumup.reader.core.pinplus.model.transferEndpoint.TransferEndpointResult
import com.sumup.reader.core.utils.HexUtils
import com.sumup.reader.core.utils.tlv.Parser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reader's transfer endpoint answer (Solo printer and firmware transfers), read from its BER-TLV bytes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferEndpointResultTest {

    /**
     * single() fails the test unless the bytes parse to exactly one top-level object, and !! fails
     * it if the parser returns null.
     */
    private fun parse(hex: String) = TransferEndpointResult.fromTlvObj(Parser.parse(HexUtils.stringToBytes(hex), 0)!!.single())

    @Test
    fun readsEndpointIdStatusAndInfoFromTheInfoContainer() {
        // The cast fails unless this answer produces TransferEndpointInfo; endpointInfo keeps its
        // raw bytes, which are compared as hex.
        val result = parse("E10DE00BC10105C20100E203C30107") as TransferEndpointResult.TransferEndpointInfo
        assertArrayEquals(byteArrayOf(0x05), result.endpointId)
        assertArrayEquals(byteArrayOf(0x00), result.status)
        assertEquals("C30107", HexUtils.bsToString(result.endpointInfo))
    }

    @Test
    fun aLeadingEndpointStatusMeansNoEndpointInfoAndAPrimitiveAnswerIsNone() {
        // This answer produces NoEndpointInfo, which carries only the status byte 0x02.
        val result = parse("E103C00102")
        assertTrue(result is TransferEndpointResult.NoEndpointInfo)
        assertArrayEquals(byteArrayOf(0x02), (result as TransferEndpointResult.NoEndpointInfo).status)
        // The same inner bytes without the leading E103 give null rather than an exception.
        assertNull(parse("C00102"))
    }
}
