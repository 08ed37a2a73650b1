package com.tormetra.standin

import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.time.Instant
import java.util.Base64
import java.util.UUID

/**
 * Stand-in for fiskaly's cloud services, outside servers that can't be had here: SIGN DE (the cloud
 * TSE, under /api/v2) and SIGN AT (receipt signing for the RKSV, under /api/v1). Its store is what
 * it was given and sent: accounts (api key and secret), TSS and clients, AT cash registers and their
 * signature creation units, the transactions by revision, the receipts and exports. Each TSS and SCU
 * has its own EC key; signatures are real (ecdsa-plain-SHA256 over the logged data).
 *
 * The app reaches it through the TSE or SCU config's serviceEndpoint (the hub stand-in hands on
 * [deUrl] or [atUrl]), applied by the app's UrlInterceptor.
 */
class FiskalySign : LocalServer() {

    val deUrl: String get() = "$baseUrl/api/v2"
    val atUrl: String get() = "$baseUrl/api/v1"

    private class Tss(val id: String, val serial: String, val keys: KeyPair) {
        var counter = 0L
        var txNumber = 0L
        val clients = HashMap<String, String>()
        val transactions = LinkedHashMap<String, MutableList<JSONObject>>()
    }

    private class CashRegister(val id: String, val serial: String, val keys: KeyPair) {
        val receipts = LinkedHashMap<String, JSONObject>()
        var lastSignature = id
    }

    private val accounts = HashMap<String, String>()
    private val refreshTokens = HashSet<String>()
    private val accessTokens = HashSet<String>()
    private val tsses = HashMap<String, Tss>()
    private val registers = HashMap<String, CashRegister>()
    private val exports = HashMap<String, JSONObject>()

    @Synchronized
    fun addAccount(apiKey: String, apiSecret: String) { accounts[apiKey] = apiSecret }

    /** A new initialised TSS, as the hub's TSE config carries it (tssID, serialNumber, publicKey, ...). */
    @Synchronized
    fun createTss(): JSONObject {
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val serial = MessageDigest.getInstance("SHA-256").digest(keys.public.encoded).joinToString("") { "%02x".format(it) }
        val tss = Tss(UUID.randomUUID().toString(), serial, keys).also { tsses[it.id] = it }
        val publicKey = Base64.getEncoder().encodeToString(keys.public.encoded)
        return JSONObject().put("tssID", tss.id).put("serialNumber", serial).put("publicKey", publicKey)
            .put("certificate", Base64.getEncoder().encodeToString(certificate(keys, serial))).put("manufacturer", "fiskaly").put("sigAlgo", "ecdsa-plain-SHA256")
            .put("sigTimestampFormat", "unixTime")
    }

    @Synchronized
    fun createClient(tssId: String, serialNumber: String): String =
        UUID.randomUUID().toString().also { tsses.getValue(tssId).clients[it] = serialNumber }

    /** A cash register with its signature creation unit; gives its id. */
    @Synchronized
    fun createCashRegister(serialNumber: String): String {
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        return CashRegister(UUID.randomUUID().toString(), serialNumber, keys).also { registers[it.id] = it }.id
    }

    /** The ids of a TSS's transactions. */
    @Synchronized
    fun transactions(tssId: String): List<String> = tsses[tssId]?.transactions?.keys.orEmpty().toList()

    /** The revisions a DE transaction went through, oldest first. */
    @Synchronized
    fun revisions(tssId: String, txId: String): List<JSONObject> = tsses[tssId]?.transactions?.get(txId).orEmpty().toList()

    @Synchronized
    fun receipts(cashRegisterId: String): List<JSONObject> = registers[cashRegisterId]?.receipts?.values.orEmpty().toList()

    @Synchronized
    override fun handle(request: Request): Response {
        val path = request.path.replace(Regex("^/api/v\\d"), "").trim('/').split("/")
        if (path == listOf("auth")) return auth(JSONObject(request.text))
        if (request.header("Authorization")?.removePrefix("Bearer ") !in accessTokens) return error(401, "E_UNAUTHORIZED", "no valid access token")
        return when {
            path[0] == "tss" -> de(request, path)
            path[0] == "cash-registers" -> at(request, path)
            else -> error(404, "E_NOT_FOUND", request.path)
        }
    }

