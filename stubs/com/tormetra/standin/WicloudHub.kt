/*
 * Serves a GraphQL-style hub from in-memory stores. Bodies of POST /query, and the start or
 * subscribe messages on the web socket, go to GraphQL and execute, which runs under the object's
 * lock. execute calls resolve for each dotted field path; resolve builds JSON from the stores, and
 * for any path it does not know it returns FROM_PARENT. A device is found by the modulus "n" of
 * its JWK. A request with the X-Wicloud-Key header matches that value against the device keys, and
 * a request without it falls back to the last authorised device. The portal methods, called
 * directly or through /portal's op switch, fill the stores. authorize then runs the listeners that
 * this device's subscriptions registered, so each of them re-sends its result; stop, complete or
 * closing the socket removes them. Coupons count as OPEN until reserve, use or unuse changes them.
 * Card balances are summed again from coin records on every read. A TSE or SCU config lookup POSTs
 * the stored key and secret to the endpoint's /auth.
 */
package com.tormetra.standin

import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the Wicloud v2 hub, the outside GraphQL server of the app's cloud (it can't be had
 * here). POST /query answers the operations the app sends; subscriptions go over a web socket at the
 * same address ("graphql-ws" start/data or "graphql-transport-ws" subscribe/next). Its store is what
 * it was sent: devices that subscribed or registered, and what its portal was given (customers,
 * registration tokens, TSE and SCU assignments, coupon templates, coupons, currencies, providers).
 * The portal is this class's methods, and POST /portal with {"op": name, ...} for a run.
 * Its licence answer always refuses: a device session has no active modules.
 *
 * The app points at it with -Dwicloud.v2.url=[url], under Robolectric through WiKMPUiCore.init.
 */
class WicloudHub : LocalServer() {

    val url: String get() = "$baseUrl/query"

    private class Device(val key: String, val app: String?) {
        val id = UUID.randomUUID().toString()
        val token = UUID.randomUUID().toString().substring(0, 6).uppercase()
        var customerId: String? = null
        var cashdeskSerial: String? = null
        val listeners = CopyOnWriteArrayList<() -> Unit>()
    }

    private val devices = CopyOnWriteArrayList<Device>()
    private val customers = LinkedHashMap<String, JSONObject>()
    private val tokens = HashMap<String, String>()
    private val tseConfigs = HashMap<String, JSONObject>()
    private val scuConfigs = HashMap<String, JSONObject>()
    private val templates = ArrayList<JSONObject>()
    private val coupons = LinkedHashMap<String, JSONObject>()
    private val couponStates = HashMap<String, String>()
    private val currencies = ArrayList<JSONObject>()
    private val providers = HashMap<String, JSONObject>()
    private val cards = LinkedHashMap<String, JSONObject>()
    private val coins = ArrayList<JSONObject>()
    val cashdesks = ArrayList<JSONObject>()
    val tseUsings = ArrayList<JSONObject>()

    // ── portal ──────────────────────────────────────────────────────────────────────────────────

    @Synchronized
    fun addCustomer(id: String, name: String, principalId: Int, tag: String, countryCode: String) {
        customers[id] = obj("Customer", "id" to id, "name" to name, "principalID" to principalId, "tag" to tag,
            "addresses" to JSONArray().put(obj("Address", "countryCode" to countryCode)))
    }

    /** A registration token (the form's and the QR code's) that adds a device to the customer. */
    @Synchronized
    fun issueToken(customerId: String): String = UUID.randomUUID().toString().also { tokens[it] = customerId }

    /** Confirms the code a device shows: the device belongs to the customer from now on. */
    fun authorize(deviceToken: String, customerId: String) {
        val device = synchronized(this) {
            require(customerId in customers) { "unknown customer $customerId" }
            devices.first { it.token == deviceToken }.also { it.customerId = customerId }
        }
        device.listeners.forEach { it() }
    }

    /** The fiskaly TSS that signs for a cashdesk, and the SIGN DE account the hub gets its tokens from. */
    @Synchronized
    fun assignTse(cashdeskSerial: String, clientId: String, tss: JSONObject, serviceEndpoint: String, apiKey: String, apiSecret: String) {
        tseConfigs[cashdeskSerial] = JSONObject().put("clientID", clientId).put("tse", JSONObject(tss.toString()).put("__typename", "TSE"))
            .put("endpoint", serviceEndpoint).put("key", apiKey).put("secret", apiSecret)
    }

