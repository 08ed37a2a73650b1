/*
 * Models the public result of a print request: Success carries an OK status string, and Error
 * carries a status string plus an optional error code.
 */
package com.sumup.reader.core.pinplus.model

public sealed class SoloPrinterResult {
    public data class Success(
        val statusCode: String = "OK"
    ) : SoloPrinterResult()

    public data class Error(
        val statusCode: String = "GENERIC_ERROR",
        val errorCode: SoloPrinterResultErrorCode?
    ) : SoloPrinterResult()
}