    private fun auth(body: JSONObject): Response {
        val known = body.optString("refresh_token").let { it.isNotEmpty() && it in refreshTokens } ||
            (body.has("api_key") && accounts[body.getString("api_key")] == body.optString("api_secret"))
        if (!known) return error(401, "E_UNAUTHORIZED", "unknown credentials")
        val access = UUID.randomUUID().toString().also { accessTokens += it }
        val refresh = UUID.randomUUID().toString().also { refreshTokens += it }
        // Tokens are kept for the whole run, so none expires here, though 3600 seconds is
        // reported.
        return json(JSONObject().put("access_token", access).put("refresh_token", refresh).put("access_token_expires_in", 3600))
    }

    // ── SIGN DE ──────────────────────────────────────────────────────────────────────────────────

    private fun de(request: Request, path: List<String>): Response {
        val tss = tsses[path.getOrNull(1)] ?: return error(404, "E_TSS_NOT_FOUND", "unknown TSS")
        val clientFilter = if (path.getOrNull(2) == "client") path[3] else null
        val rest = if (clientFilter != null) path.drop(4) else path.drop(2)
        return when {
            rest == listOf("tx") && request.method == "GET" -> {
                val states = request.query.filterKeys { it.startsWith("states") }.values.toSet()
                val list = tss.transactions.values.map { it.last() }
                    .filter { (clientFilter == null || it.getString("client_id") == clientFilter) && (states.isEmpty() || it.getString("state") in states) }
                json(JSONObject().put("data", JSONArray(list)).put("count", list.size))
            }
            rest.size == 2 && rest[0] == "tx" && request.method == "PUT" -> transaction(tss, rest[1], request.query["tx_revision"]?.toInt() ?: 1, JSONObject(request.text))
            rest.size == 2 && rest[0] == "tx" -> tss.transactions[rest[1]]?.let { json(it.last()) } ?: error(404, "E_TX_NOT_FOUND", "unknown transaction")
            rest.size == 2 && rest[0] == "export" && request.method == "PUT" ->
                json(JSONObject().put("_id", rest[1]).put("_type", "EXPORT").put("tss_id", tss.id).put("state", "PENDING")
                    .put("time_request", Instant.now().epochSecond).also { exports[rest[1]] = it })
            rest.size == 2 && rest[0] == "export" -> exports[rest[1]]?.let { export ->
                // the export is worked on between two polls
                export.put("state", if (export.getString("state") == "PENDING") "WORKING" else "COMPLETED")
                json(export)
            } ?: error(404, "E_EXPORT_NOT_FOUND", "unknown export")
            rest.size == 3 && rest[0] == "export" && rest[2] == "file" ->
                if (exports[rest[1]]?.getString("state") != "COMPLETED") error(404, "E_EXPORT_NOT_COMPLETED", "export not completed")
                else Response(200, tar(tss.transactions.values.flatten().map { "tx_${it.getString("_id")}_${it.getInt("revision")}.json" to it.toString().toByteArray() }), "application/x-tar")
            else -> error(404, "E_NOT_FOUND", request.path)
        }
    }

    private fun transaction(tss: Tss, txId: String, revision: Int, body: JSONObject): Response {
        val revisions = tss.transactions[txId]
        if (revision != (revisions?.size ?: 0) + 1) return error(409, "E_TX_REVISION", "revision $revision out of order")
        val clientId = body.getString("client_id")
        val clientSerial = tss.clients[clientId] ?: return error(400, "E_CLIENT_NOT_FOUND", "unknown client")
        val previous = revisions?.last()
        if (previous != null && previous.getString("state") != "ACTIVE") return error(409, "E_TX_ALREADY_FINISHED", "transaction is ${previous.getString("state")}")
        val now = Instant.now().epochSecond
        val state = body.getString("state")
        val number = previous?.getLong("number") ?: ++tss.txNumber
        val start = previous?.getLong("time_start") ?: now
        val processData = processData(body.optJSONObject("schema"))
        val counter = ++tss.counter
        // A real TSS signs a TSE log message built from these values; here the signature covers
        // this semicolon-joined text.
        val signed = "$number;$revision;$state;Kassenbeleg-V1;$processData;$counter;$now"
        val signature = sign(tss.keys, signed)
        val tx = JSONObject().put("_id", txId).put("_type", "TRANSACTION").put("_env", "TEST").put("_version", "2")
            .put("number", number).put("state", state).put("revision", revision).put("latest_revision", revision)
            .put("client_id", clientId).put("client_serial_number", clientSerial).put("tss_id", tss.id).put("tss_serial_number", tss.serial)
            .put("time_start", start).put("schema", body.optJSONObject("schema") ?: JSONObject())
            .put("log", JSONObject().put("operation", if (revision == 1) "startTransaction" else if (state == "ACTIVE") "updateTransaction" else "finishTransaction")
                .put("timestamp", now).put("timestamp_format", "unixTime"))
            .put("signature", JSONObject().put("value", signature).put("algorithm", "ecdsa-plain-SHA256").put("counter", counter)
                .put("public_key", Base64.getEncoder().encodeToString(tss.keys.public.encoded)))
        if (state != "ACTIVE") {
            tx.put("time_end", now).put("qr_code_data", listOf("V0", clientSerial, "Kassenbeleg-V1", processData, number, counter,
                Instant.ofEpochSecond(start), Instant.ofEpochSecond(now), "ecdsa-plain-SHA256", "unixTime", signature,
                Base64.getEncoder().encodeToString(tss.keys.public.encoded)).joinToString(";"))
        }
        tss.transactions.getOrPut(txId) { mutableListOf() } += tx
        return json(tx)
    }

