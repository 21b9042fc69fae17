/*
 * Replacement server for the app's back end and for Vimeo. Neither can be had here, so this small
 * server on 127.0.0.1 stands in for both. It is not the app's back end, and the back end is not
 * served here.
 */
package net.telteria.stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Starts on a free port of 127.0.0.1. [start] returns the back end's base URL (ending in '/'); the
 * Vimeo part answers under [vimeoUrl]. The data files are read from [dataDir].
 */
class StubServer(dataDir: File = defaultDataDir()) {

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val router = Router()
    val backEnd = BackEnd(DataFiles(dataDir), router) { baseUrl }
    val vimeo = VimeoServer(router) { vimeoUrl }

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"
    val vimeoUrl: String get() = baseUrl + "vimeo/"

    fun start(): String {
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        println("[stub server] back end at $baseUrl, Vimeo at $vimeoUrl")
        return baseUrl
    }

    fun stop() = http.stop(0)

    /** For tests only: makes the profile's product of this licence valid. */
    fun grantLicence(licenseId: String = "telteria_connect") = backEnd.grantLicence(licenseId)

    /** For tests only: the product of this licence is not valid again, as at the start. */
    fun revokeLicence(licenseId: String = "telteria_connect") = backEnd.revokeLicence(licenseId)

    /** The last code sent by SMS to this phone, as the server logged it. */
    fun sentCode(phone: String): String? = backEnd.sentCodes[phone]

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            router.dispatch(Call(exchange))
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, mapOf("message" to (e.message ?: "Server error")))
        }
        println("[stub server] ${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val bytes = when (val body = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> body
            is String -> body.toByteArray()
            else -> gson.toJson(body).toByteArray()
        }
        if (bytes.isNotEmpty() && reply.body !is ByteArray) exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        val empty = bytes.isEmpty() || exchange.requestMethod == "HEAD" || reply.status == 204
        exchange.sendResponseHeaders(reply.status, if (empty) -1 else bytes.size.toLong())
        if (!empty) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    companion object {
        val gson = Gson()

        /**
         * One started server for a whole test run: the app's Constants build their URLs once, from
         * the base URL they first see, so every test of a run has to reach the same server.
         */
        val shared: StubServer by lazy { StubServer().apply { start() } }

        fun defaultDataDir() = File(System.getProperty("telteria.stubData") ?: "stubs/net/telteria/stubserver/data")

        /** Runs the server alone and prints its URLs until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            StubServer().start()
        }
    }
}

/** One request: its method, path (without the leading '/'), query, headers and body. */
class Call(exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath.trimStart('/')
    val headers: Headers = exchange.requestHeaders
    val body: ByteArray = exchange.requestBody.readBytes()
    val query: Map<String, List<String>> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })
    var pathParams: List<String> = emptyList()

    fun query(name: String): String? = query[name]?.firstOrNull()

    val json: JsonElement by lazy {
        if (body.isEmpty()) JsonNull.INSTANCE else JsonParser.parseString(String(body, Charsets.UTF_8))
    }

    /** "ar" when the app asks for Arabic, else "en". */
    val language: String get() = if (headers.getFirst("Accept-Language")?.startsWith("ar") == true) "ar" else "en"

    val bearer: String? get() = headers.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()

    /** The parts of a multipart/form-data body. */
    val parts: List<Part> by lazy {
        val boundary = headers.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) return@lazy emptyList()
        String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).dropLast(1).map { raw ->
            val section = raw.removePrefix("\r\n")
            val head = section.substringBefore("\r\n\r\n")
            val content = section.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            Part(
                Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty(),
                Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                content.toByteArray(Charsets.ISO_8859_1)
            )
        }
    }

    /** The text fields of a multipart body, by name. */
    val form: Map<String, String> get() = parts.filter { it.fileName == null }.associate { it.name to String(it.bytes, Charsets.UTF_8) }
}

class Part(val name: String, val fileName: String?, val bytes: ByteArray)

class Reply(val status: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap())

/** Method and path pattern ("api/outlet/{id}") to handler; the first route whose pattern matches wins. */
class Router {
    private class Route(val method: String, val pattern: Regex, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()

    fun route(method: String, pattern: String, handler: (Call) -> Reply) {
        routes += Route(method, Regex(pattern.replace(Regex("\\{\\w+\\}"), "([^/]+)")), handler)
    }

    fun dispatch(call: Call): Reply {
        val matching = routes.filter { it.pattern.matches(call.path) }
        val route = matching.firstOrNull { it.method == call.method }
            ?: return if (matching.isEmpty()) Reply(404, mapOf("message" to "Not found", "status" to 404))
            else Reply(405, mapOf("message" to "Method not allowed", "status" to 405))
        call.pathParams = route.pattern.matchEntire(call.path)!!.groupValues.drop(1)
        return route.handler(call)
    }
}

/** The plain JSON files the server answers content from: `name.ar.json` for Arabic when present, else `name.json`. */
class DataFiles(private val dir: File) {
    fun read(name: String, language: String = "en"): JsonElement {
        val file = File(dir, "$name.$language.json").takeIf { it.exists() } ?: File(dir, "$name.json")
        return JsonParser.parseString(file.readText())
    }

    /** A file of the data folder's media/ (the images and the sample video the data files name). */
    fun media(name: String): ByteArray? = File(dir, "media/$name").takeIf { it.isFile && !name.contains("..") }?.readBytes()
}
