package com.sumup.merchant.reader.troubleshooting.model

import com.sumup.merchant.reader.models.Reader
import java.io.Serializable

/**
 * The reader the troubleshooting flow is about; the serial number is known only for a reader that
 * was paired before, not for one picked from the reader selection.
 */
data class TroubleshootedReader(
    val readerType: Reader.Type,
    val formattedSerialNumber: String? = null,
) : Serializable
