package com.sumup.merchant.reader.backend

import android.content.Context
import com.sumup.base.common.environment.Environment
import com.sumup.base.common.environment.EnvironmentStorage
import com.sumup.base.common.storage.PreferenceStorageBuilder
import com.sumup.reader.core.model.ReaderResponse
import com.sumup.reader.core.pinplus.model.LaunchTransactionResponse
import com.sumup.reader.core.utils.HexUtils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.File
import java.io.ObjectOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the card-reader SDK vendor's backend and the POS's card-payment token service
 * (servers, not rebuilt): a small HTTP server on a free port of 127.0.0.1 that keeps what it is
 * sent and answers from it.
 * - token service: `GET /token?principal_id=` issues an access token for the principal's merchant
 *   account; `POST /refund/{transaction code}/{principal}` refunds one of its stored transactions.
 * - backend (JSON-RPC): `POST /api/0.1/auth` "login" opens a session for an issued access token,
 *   answering the merchant's settings with it, and "logout" ends it; `POST /api/0.1/user`
 *   "update_settings" changes the session's merchant settings and answers them all; `POST /hardware/reader` "start" takes the reader's answer for the
 *   order: within a session, a card the reader accepted becomes a stored, successful transaction
 *   with its own code, a declined one a failed answer.
 * - offline payments: `GET /hardware/offline/limits` answers the session's offline limits and
 *   the blocked card BIN ranges ([blockedBinRanges]), valid for [offlineSessionMinutes];
 *   `POST /hardware/terminals/batch-upload` keeps the uploaded batch's
 *   transactions (terminals) for the session's merchant and hands out the next crypto header.
 * The SDK reaches it through its own environment store: [install] writes it as a custom
 * environment into the SDK's cache file and selects it by name in EnvironmentStorage.
 */
class CardPaymentBackendStandIn : AutoCloseable {

    /** Issued access tokens, with the principal they were issued for. */
    val issuedTokens = ConcurrentHashMap<String, Long>()

    /** Open sessions, with their merchant code. */
    val sessions = ConcurrentHashMap<String, String>()

    /** The merchants' settings (such as reader_payment or offline_payment "ON"/"OFF") by merchant code. */
    val merchantSettings = ConcurrentHashMap<String, JSONObject>()

    /** Stored transactions by their code. */
    val transactions = ConcurrentHashMap<String, JSONObject>()

    /** Offline payments uploaded in batches, each with the merchant code of the session that sent it. */
    val offlineTransactions = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()

    /** Card BIN ranges (first, last) that may not be paid offline. */
    val blockedBinRanges = java.util.concurrent.CopyOnWriteArrayList<List<Int>>()

