// Stand-in for the app's own backend, which can't be had here: an HTTP server on this machine (the JDK's HttpServer)
// that answers the endpoints the app's jobs call, computing each answer from the data set in stubs/backend/data (the
// "backend.data" setting points it at another folder) and from what earlier calls stored. The app's calls reach it
// through the "backend.url" setting (servicecore's BackendUrlInterceptor). Each job's endpoints stand in their own
// file beside this one; a call that no route answers gets 404 and is printed, so a job's next endpoint shows. A
// route's answer is sent as JSON, a String as it is (as HTML when it is a page), and bytes as a PNG image.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class BackendServer(val data: BackendData, port: Int = 0) {

    /** One request as a route sees it: the path's {names}, the query, the JSON or form body and the headers. */
    class Call(
        val method: String,
        val path: String,
        val params: Map<String, String>,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        private val text: String,
    ) {
        val body: JsonObject by lazy {
            runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject().also { form ->
                parseForm(text).forEach { (k, v) -> form.addProperty(k, v) }
            }
        }
        val bodyArray: JsonElement? by lazy { runCatching { JsonParser.parseString(text) }.getOrNull() }

        fun param(name: String): String = params.getValue(name)
    }

    /** A refusal with its HTTP status and the error body the app's clients read. */
    class Refused(val status: Int, val body: Any?) : RuntimeException("refused $status")

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val answer: Call.() -> Any?)

    private val routes = mutableListOf<Route>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val gson: Gson = GsonBuilder().serializeNulls().create()

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        startUpRoutes()
        locationRoutes()
        homeRoutes()
        shopRoutes()
        orderRoutes()
        chatRoutes()
        cartXRoutes()
        groceriesRoutes()
        crossSellingRoutes()
        productPageRoutes()
        alertRoutes()
        accountRoutes()
        joinedRoutes()
        foodRoutes()
        checkInRoutes()
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.executor = Executors.newFixedThreadPool(4)
    }

    fun get(path: String, answer: Call.() -> Any?) = route("GET", path, answer)
    fun post(path: String, answer: Call.() -> Any?) = route("POST", path, answer)
    fun put(path: String, answer: Call.() -> Any?) = route("PUT", path, answer)
    fun patch(path: String, answer: Call.() -> Any?) = route("PATCH", path, answer)
    fun delete(path: String, answer: Call.() -> Any?) = route("DELETE", path, answer)

    /** [path] is the whole path the app calls, with {name} for each part a route reads. */
    private fun route(method: String, path: String, answer: Call.() -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex(Regex.escape(path).replace(Regex("\\{\\w+}"), "\\\\E([^/]+)\\\\Q") + "/?")
        routes += Route(method, pattern, names, answer)
    }

    fun start(): BackendServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun answer(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        val query = parseForm(exchange.requestURI.rawQuery.orEmpty())
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() }
        val match = routes.firstNotNullOfOrNull { route ->
            route.pattern.matchEntire(path)?.takeIf { route.method == method }?.let { route to it }
        }
        val (status, body) = if (match == null) {
            println("backend: no route for $method $path")
            404 to errorBody("NOT_FOUND", "No route for $method $path")
        } else {
            val (route, found) = match
            val params = route.names.zip(found.groupValues.drop(1)).toMap().mapValues { URLDecoder.decode(it.value, "UTF-8") }
            try {
                200 to route.answer(Call(method, path, params, query, headers, text))
            } catch (refused: Refused) {
                refused.status to refused.body
            }
        }
        println("backend: $method $path -> $status")
        val bytes = if (body is ByteArray) body else (if (body is String) body else gson.toJson(body)).toByteArray()
        exchange.responseHeaders.add("Content-Type", when {
            body is ByteArray -> "image/png"
            body is String && body.startsWith("<!DOCTYPE html>") -> "text/html; charset=utf-8"
            else -> "application/json; charset=utf-8"
        })
        if (body == null && status == 200) {
            exchange.sendResponseHeaders(204, -1)
        } else {
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    companion object {
        /** The folder the "backend.data" setting names, else the shipped data set. */
        fun dataFolder(): File = File(System.getProperty("backend.data") ?: "stubs/backend/data")

        private fun parseForm(text: String): Map<String, String> =
            text.split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
    }
}