    /** The SIGN AT cash register and SCU of a cashdesk, and the account the hub gets its tokens from. */
    @Synchronized
    fun assignScu(cashdeskSerial: String, cashRegisterId: String, scuId: String, serviceEndpoint: String, apiKey: String, apiSecret: String) {
        scuConfigs[cashdeskSerial] = JSONObject().put("cashRegister", obj("CashRegister", "id" to cashRegisterId))
            .put("scu", obj("SCU", "scuID" to scuId))
            .put("endpoint", serviceEndpoint).put("key", apiKey).put("secret", apiSecret)
    }

    @Synchronized
    fun addCouponTemplate(customerId: String, id: String, label: String, neededCoins: Int, value: Double) {
        templates += obj("CouponTemplate", "id" to id, "label" to label, "neededCoins" to neededCoins, "value" to value, "customer" to customerId)
    }

    /** A coupon as the portal issues it; [coupon] holds the Coupon type's fields ("id" at least). */
    @Synchronized
    fun addCoupon(coupon: JSONObject) {
        coupons[coupon.getString("id")] = JSONObject(coupon.toString()).put("__typename", "Coupon")
    }

    @Synchronized
    fun addCurrency(customerId: String, id: String, label: String, abbreviation: String, internalCode: String) {
        currencies += obj("Currency", "id" to id, "label" to label, "abbreviation" to abbreviation, "internalCode" to internalCode, "customer" to customerId)
    }

    @Synchronized
    fun setProvider(customerId: String, name: String, customerCardSelectable: Boolean, employeeCardSelectable: Boolean) {
        providers[customerId] = obj("Provider", "id" to customerId, "name" to name,
            "customerCardSelectable" to customerCardSelectable, "employeeCardSelectable" to employeeCardSelectable)
    }

    /** Where a coupon stands: OPEN, RESERVED or USED (null for an unknown one). */
    @Synchronized
    fun couponState(id: String): String? = if (id in coupons) couponStates[id] ?: "OPEN" else null

    /** The device that registered or subscribed with this public key's modulus. */
    fun deviceCustomer(modulus: String): String? = devices.firstOrNull { it.key == modulus }?.customerId

    // ── HTTP and web socket ──────────────────────────────────────────────────────────────────────

    override fun handle(request: Request): Response {
        val body = JSONObject(request.text.ifEmpty { "{}" })
        if (request.path == "/portal") return Response(200, portal(body).toString())
        if (request.path != "/query") return Response(404, "{}")
        val operation = GraphQL(body.getString("query"))
        val variables = body.optJSONObject("variables") ?: JSONObject()
        return Response(200, execute(operation, variables, request.header("X-Wicloud-Key")).toString())
    }

    override fun onSocket(request: Request, socket: WebSocket) {
        val stops = HashMap<String, () -> Unit>()
        socket.onClose = { stops.values.forEach { it() } }
        socket.onText = { text ->
            val message = JSONObject(text)
            val id = message.optString("id")
            when (message.optString("type")) {
                "connection_init" -> socket.send("""{"type":"connection_ack"}""")
                "ping" -> socket.send("""{"type":"pong"}""")
                "start", "subscribe" -> {
                    val dataType = if (message.getString("type") == "start") "data" else "next"
                    val payload = message.getJSONObject("payload")
                    val operation = GraphQL(payload.getString("query"))
                    val variables = payload.optJSONObject("variables") ?: JSONObject()
                    val push = { socket.send(JSONObject().put("id", id).put("type", dataType).put("payload", execute(operation, variables, null)).toString()) }
                    push()
                    device(variables.optJSONObject("publicKey")?.optString("n"))?.let { device ->
                        device.listeners += push
                        stops[id] = { device.listeners.remove(push) }
                    }
                }
                "stop", "complete" -> stops.remove(id)?.invoke()
            }
        }
    }

