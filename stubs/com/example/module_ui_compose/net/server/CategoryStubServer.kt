// Stand-in for the category API server: serves ApiService's video paths from category_data.json and placeholder PNGs from img/.
package com.example.module_ui_compose.net.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Answers on the loopback address:
 * - `static/category` without category_id: the main categories;
 * - `static/category?category_id=<main id>`: that main category's sub-categories;
 * - `statics/category?category_id=<sub id>`: `{list: [...]}`, the items of that sub-category;
 * - `img/<name>.png`: a placeholder image.
 * Answers are `{code, msg, data}`; an unknown id or path answers HTTP 404. Image urls in the data
 * point back at this server, whatever host the request was sent to.
 * Its files are read from the classpath, beside this class.
 */
object CategoryStubServer {
    const val DEFAULT_PORT = 18080

    private val gson = Gson()
    private var server: HttpServer? = null

    private val categories: JsonArray by lazy {
        val stream = CategoryStubServer::class.java.getResourceAsStream("category_data.json")!!
        InputStreamReader(stream, Charsets.UTF_8).use {
            JsonParser.parseReader(it).asJsonObject.getAsJsonArray("categories")
        }
    }

    /**
     * Starts the server on [port] unless it already runs (then it is left as it is).
     */
    @JvmStatic
    @Synchronized
    fun start(port: Int): HttpServer {
        server?.let { return it }
        val created = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        created.createContext("/") { exchange -> exchange.use { handle(it) } }
        created.start()
        server = created
        return created
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toInt() ?: DEFAULT_PORT
        start(port)
        println("Category stand-in server on http://localhost:$port/")
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val categoryId = query(exchange)["category_id"]
        when {
            path.startsWith("img/") -> sendImage(exchange, path.removePrefix("img/"))
            path == "static/category" && categoryId == null ->
                sendData(exchange, idsAndNames(categories))
            path == "static/category" ->
                findById(categories, categoryId)
                    ?.let { sendData(exchange, idsAndNames(it.getAsJsonArray("subs"))) }
                    ?: sendNotFound(exchange)
            path == "statics/category" ->
                findById(categories.flatMap { it.asJsonObject.getAsJsonArray("subs") }, categoryId)
                    ?.let { sub ->
                        sendData(exchange, JsonObject().apply { add("list", sub.getAsJsonArray("items")) })
                    }
                    ?: sendNotFound(exchange)
            else -> sendNotFound(exchange)
        }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun findById(entries: Iterable<JsonElement>, id: String?): JsonObject? =
        entries.map { it.asJsonObject }.firstOrNull { it.get("category_id").asString == id }

    /** The category_id and category_name of each entry, without its children. */
    private fun idsAndNames(array: JsonArray): JsonArray = JsonArray().apply {
        array.forEach { entry ->
            add(JsonObject().apply {
                add("category_id", entry.asJsonObject.get("category_id"))
                add("category_name", entry.asJsonObject.get("category_name"))
            })
        }
    }

    private fun sendData(exchange: HttpExchange, data: JsonElement) {
        val body = JsonObject().apply {
            addProperty("code", 200)
            addProperty("msg", "success")
            add("data", data)
        }
        val base = "http://" + exchange.requestHeaders.getFirst("Host")
        val bytes = gson.toJson(body).replace("{base}", base).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun sendImage(exchange: HttpExchange, name: String) {
        val stream = if ('/' in name) null else CategoryStubServer::class.java.getResourceAsStream("img/$name")
        if (stream == null) {
            sendNotFound(exchange)
            return
        }
        val bytes = stream.use { it.readBytes() }
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun sendNotFound(exchange: HttpExchange) {
        exchange.sendResponseHeaders(404, -1)
    }
}
