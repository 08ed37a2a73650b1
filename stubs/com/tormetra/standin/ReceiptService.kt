package com.tormetra.standin

import org.json.JSONObject

/**
 * Stand-in for the online receipt service, the outside server that keeps a sale's receipt for the
 * customer to fetch (QR code) or to get by e-mail (it can't be had here). Its store is what it was
 * sent: the posted receipts, and each resend with the address it went to. A resend finds its receipt
 * by cashdesk, receipt number, date and total; an unknown one is answered 404. Requests carry the
 * licence's receipt service token as bearer; others are refused.
 *
 * The app reaches it at the licence's receipt service address ([url]).
 */
class ReceiptService(private val token: String) : LocalServer() {

    val url: String get() = "$baseUrl/bon/"

    val receipts = ArrayList<JSONObject>()
    val resent = ArrayList<JSONObject>()

    @Synchronized
    override fun handle(request: Request): Response {
        if (request.header("Authorization")?.removePrefix("Bearer ") != token) return Response(401, "")
        val body = JSONObject(request.text)
        return when (request.path) {
            "/bon/receipts" -> {
                receipts.removeAll { same(it, body) }
                receipts += body
                Response(201, "")
            }
            "/bon/receipts/resend" -> receipts.firstOrNull { same(it, body) }?.let {
                it.put("email", body.optString("email"))
                resent += body
                Response(200, "")
            } ?: Response(404, "")
            else -> Response(404, "")
        }
    }

    private fun same(a: JSONObject, b: JSONObject) = listOf("cashDeskNumber", "receiptNumber", "date", "total").all { a.optString(it) == b.optString(it) }
}