    private fun portal(body: JSONObject): Any = when (body.getString("op")) {
        "addCustomer" -> addCustomer(body.getString("id"), body.getString("name"), body.getInt("principalId"), body.getString("tag"), body.getString("countryCode"))
        "issueToken" -> JSONObject().put("token", issueToken(body.getString("customerId")))
        "authorize" -> authorize(body.getString("deviceToken"), body.getString("customerId"))
        "assignTse" -> assignTse(body.getString("cashdeskSerial"), body.getString("clientId"), body.getJSONObject("tss"),
            body.getString("serviceEndpoint"), body.getString("apiKey"), body.getString("apiSecret"))
        "assignScu" -> assignScu(body.getString("cashdeskSerial"), body.getString("cashRegisterId"), body.getString("scuId"),
            body.getString("serviceEndpoint"), body.getString("apiKey"), body.getString("apiSecret"))
        "addCouponTemplate" -> addCouponTemplate(body.getString("customerId"), body.getString("id"), body.getString("label"), body.getInt("neededCoins"), body.getDouble("value"))
        "addCoupon" -> addCoupon(body.getJSONObject("coupon"))
        else -> throw IllegalArgumentException(body.getString("op"))
    }.let { if (it is Unit) JSONObject() else it }

    // ── operations ───────────────────────────────────────────────────────────────────────────────

    @Synchronized
    private fun execute(operation: GraphQL, variables: JSONObject, signedKey: String?): JSONObject =
        operation.execute(variables) { path, args, parent -> resolve(path, args, parent, signedKey) }

    private fun device(key: String?): Device? = devices.firstOrNull { it.key == key }

    /** The calling device: the one whose key signed the request (none for a key it does not know); unsigned, the last one that was authorised. */
    private fun session(signedKey: String?): Device? =
        if (signedKey != null) device(signedKey) else devices.lastOrNull { it.customerId != null }