    var offlineSessionMinutes = 60

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/token") { answer(it, tokenAnswer(it)) }
        createContext("/refund/") { refund(it) }
        createContext("/api/0.1/auth") { answer(it, rpc(it) { method, params, session -> auth(method, params, session) }) }
        createContext("/api/0.1/user") { answer(it, rpc(it) { method, params, session -> user(method, params, session) }) }
        createContext("/hardware/reader") { answer(it, rpc(it) { method, params, session -> reader(method, params, session) }) }
        createContext("/hardware/terminals/batch-upload") { batchUpload(it) }
        createContext("/hardware/offline/limits") { offlineLimits(it) }
        start()
    }

    val baseUrl: String = "http://127.0.0.1:${server.address.port}/"

    /** Writes this server into the SDK's custom environments and selects it, before SumUpState.init. */
    fun install(context: Context, name: String = "stand-in") {
        val url = baseUrl
        val environment = Environment(
            name, url, "${url}hardware/", url, url, url, url, url, false, url, url, url, url, url, url, url,
            url, url, url, url, url, url, url, url, url, url, url, url, url, url, url, url, url,
        ).apply { isCustom = true }
        ObjectOutputStream(File(context.cacheDir, "custom_environments").outputStream()).use {
            it.writeObject(HashMap(mapOf(name to environment)))
        }
        EnvironmentStorage(PreferenceStorageBuilder(context)).environmentName = name
    }

    private fun tokenAnswer(exchange: HttpExchange): JSONObject {
        val principalId = exchange.requestURI.query.orEmpty().substringAfter("principal_id=", "").toLongOrNull()
            ?: return JSONObject().put("state", "error")
        val token = UUID.randomUUID().toString()
        issuedTokens[token] = principalId
        return JSONObject().put("state", "ok").put("access_token", token).put("expires_in", 3600)
    }

    private fun refund(exchange: HttpExchange) {
        val transactionCode = exchange.requestURI.path.removePrefix("/refund/").substringBefore('/')
        val transaction = transactions[transactionCode]
        if (transaction == null || transaction.has("refunded")) {
            answer(exchange, JSONObject().put("message", "unknown transaction").put("error_code", "NOT_FOUND"), 404)
        } else {
            transaction.put("refunded", true)
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
    }

    private fun auth(method: String, params: JSONObject, session: String?): JSONObject = when (method) {
        "login" -> {
            val principalId = issuedTokens[params.optString("accesstoken")]
                ?: throw RpcError(401, "Access token invalid")
            val sessionToken = UUID.randomUUID().toString()
            val merchantCode = "M$principalId"
            sessions[sessionToken] = merchantCode
            JSONObject().put("accesstoken", sessionToken).put(
                "business",
                JSONObject().put("merchant_code", merchantCode).put("business_name", "Merchant $principalId")
                    .put("country", JSONObject().put("iso_code", "DE").put("currency", JSONObject().put("code", "EUR"))),
            ).put("settings", merchantSettings.getOrPut(merchantCode) { JSONObject() })
        }
        "logout" -> {
            sessions.remove(session)
            JSONObject()
        }
        else -> throw RpcError(-32601, "Method not found")
    }

    private fun user(method: String, params: JSONObject, session: String?): JSONObject {
        if (method != "update_settings") throw RpcError(-32601, "Method not found")
        val merchantCode = sessions[session] ?: throw RpcError(401, "Access token invalid")
        val settings = merchantSettings.getOrPut(merchantCode) { JSONObject() }
        val changes = params.getJSONObject("settings")
        changes.keys().forEach { settings.put(it, changes.get(it)) }
        return JSONObject().put("settings", settings)
    }

    private fun reader(method: String, params: JSONObject, session: String?): JSONObject {
        if (method != "start") throw RpcError(-32601, "Method not found")
        val merchantCode = sessions[session] ?: throw RpcError(401, "Access token invalid")
        val readerAnswer = LaunchTransactionResponse()
        readerAnswer(ReaderResponse(HexUtils.stringToBytes(params.getJSONArray("reader_responses").getString(0))))
        if (readerAnswer.getOutcomeResult() != LaunchTransactionResponse.OUTCOME_ONLINE_REQUEST) {
            return JSONObject().put("status", "FAILED").put("message", "Card declined")
        }
        val code = "TX" + UUID.randomUUID().toString().replace("-", "").take(10).uppercase()
        val card = JSONObject().put("last_4_digits", readerAnswer.cardLast4Digits).put("type", readerAnswer.getCardScheme())
        val transaction = JSONObject().put("status", "SUCCESSFUL").put("transaction_code", code)
            .put("merchant_code", merchantCode).put("amount", params.optString("amount"))
            .put("currency", params.optString("currency")).put("card", card)
            .put("payment_type", "POS").put("entry_mode", "CONTACTLESS")
        transactions[code] = transaction
        return transaction
    }

    private fun offlineLimits(exchange: HttpExchange) {
        sessions[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?: return answer(exchange, JSONObject().put("message", "Access token invalid"), 401)
        val limits = JSONObject().put("max_amount_per_session", 50_000).put("max_amount_per_transaction", 10_000)
            .put("min_amount_per_transaction", 1).put("transaction_count_per_session", 100)
        val data = JSONObject().put("bin_block_list", org.json.JSONArray(blockedBinRanges.map { org.json.JSONArray(it) }))
            .put("limits", limits).put("max_session_duration_min", offlineSessionMinutes)
        answer(exchange, JSONObject().put("data", data))
    }

    private fun batchUpload(exchange: HttpExchange) {
        val merchantCode = sessions[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?: return answer(exchange, JSONObject().put("message", "Access token invalid"), 401)
        val terminals = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            .getJSONObject("data").getJSONArray("terminals")
        for (i in 0 until terminals.length()) {
            offlineTransactions.add(terminals.getJSONObject(i).put("merchant_code", merchantCode))
        }
        val cryptoHeader = UUID.randomUUID().toString().replace("-", "").uppercase()
        answer(exchange, JSONObject().put("data", JSONObject().put("id", UUID.randomUUID().toString()).put("crypto_header", cryptoHeader)))
    }

    private class RpcError(val code: Int, message: String) : Exception(message)

    private fun rpc(exchange: HttpExchange, call: (String, JSONObject, String?) -> JSONObject): JSONObject {
        val request = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val session = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val response = JSONObject().put("jsonrpc", "2.0").put("id", request.opt("id"))
        return try {
            response.put("result", call(request.getString("method"), request.optJSONObject("params") ?: JSONObject(), session))
        } catch (e: RpcError) {
            response.put("error", JSONObject().put("code", e.code).put("message", e.message))
        }
    }

    private fun answer(exchange: HttpExchange, body: JSONObject, status: Int = 200) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)
}