    /** The receipt's process data (DSFinV-K): "Beleg^" amounts per VAT rate "^" amounts per payment type. */
    private fun processData(schema: JSONObject?): String {
        val receipt = schema?.optJSONObject("standard_v1")?.optJSONObject("receipt") ?: return schema?.optJSONObject("raw")?.optString("process_data") ?: ""
        val vat = receipt.optJSONArray("amounts_per_vat_rate") ?: JSONArray()
        val amounts = listOf("NORMAL", "REDUCED_1", "SPECIAL_RATE_1", "SPECIAL_RATE_2", "NULL").map { rate ->
            (0 until vat.length()).map { vat.getJSONObject(it) }.filter { it.optString("vat_rate") == rate }.sumOf { it.optString("amount").toBigDecimal() }
        }
        val payments = receipt.optJSONArray("amounts_per_payment_type") ?: JSONArray()
        val paid = (0 until payments.length()).map { payments.getJSONObject(it) }.joinToString("_") { "${it.optString("amount")}:${it.optString("payment_type")}" }
        // The type and payment types go in as the API names them, where DSFinV-K process data
        // reads Beleg and Bar or Unbar.
        return "${receipt.optString("receipt_type", "RECEIPT")}^${amounts.joinToString("_") { it.setScale(2).toPlainString() }}^$paid"
    }

    // ── SIGN AT ──────────────────────────────────────────────────────────────────────────────────

    private fun at(request: Request, path: List<String>): Response {
        val register = registers[path.getOrNull(1)] ?: return error(404, "E_CASH_REGISTER_NOT_FOUND", "unknown cash register")
        return when {
            path.size == 4 && path[2] == "receipts" && request.method == "PUT" -> json(register.receipts[path[3]] ?: receipt(register, path[3], JSONObject(request.text)))
            path.size == 3 && path[2] == "export" -> {
                val from = request.query["start_receipt_number"]?.toLong() ?: 0
                val to = request.query["end_receipt_number"]?.toLong() ?: Long.MAX_VALUE
                val compact = register.receipts.values.filter { it.getLong("receipt_number") in from..to }.map { it.getString("jws") }
                json(JSONObject().put("Belege-Gruppe", JSONArray().put(JSONObject()
                    .put("Signaturzertifikat", Base64.getEncoder().encodeToString(register.keys.public.encoded))
                    .put("Zertifizierungsstellen", JSONArray()).put("Belege-kompakt", JSONArray(compact)))))
            }
            else -> error(404, "E_NOT_FOUND", request.path)
        }
    }