    private fun resolve(path: String, args: JSONObject, parent: JSONObject?, signedKey: String?): Any? = when (path) {
        "auth", "auth.device", "fiskaly", "fiskaly.tse", "fiskaly.scu", "fiskaly.fiskalySubmission", "coupon", "customercard", "cashdesk" ->
            obj(path.substringAfterLast('.').replaceFirstChar { it.uppercase() })
        "auth.device.authenticate" -> {
            val key = args.getJSONObject("publicKey")
            val device = device(key.getString("n")) ?: Device(key.getString("n"), args.getString("app")).also { devices += it }
            obj("DeviceAuthentication", "deviceSessionID" to device.id, "deviceToken" to device.token,
                "action" to "$baseUrl/portal?token=${device.token}", "status" to if (device.customerId != null) "AUTHORIZED" else "REQUESTED",
                "publicKey" to JSONObject(key.toString()).put("__typename", "JSONWebKey"))
        }
        "auth.device.addByToken" -> {
            val customerId = tokens.remove(args.getString("token")) ?: throw GraphQL.Error("unknown registration token")
            val key = args.getJSONObject("publicKey").getString("n")
            val device = device(key) ?: Device(key, null).also { devices += it }
            device.customerId = customerId
            device.cashdeskSerial = args.optString("cashdeskSerial").ifEmpty { null }
            obj("DeviceSession", "id" to device.id, "customer" to customers[customerId])
        }
        "auth.device.deviceSession" -> session(signedKey)?.let { d ->
            // the licence always refuses: no active modules
            obj("DeviceSession", "id" to d.id, "app" to d.app, "cashDeskNumber" to null, "authorized" to true,
                "customer" to customers[d.customerId], "activeModules" to JSONArray())
        }
        "fiskaly.tse.tseConfig" -> tseConfigs[args.getString("cashdeskserial")]?.let { c ->
            obj("TSEConfig", "clientID" to c.getString("clientID"), "tse" to c.getJSONObject("tse"), "serviceAuth" to serviceAuth(c))
        } ?: throw GraphQL.Error("no TSE for cashdesk ${args.getString("cashdeskserial")}")
        "fiskaly.scu.scuConfig" -> scuConfigs[args.getString("cashdeskserial")]?.let { c ->
            obj("SCUConfig", "cashRegister" to c.getJSONObject("cashRegister"), "scu" to c.getJSONObject("scu"), "serviceAuth" to serviceAuth(c))
        } ?: throw GraphQL.Error("no SCU for cashdesk ${args.getString("cashdeskserial")}")
        "fiskaly.fiskalySubmission.addTSEUsing" -> {
            tseUsings += JSONObject().put("tss", args.getJSONObject("tss")).put("submissionClient", args.getJSONObject("submissionClient"))
            true
        }
        "cashdesk.register" -> obj("Cashdesk", "id" to UUID.randomUUID().toString(), "customerID" to args.getString("customerID"),
            "cashdeskNumber" to args.getString("cashdeskNumber"), "serialNumber" to args.getString("serialNumber")).also { cashdesks += it }
        "coupon.couponTemplates" -> templates.filter { it.getString("customer") == args.getString("customerId") }
        "coupon.getAssignedCurrencies" -> currencies.filter { it.getString("customer") == args.getString("customerID") }
        "coupon.couponsByCustomerCard" -> coupons.values.filter { it.optString("customerCardID") == args.getString("cardId") && couponState(it.getString("id")) != "USED" }
        "coupon.createCoupon" -> createCoupon(args)
        "coupon.reserveCoupons" -> couponsResult(args.getJSONArray("couponIds").let { a -> (0 until a.length()).map { a.getString(it) } }) { id, state ->
            when (state) { null -> "NOT_FOUND"; "RESERVED" -> "ALREADY_RESERVED"; "USED" -> "ALREADY_USED"; else -> null.also { couponStates[id] = "RESERVED" } }
        }
        "coupon.useCoupons" -> couponsResult(ids(args.getJSONArray("input"))) { id, state ->
            when (state) { null -> "NOT_FOUND"; "USED" -> "ALREADY_USED"; else -> null.also { couponStates[id] = "USED" } }
        }
        "coupon.unuseCoupons" -> couponsResult(ids(args.getJSONArray("input"))) { id, state ->
            if (state != "USED") "NOT_USED" else null.also { couponStates[id] = "OPEN" }
        }
        "customercard.createCustomerCard" -> {
            val key = args.getString("customerId") + "/" + args.getString("cardId")
            if (key in cards) throw GraphQL.Error("customer card ${args.getString("cardId")} exists")
            obj("CustomerCard", "id" to UUID.randomUUID().toString(), "cardID" to args.getString("cardId"), "cardType" to args.getString("cardType"),
                "yearOfBirth" to args.opt("yearOfBirth"), "gender" to args.opt("gender"), "zip" to args.opt("zip"),
                "practiceMode" to args.optBoolean("practiceMode"), "couponTemplateID" to null).also { cards[key] = it }
            card(args.getString("customerId"), args.getString("cardId"))
        }
        "customercard.getCustomerCard" -> card(args.getString("customerId"), args.getString("cardId"))
        "customercard.getProvider" -> providers[args.getString("customerId")]
        "customercard.coinCalculation" -> coinsFor(args.getJSONArray("buys"))
        "customercard.collectCoins" -> {
            card(args.getString("customerId"), args.getString("customerCardId")) ?: throw GraphQL.Error("unknown customer card")
            val amount = coinsFor(args.getJSONArray("buys"))
            coins += coin(args.getString("customerCardId"), amount, "collected", args.getString("receiptDate"), args.opt("cashdeskNumber"),
                args.opt("receiptNumber"), args.opt("onlineReceiptRef"))
            amount
        }
        "customercard.useCoins" -> {
            val card = card(args.getString("customerId"), args.getString("customerCardId")) ?: throw GraphQL.Error("unknown customer card")
            if (args.getInt("amount") > card.getInt("availableCoins")) throw GraphQL.Error("not enough coins")
            listOf(coin(args.getString("customerCardId"), args.getInt("amount"), "used", null, null, null, null)
                .put("usedAt", Instant.now().toString()).also { coins += it })
        }
        "customercard.cancelCoins" -> coins.removeIf {
            it.getString("card") == args.getString("customerCardId") && it.getString("kind") == "collected" &&
                it.opt("cashdeskNumber") == args.get("cashdeskNumber") && it.opt("receiptNumber") == args.get("receiptNumber")
        }
        "customercard.getCollectedCoins" -> coins.filter { it.getString("card") == args.getString("cardId") && it.getString("kind") == "collected" }
        "customercard.getUsedCoins" -> coins.filter { it.getString("card") == args.getString("cardId") && it.getString("kind") == "used" }
        else -> GraphQL.FROM_PARENT
    }

