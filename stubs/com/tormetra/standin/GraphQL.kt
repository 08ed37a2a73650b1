package com.tormetra.standin

import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in helper of the hub stand-in ([WicloudHub]): reads the operation documents the app's
 * generated operations send (one operation, fields with arguments and sub-selections, no fragments;
 * commas are white space, as GraphQL reads them) and answers a document from a resolver, keeping only
 * the selected fields of what it returns.
 */
class GraphQL(document: String) {

    class Field(val name: String, val args: Map<String, Any?>, val selections: List<Field>)

    /** A resolver's error: answered as the operation's error, with no data. */
    class Error(message: String) : Exception(message)

    val kind: String
    val selections: List<Field>
    private val tokens = Regex("""\.\.\.|"(?:\\.|[^"\\])*"|[{}()\[\]:$!=@]|[-\w.]+""").findAll(document).map { it.value }.toList()
    private var pos = 0

    init {
        kind = if (peek() == "{") "query" else next()
        while (peek() != "{") if (next() == "(") skipTo(")")
        selections = selectionSet()
    }

    private fun peek() = tokens.getOrNull(pos)
    private fun next() = tokens[pos++]
    private fun skipTo(end: String) { while (next() != end) Unit }

    private fun selectionSet(): List<Field> {
        next()
        val fields = mutableListOf<Field>()
        while (peek() != "}") {
            var name = next()
            if (peek() == ":") { next(); name = next() }
            val args = LinkedHashMap<String, Any?>()
            if (peek() == "(") {
                next()
                while (peek() != ")") { val key = next(); next(); args[key] = value() }
                next()
            }
            fields += Field(name, args, if (peek() == "{") selectionSet() else emptyList())
        }
        next()
        return fields
    }

    private fun value(): Any? = when (val t = next()) {
        "$" -> Variable(next())
        "[" -> mutableListOf<Any?>().also { while (peek() != "]") it += value(); next() }
        "{" -> LinkedHashMap<String, Any?>().also { while (peek() != "}") { val k = next(); next(); it[k] = value() }; next() }
        "true", "false" -> t.toBoolean()
        "null" -> null
        else -> if (t.startsWith("\"")) JSONArray("[$t]").getString(0) else t.toDoubleOrNull() ?: t
    }

    private class Variable(val name: String)

    /**
     * The answer of the document with [variables]: [resolve] gets each field's path from the root
     * (names joined by dots), its arguments and its parent's value, and gives the field's value, or
     * [FROM_PARENT] to take the parent's member of that name.
     */
    fun execute(variables: JSONObject, resolve: (path: String, args: JSONObject, parent: JSONObject?) -> Any?): JSONObject = try {
        JSONObject().put("data", select(selections, null, "", variables, resolve))
    } catch (e: Error) {
        JSONObject().put("data", JSONObject.NULL).put("errors", JSONArray().put(JSONObject().put("message", e.message)))
    }

    private fun select(fields: List<Field>, parent: JSONObject?, path: String, variables: JSONObject,
                       resolve: (String, JSONObject, JSONObject?) -> Any?): JSONObject {
        val out = JSONObject()
        for (f in fields) {
            val fieldPath = if (path.isEmpty()) f.name else "$path.${f.name}"
            val args = JSONObject()
            f.args.forEach { (k, v) -> args.put(k, argument(v, variables)) }
            var value = if (f.name == "__typename") parent?.opt("__typename") ?: "Query" else resolve(fieldPath, args, parent)
            if (value === FROM_PARENT) value = parent?.opt(f.name)
            out.put(f.name, shape(value, f, fieldPath, variables, resolve))
        }
        return out
    }

    private fun shape(value: Any?, f: Field, path: String, variables: JSONObject, resolve: (String, JSONObject, JSONObject?) -> Any?): Any = when (value) {
        null, JSONObject.NULL -> JSONObject.NULL
        is JSONArray -> JSONArray().also { a -> for (i in 0 until value.length()) a.put(shape(value.get(i), f, path, variables, resolve)) }
        is Collection<*> -> shape(JSONArray(value), f, path, variables, resolve)
        is JSONObject -> if (f.selections.isEmpty()) value else select(f.selections, value, path, variables, resolve)
        else -> value
    }

    private fun argument(v: Any?, variables: JSONObject): Any? = when (v) {
        is Variable -> variables.opt(v.name)
        is List<*> -> JSONArray(v.map { argument(it, variables) })
        is Map<*, *> -> JSONObject().also { o -> v.forEach { (k, x) -> o.put(k as String, argument(x, variables)) } }
        else -> v
    }

    companion object {
        /** A resolver's answer for "the parent object's member of the field's name". */
        val FROM_PARENT = Any()
    }
}
