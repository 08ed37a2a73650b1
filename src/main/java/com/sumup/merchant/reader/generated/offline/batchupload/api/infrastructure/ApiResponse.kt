package com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure

/** The kind of answer, by HTTP status class. */
enum class ResponseType {
    Success, Informational, Redirection, ClientError, ServerError
}

/** Defines a response from the API. */
sealed interface Response

/** The HTTP status code and headers; each header name maps to all its values. */
abstract class ApiResponse<T>(val responseType: ResponseType) : Response {
    abstract val statusCode: Int
    abstract val headers: Map<String, List<String>>
}

class Success<T>(
    val data: T,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.Success)

class Informational<T>(
    val message: String? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.Informational)

class Redirection<T>(
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.Redirection)

class ClientError<T>(
    val message: String? = null,
    val body: Any? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.ClientError)

class ServerError<T>(
    val message: String? = null,
    val body: Any? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.ServerError)

/** A 4xx answer: the status code and the response it came with. */
open class ClientException(message: String? = null, val statusCode: Int = -1, val response: Response? = null) :
    RuntimeException(message)

/** A 5xx answer: the status code and the response it came with. */
open class ServerException(message: String? = null, val statusCode: Int = -1, val response: Response? = null) :
    RuntimeException(message)

val okhttp3.Response.isInformational: Boolean get() = code in 100..199

val okhttp3.Response.isClientError: Boolean get() = code in 400..499
