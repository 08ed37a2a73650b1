package com.tormetra.standin

import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the DataByLaw service, the outside server that archives a cash point's closings for
 * the tax authorities (it can't be had here). Its store is what it was sent: data records (each
 * closing's export, by cashdesk, client object id and version), summaries and TSE transaction errors.
 * A record that is there already is refused unless it asks to overwrite. Requests carry the
 * licence's token as bearer; others are refused.
 *
 * The app reaches it at the licence's DataByLaw address ([url]).
 */
class DataByLawService(private val token: String) : LocalServer() {

    val url: String get() = "$baseUrl/"

    /** The paths asked for, in order. */
    val requests = ArrayList<String>()
    val records = ArrayList<JSONObject>()
    val summaries = ArrayList<JSONObject>()
    val tseErrors = ArrayList<JSONObject>()

    @Synchronized
    override fun handle(request: Request): Response {
        if (request.header("Authorization") != "Bearer $token") return Response(401, """{"success":false,"errors":[{"message":"unauthorized"}]}""")
        val path = request.path.trim('/')
        requests += path
        return when {
            path == "databylaw/add" -> add(JSONArray(request.text), records) { it.getLong("cashdeskId") to it.getLong("clientObjectId") to it.getInt("version") }
            path == "databylaw/addsummary" -> add(JSONArray(request.text), summaries) { it.getLong("cashdeskId") to it.getLong("clientObjectId") to it.getInt("version") }
            path == "databylaw/select" -> Response(202, JSONArray(records).toString())
            path.startsWith("databylaw/cashbookids/") -> {
                val cashdeskId = path.substringAfterLast('/').toLong()
                val ids = records.filter { it.getLong("cashdeskId") == cashdeskId }.map { it.getLong("cashbookId") }.distinct()
                Response(200, JSONObject().put("success", true).put("cashbookIds", JSONArray(ids)).put("sinceUtc", 0).put("errors", JSONArray()).toString())
            }
            path == "tsetransactionerror/add" -> add(JSONArray(request.text), tseErrors) { it.getLong("clientObjectId") to it.getString("serialnumber") }
            path == "tsetransactionerror/select" -> Response(202, JSONArray(tseErrors).toString())
            else -> Response(404, """{"success":false}""")
        }
    }

    private fun add(list: JSONArray, store: MutableList<JSONObject>, key: (JSONObject) -> Any): Response {
        val errors = JSONArray()
        for (i in 0 until list.length()) {
            val item = list.getJSONObject(i)
            val existing = store.indexOfFirst { key(it) == key(item) }
            when {
                existing < 0 -> store += item
                item.optBoolean("overwrite") -> store[existing] = item
                else -> errors.put(JSONObject().put("message", "record ${key(item)} exists"))
            }
        }
        // accepted (202), as the service answers what it takes in
        return Response(202, JSONObject().put("success", errors.length() == 0).put("errors", errors).toString())
    }
}