    /** The hub gets the service's tokens with its account there, as the real hub does for its devices. */
    private fun serviceAuth(config: JSONObject): JSONObject {
        val endpoint = config.getString("endpoint")
        val connection = URL(endpoint.trimEnd('/') + "/auth").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(JSONObject().put("api_key", config.getString("key")).put("api_secret", config.getString("secret")).toString().toByteArray()) }
        if (connection.responseCode != 200) throw GraphQL.Error("service auth refused: ${connection.responseCode}")
        val tokens = JSONObject(connection.inputStream.use { String(it.readBytes()) })
        return obj("ServiceAuthConfig", "serviceEndpoint" to endpoint,
            "serviceAuth" to obj("ServiceAuthToken", "accessToken" to tokens.getString("access_token"), "refreshToken" to tokens.getString("refresh_token")))
    }

    private fun createCoupon(args: JSONObject): JSONObject {
        val template = templates.firstOrNull { it.getString("id") == args.getString("couponTemplateID") } ?: throw GraphQL.Error("unknown coupon template")
        val cardId = args.optString("customerCard").ifEmpty { null }
        if (cardId != null) {
            val card = card(template.getString("customer"), cardId) ?: throw GraphQL.Error("unknown customer card")
            if (template.getInt("neededCoins") > card.getInt("availableCoins")) throw GraphQL.Error("not enough coins")
            coins += coin(cardId, template.getInt("neededCoins"), "used", null, null, null, null).put("usedAt", Instant.now().toString())
                .put("receiptItemText", template.getString("label"))
        }
        val id = UUID.randomUUID().toString()
        val coupon = JSONObject().put("id", id).put("label", template.getString("label")).put("couponCode", id.substring(0, 8).uppercase())
            .put("couponType", "VALUE").put("discountType", "ABSOLUTE").put("customerCardID", cardId).put("value", template.getDouble("value"))
            .put("couponOrigin", "WICLOUD").put("purposeSalesUnits", JSONArray())
        addCoupon(coupon)
        return coupons.getValue(id)
    }

    private fun ids(input: JSONArray) = (0 until input.length()).map { input.getJSONObject(it).getString("couponID") }

    /** Each coupon goes through [step], which changes its state and gives null, or gives why it failed. */
    private fun couponsResult(ids: List<String>, step: (String, String?) -> String?): JSONObject {
        val succeeded = JSONArray()
        val failed = JSONArray()
        ids.forEach { id ->
            val reason = step(id, couponState(id))
            if (reason == null) succeeded.put(id) else failed.put(obj("FailedCoupon", "couponID" to id, "reason" to reason))
        }
        return obj("CouponsResult", "succeeded" to succeeded, "failed" to failed)
    }

    private fun card(customerId: String, cardId: String): JSONObject? = cards["$customerId/$cardId"]?.let { card ->
        val balance = coins.filter { it.getString("card") == cardId }.sumOf { if (it.getString("kind") == "collected") it.getInt("coin") else -it.getInt("coin") }
        JSONObject(card.toString()).put("availableCoins", balance)
    }

    /** One coin for each full euro bought; coupon and voucher lines earn none. */
    private fun coinsFor(buys: JSONArray): Int = (0 until buys.length()).map { buys.getJSONObject(it) }
        .filter { it.isNull("voucherID") && it.isNull("couponOrigin") }.sumOf { it.getDouble("total") }.toInt()

    private fun coin(card: String, amount: Int, kind: String, receiptDate: String?, cashdeskNumber: Any?, receiptNumber: Any?, onlineReceiptRef: Any?) =
        obj("CoinTransaction", "id" to UUID.randomUUID().toString(), "card" to card, "kind" to kind, "coin" to amount, "receiptDate" to receiptDate,
            "usedAt" to null, "cashdeskNumber" to cashdeskNumber, "receiptNumber" to receiptNumber, "onlineReceiptRef" to onlineReceiptRef,
            "receiptItemText" to null, "perTotal" to false)

    private fun obj(type: String, vararg fields: Pair<String, Any?>) =
        JSONObject().put("__typename", type).also { o -> fields.forEach { (k, v) -> o.put(k, v ?: JSONObject.NULL) } }

    companion object {
        /** Starts the hub for a run and prints its address: java ... com.tormetra.standin.WicloudHub */
        @JvmStatic
        fun main(args: Array<String>) {
            println(WicloudHub().apply { start() }.url)
            Thread.currentThread().join()
        }
    }
}
