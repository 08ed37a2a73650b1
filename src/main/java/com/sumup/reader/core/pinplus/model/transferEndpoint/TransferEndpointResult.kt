/*
 * Turns a TLV object into one of two results. If the first child is tagged 0xC0, the result is a
 * NoEndpointInfo carrying that bare status. Otherwise it is a TransferEndpointInfo built from the
 * tagged fields inside a nested constructed object. fromTlvObj is the only non-private entry
 * point: it passes constructed objects to parseConstructedObjected, which chooses the branch. A
 * non-constructed input, an empty container or a non-constructed first child each yield null.
 */
package com.sumup.reader.core.pinplus.model.transferEndpoint

import com.sumup.android.logging.Log
import com.sumup.reader.core.utils.HexUtils
import com.sumup.reader.core.utils.tlv.ConstructedObject
import com.sumup.reader.core.utils.tlv.TlvObj

sealed class TransferEndpointResult {

    data class TransferEndpointInfo(
        val endpointId: ByteArray? ,
        val status: ByteArray?,
        val endpointInfo: ByteArray?
    ) : TransferEndpointResult() {
        /**
         * Prints the byte fields as hex through HexUtils.bsToString, because the generated
         * data-class toString would show array identities rather than their contents.
         */
        override fun toString(): String {
            var stringValue = "TransferEndpointInfo("
            stringValue += "endpointId = ${HexUtils.bsToString(endpointId)}, "
            stringValue += "status =${HexUtils.bsToString(status)}, "
            stringValue += "endpointInfo = ${HexUtils.bsToString(endpointInfo)}"
            stringValue += ")"
            return stringValue
        }
    }

    data class NoEndpointInfo(
        val status: ByteArray
    ) : TransferEndpointResult()


    companion object {

        private const val TAG_ENDPOINT_ID = 0xC1
        private const val TAG_EXECUTION_STATUS = 0xC2
        /**
         * This tag is checked only on the outer container's first child, never inside the nested
         * info object.
         */
        private const val TAG_ENDPOINT_STATUS = 0xC0
        private const val TAG_ENDPOINT_INFO_DATA = 0xE2


        @JvmStatic
        fun fromTlvObj(tlvObj: TlvObj): TransferEndpointResult? {
            return if (tlvObj is ConstructedObject) {
                parseConstructedObjected(tlvObj)
            } else {
                Log.i("Expecting transfer endpoint info TLV object, but got: $tlvObj")
                null
            }
        }


        private fun parseConstructedObjected(tlvObj: ConstructedObject): TransferEndpointResult? {
            if (tlvObj.getValueVector().isEmpty()) return null

            // Only the first child decides the result; any later siblings are ignored.
            val firstTlvObj = tlvObj.getValueVector().first()
            return if (firstTlvObj.getTagAsInteger() == TAG_ENDPOINT_STATUS) {
                val status = firstTlvObj.getValueBytes()
                NoEndpointInfo(status)
            } else {
                parseEndpointInfo(firstTlvObj)
            }
        }


        private fun parseEndpointInfo(endpointInfo: TlvObj): TransferEndpointResult? {
            if (endpointInfo !is ConstructedObject) {
                Log.i("Expected a constructed object for transfer endpoint info, but got: $endpointInfo")
                return null
            }
            var bsEndpointId: ByteArray? = null
            var bsStatus: ByteArray? = null
            var bsEndpointInfo: ByteArray? = null

            // Tags other than the three known ones are skipped. A repeated tag overwrites the
            // earlier value, so the last occurrence wins. Tags that never appear leave their field
            // null.
            endpointInfo.valueVector.forEach {
                when (it.getTagAsInteger()) {
                    TAG_ENDPOINT_ID -> bsEndpointId = it.getValueBytes()
                    TAG_EXECUTION_STATUS -> bsStatus = it.getValueBytes()
                    TAG_ENDPOINT_INFO_DATA -> bsEndpointInfo = it.getValueBytes()
                    else -> {}
                }
            }

            return TransferEndpointInfo(bsEndpointId, bsStatus, bsEndpointInfo)
        }
    }
}