    /** Signs a receipt the RKSV way: its number, time and sums per VAT rate, chained to the previous signature. */
    private fun receipt(register: CashRegister, receiptId: String, body: JSONObject): JSONObject {
        val number = register.receipts.size + 1L
        val now = Instant.now()
        val ekabs = body.optJSONObject("schema")?.optJSONObject("ekabs_v0")
        val sums = DoubleArray(5)
        ekabs?.optJSONObject("data")?.optJSONArray("vat_amounts")?.let { a ->
            for (i in 0 until a.length()) {
                val v = a.getJSONObject(i)
                val index = listOf("STANDARD", "REDUCED_1", "REDUCED_2", "ZERO", "SPECIAL").indexOf(v.optString("vat_rate")).coerceAtLeast(0)
                sums[index] += v.optString("incl_vat", "0").toDouble()
            }
        }
        // Only the previous signature is hashed, or the register id for the first receipt; under
        // the RKSV the previous receipt's whole JWS compact form is hashed.
        val chain = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(register.lastSignature.toByteArray()).copyOf(8))
        // Amounts use a dot and the turnover counter is the fixed text TUR, where the RKSV form
        // has a decimal comma and an AES-encrypted counter.
        val payload = listOf("_R1-AT1", register.serial, number, now.toString(), *sums.map { "%.2f".format(java.util.Locale.ROOT, it) }.toTypedArray(),
            "TUR", register.id, chain).joinToString("_")
        val signature = sign(register.keys, payload)
        register.lastSignature = signature
        val receipt = JSONObject().put("_id", receiptId).put("_type", "RECEIPT").put("_env", "TEST").put("_version", "1")
            .put("receipt_type", body.optString("receipt_type", "NORMAL")).put("cash_register_id", register.id)
            .put("cash_register_serial_number", register.serial).put("receipt_number", number).put("time_signature", now.epochSecond)
            .put("qr_code_data", "${payload}_$signature").put("signed", true).put("signature_creation_unit_id", register.id)
            .put("hints", JSONArray()).put("schema", body.optJSONObject("schema") ?: JSONObject())
        // This JWS has no header part and a standard-Base64 signature; a JWS compact form is
        // header.payload.signature, all Base64url.
        receipt.put("jws", Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + "." + signature)
        register.receipts[receiptId] = receipt
        return receipt
    }

    // ── helpers ──────────────────────────────────────────────────────────────────────────────────

    private fun sign(keys: KeyPair, data: String): String = Base64.getEncoder().encodeToString(
        Signature.getInstance("SHA256withECDSAinP1363Format").apply { initSign(keys.private); update(data.toByteArray()) }.sign())

    private fun json(o: JSONObject) = Response(200, o.toString())

    /** A DER element: tag, length, content. */
    private fun der(tag: Int, vararg content: ByteArray): ByteArray {
        val body = content.fold(ByteArray(0)) { a, b -> a + b }
        val length = if (body.size < 128) byteArrayOf(body.size.toByte())
            else body.size.toBigInteger().toByteArray().dropWhile { it == 0.toByte() }.toByteArray().let { byteArrayOf((0x80 or it.size).toByte()) + it }
        return byteArrayOf(tag.toByte()) + length + body
    }

    /** The TSS's X.509 certificate (DER), issued by itself for its serial number, ECDSA with SHA-256. */
    private fun certificate(keys: KeyPair, serial: String): ByteArray {
        val ecdsaSha256 = der(0x30, der(0x06, byteArrayOf(0x2a, 0x86.toByte(), 0x48, 0xce.toByte(), 0x3d, 0x04, 0x03, 0x02)))
        val name = der(0x30, der(0x31, der(0x30, der(0x06, byteArrayOf(0x55, 0x04, 0x03)), der(0x0c, serial.toByteArray()))))
        fun time(at: Instant) = der(0x17, java.time.format.DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'").withZone(java.time.ZoneOffset.UTC).format(at).toByteArray())
        val tbs = der(0x30, der(0xa0, der(0x02, byteArrayOf(2))), der(0x02, byteArrayOf(1)), ecdsaSha256, name,
            der(0x30, time(Instant.now().minusSeconds(86_400)), time(Instant.now().plusSeconds(86_400L * 3650))), name, keys.public.encoded)
        val signature = Signature.getInstance("SHA256withECDSA").apply { initSign(keys.private); update(tbs) }.sign()
        return der(0x30, tbs, ecdsaSha256, der(0x03, byteArrayOf(0), signature))
    }

    private fun error(status: Int, code: String, message: String) =
        Response(status, JSONObject().put("status_code", status).put("error", code).put("code", code).put("message", message).toString())

    /** A tar archive (ustar) of the given files. */
    private fun tar(files: List<Pair<String, ByteArray>>): ByteArray {
        val out = ByteArrayOutputStream()
        for ((name, data) in files) {
            val header = ByteArray(512)
            fun field(offset: Int, value: String) = value.toByteArray().copyInto(header, offset)
            field(0, name)
            field(100, "0000644\u0000"); field(108, "0000000\u0000"); field(116, "0000000\u0000")
            field(124, "%011o\u0000".format(data.size)); field(136, "%011o\u0000".format(Instant.now().epochSecond))
            field(148, "        "); header[156] = '0'.code.toByte(); field(257, "ustar\u000000")
            field(148, "%06o\u0000 ".format(header.sumOf { it.toInt() and 0xff }))
            out.write(header)
            out.write(data)
            out.write(ByteArray((512 - data.size % 512) % 512))
        }
        out.write(ByteArray(1024))
        return out.toByteArray()
    }

    companion object {
        /** Starts the service for a run and prints its SIGN DE and SIGN AT addresses. */
        @JvmStatic
        fun main(args: Array<String>) {
            FiskalySign().apply { start(); println("$deUrl $atUrl") }
            Thread.currentThread().join()
        }
    }
}
