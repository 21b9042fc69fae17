/*
 * Replacement server for the app's back end (the endpoints of telteria.apps.services ApiServices
 * and Constants). It is a stand-in on 127.0.0.1, not the app's back end, which is not served here.
 * What the app sends is kept in memory; content comes from the JSON files of the data folder.
 */
package net.telteria.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BackEnd(private val data: DataFiles, private val router: Router, private val base: () -> String) {

    /** A signed-in user: the doctor's account, through the app (JWT) or a TV (serial). */
    class Session(val account: JsonObject, val tv: Boolean, val deviceId: String?)

    /** The last code sent by SMS, by phone as the app sent it. */
    val sentCodes = ConcurrentHashMap<String, String>()
    private val random = Random()
    private val sessions = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Session>()
    private val licences = HashSet<String>()
    private val accounts = data.read("accounts").asJsonArray.map { it.asJsonObject }
    private val devices = data.read("devices").asJsonArray.map { it.asJsonObject }
    private val patients = LinkedHashMap<Int, JsonObject>()
    private val members = HashMap<String, MutableSet<Int>>()
    private val consultations = ArrayList<JsonObject>()
    private val templates = LinkedHashMap<String, JsonObject>()
    val gallery = ArrayList<JsonObject>()
    private val notifications = data.read("notifications").asJsonArray.map { it.asJsonObject }.toMutableList()
    private val campaigns = data.read("campaigns").asJsonArray.map { it.asJsonObject }.toMutableList()
    private val media = HashMap<String, ByteArray>()
    /** The data folder's media the back office deleted: the server no longer finds them. */
    val deletedMedia: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val statistics = ArrayList<JsonElement>()
    val socialActions = ArrayList<JsonElement>()
    /** The modules each account marked as favourite (social actions of type "favorite"). */
    val favourites = HashMap<String, MutableSet<String>>()
    val contentRequests = ArrayList<Map<String, String>>()
    /** The phones the app asked about (patients/validate), in order, empty ones too. */
    val checkedPhones = ArrayList<String?>()
    private var nextId = 1000

    init {
        data.read("patients").asJsonArray.forEach {
            val patient = it.asJsonObject
            val id = patient["id"].asInt
            patient.remove("accounts")?.asJsonArray?.forEach { account -> members.getOrPut(account.asString) { HashSet() } += id }
            patients[id] = patient
        }
        auth()
        profileAndDevices()
        content()
        patientsAndConsultations()
        notificationsAndCampaigns()
        devicesById()
    }

    fun grantLicence(licenseId: String) = synchronized(this) { licences += licenseId }
    fun revokeLicence(licenseId: String) = synchronized(this) { licences -= licenseId }

    /** For tests only: the clinics' working hours, as the back office sets them ({day, from, to}; none: every day off). */
    fun setWorkingHours(hours: List<Map<String, String>>) = synchronized(this) {
        accounts.forEach { it["profile"].asJsonObject.getAsJsonObject("poc_user").add("working_hours", StubServer.gson.toJsonTree(hours)) }
    }

    /** For tests only: the sleep hours ("hh:mm a") of the clinics' connect licences, as the back office sets them. */
    fun setSleepMode(from: String, to: String) = synchronized(this) {
        accounts.forEach { account ->
            account["profile"].asJsonObject.getAsJsonObject("poc_user").getAsJsonArray("licenses").forEach {
                it.asJsonObject.addProperty("custom_fields", StubServer.gson.toJson(mapOf("sleep_mode" to mapOf("from" to from, "to" to to))))
            }
        }
    }

    /** For tests only: the clinics' TVs show neither doctors' bios nor social media pages, as when the back office sets none. */
    fun removeTvPages() = synchronized(this) {
        accounts.forEach { account ->
            val profile = account["profile"].asJsonObject
            profile.add("bios", JsonArray())
            profile.getAsJsonObject("poc")?.let { poc -> poc.keySet().filter { it.endsWith("_url") }.forEach { poc.remove(it) } }
        }
    }

    /** For tests only: the clinics' profiles as the data folder holds them, undoing the hooks above. */
    fun restoreProfiles() = synchronized(this) {
        data.read("accounts").asJsonArray.forEachIndexed { index, account -> accounts[index].add("profile", account.asJsonObject["profile"]) }
    }

    /** The back office's pairing of a TV: it records the MAC address the TV shows for its device. */
    fun recordMac(deviceId: String, macAddress: String) = synchronized(this) {
        devices.first { it.text("id") == deviceId }.addProperty("mac_address", macAddress)
    }

    /** For tests only: the signed paths the server fails on (500), as when the back end is out of order for them. */
    val failing: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** For tests only: a device as the server holds it. */
    fun device(id: String): JsonObject? = synchronized(this) { devices.firstOrNull { it.text("id") == id }?.deepCopy() }

    /** Revokes every token of the account with this phone, as when its session ends on the server. */
    fun revokeTokens(phone: String) = synchronized(this) {
        sessions.values.removeIf { digits(it.account.text("phone")) == digits(phone) }
        refreshTokens.values.removeIf { digits(it.account.text("phone")) == digits(phone) }
    }

    // ------------------------------------------------------------------ plumbing

    private fun open(method: String, path: String, handler: (Call) -> Reply) =
        router.route(method, path) { call -> synchronized(this) { handler(call) } }

    private fun signed(method: String, path: String, handler: (Call, Session) -> Reply) =
        router.route(method, path) { call ->
            synchronized(this) {
                val session = sessions[call.bearer]
                // The app ends a session on an error that carries a detail while its refresh token is refused.
                if (session == null) Reply(401, mapOf("message" to "Unauthorized", "detail" to "The token is invalid or revoked", "status" to 401))
                else if (call.path in failing) Reply(500, mapOf("message" to "Server error", "status" to 500))
                else handler(call, session)
            }
        }

    private fun ok(body: Any?) = Reply(200, body)
    private fun message(text: String) = ok(mapOf("message" to text))
    private fun error(status: Int, message: String, errors: Map<String, List<String>>? = null) =
        Reply(status, listOfNotNull("message" to message, "status" to status, errors?.let { "errors" to it }).toMap())
    private fun invalid(field: String, reason: String) = error(422, "The given data was invalid", mapOf(field to listOf(reason)))
    private fun notFound(detail: String) = Reply(404, mapOf("message" to detail, "detail" to detail, "status" to 404))

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
    private fun newId() = ++nextId
    private fun token() = UUID.randomUUID().toString().replace("-", "")
    private fun digits(phone: String?) = phone.orEmpty().filter { it.isDigit() }.trimStart('0')
    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
    private fun Session.id() = account.text("id")!!

    private val baseUrl: String get() = base()

    /** The json with the server's own address put in for "{base}". */
    private fun expand(json: JsonElement): JsonElement = JsonParser.parseString(json.toString().replace("{base}", baseUrl))

    /** A data file with the server's own address put in for "{base}". */
    private fun file(name: String, language: String = "en"): JsonElement = expand(data.read(name, language))

    private fun page(items: List<JsonElement>, call: Call, defaultSize: Int = 20): Map<String, Any> {
        val perPage = call.query("per_page")?.toIntOrNull() ?: defaultSize
        val current = call.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val lastPage = maxOf(1, (items.size + perPage - 1) / perPage)
        val slice = items.drop((current - 1) * perPage).take(perPage)
        return mapOf(
            "data" to slice,
            "meta" to mapOf("current_page" to current, "last_page" to lastPage, "per_page" to perPage, "total" to items.size)
        )
    }

    // ------------------------------------------------------------------ auth

    private fun issue(account: JsonObject, tv: Boolean, deviceId: String?): Map<String, String> {
        val session = Session(account, tv, deviceId)
        // Tokens here are random UUID hex strings looked up in memory, not signed tokens; each
        // stays valid until revoked or the server stops.
        val access = token()
        // A TV's pair holds one token twice: that is how the app tells a TV login from a JWT one.
        val refresh = if (tv) access else token()
        sessions[access] = session
        refreshTokens[refresh] = session
        return mapOf("access_token" to access, "refresh_token" to refresh)
    }

    private fun revoke(session: Session) {
        sessions.values.removeIf { it === session }
        refreshTokens.values.removeIf { it === session }
    }

    private fun sendSms(phone: String): String {
        val code = String.format(Locale.US, "%04d", random.nextInt(10000))
        sentCodes[phone] = code
        // The code is only printed to standard output and kept in sentCodes, not sent to the phone
        // as a text message.
        println("[stub server] SMS to $phone: Your Telteria verification code is $code")
        return code
    }

    private fun auth() {
        open("POST", "api/auth/connect/mobile-login") { call ->
            val phone = call.json.asJsonObject.text("phone").orEmpty()
            val account = accounts.firstOrNull { digits(it.text("phone")) == digits(phone) && phone.isNotBlank() }
            if (account == null) invalid("phone", "The selected phone is invalid.")
            else {
                sendSms(phone)
                message("A verification code was sent to $phone")
            }
        }
        open("POST", "api/auth/connect/mobile-verify-jwt") { call ->
            val body = call.json.asJsonObject
            val phone = body.text("phone").orEmpty()
            val account = accounts.firstOrNull { digits(it.text("phone")) == digits(phone) }
            if (account == null || sentCodes[phone] == null || sentCodes[phone] != body.text("vcode")) {
                invalid("vcode", "The verification code is invalid.")
            } else {
                sentCodes.remove(phone)
                ok(issue(account, false, null) + ("client_id" to account.text("id")!!))
            }
        }
        open("POST", "api/auth/access-code") { call ->
            val code = call.json.asJsonObject.text("access_code")
            val account = accounts.firstOrNull { code != null && it.text("access_code") == code }
            if (account == null) invalid("access_code", "The access code is invalid.") else ok(issue(account, false, null))
        }
        open("POST", "api/auth/jwt-token/refresh") { call ->
            val session = refreshTokens[call.json.asJsonObject.text("refresh_token")]
            // The phone app ends the session only on "need logout" (or "not active").
            if (session == null) error(401, "invalid_refresh_token: need logout")
            else {
                revoke(session)
                ok(issue(session.account, session.tv, session.deviceId))
            }
        }
        open("POST", "api/auth/oauth-jwt") { call ->
            val session = refreshTokens[call.json.asJsonObject.text("refresh_token")]
            if (session == null) error(401, "invalid token")
            else {
                revoke(session)
                ok(issue(session.account, false, null))
            }
        }
        open("POST", "api/auth/tv/login") { call ->
            val body = call.json.asJsonObject
            val device = devices.firstOrNull { it.text("id") == body.text("device_id") && it.text("serial_number") == body.text("serial") }
            when {
                device == null -> error(404, "Invalid serial number")
                device.text("status") != "active" -> error(412, "Not Active")
                else -> ok(issue(accountOf(device)!!, true, device.text("id")))
            }
        }
        // the token refreshed stays valid, as a signed token does until it expires: two calls refused at once both refresh
        signed("POST", "api/auth/tv/refresh") { _, session ->
            ok(issue(session.account, true, session.deviceId))
        }
        signed("POST", "api/auth/tv/logout") { _, session ->
            revoke(session)
            message("Logged out")
        }
        signed("GET", "api/outlet/connect/reset-pin") { _, session ->
            sendSms(session.account.text("phone")!!)
            message("A verification code was sent to your mobile")
        }
        signed("POST", "api/outlet/connect/reset-pin") { call, session ->
            val phone = session.account.text("phone")!!
            if (sentCodes[phone] == null || sentCodes[phone] != call.json.asJsonObject.text("vcode")) {
                invalid("vcode", "The verification code is invalid.")
            } else {
                sentCodes.remove(phone)
                ok(issue(session.account, false, null) + ("client_id" to session.id()))
            }
        }
        signed("POST", "api/outlet/update-token/{app}") { call, session ->
            session.account.addProperty("fcm_token", call.json.asJsonObject.text("fcm_token"))
            message("Token updated")
        }
    }

    // ------------------------------------------------------------------ profile and devices

    private fun accountOf(device: JsonObject) = accounts.firstOrNull { it.text("id") == device.text("account_id") }

    private fun deviceJson(device: JsonObject) = device.deepCopy().apply { remove("account_id") }

    /** The profile, its products valid only when a test granted their licence. */
    private fun profile(session: Session): JsonObject {
        val profile = expand(session.account["profile"]).asJsonObject
        listOf("poc_user", "poc").mapNotNull { profile.getAsJsonObject(it)?.getAsJsonArray("licenses") }.flatten().forEach {
            val product = it.asJsonObject
            val valid = product.text("license_id") in licences
            product.addProperty("is_valid", valid)
            product.addProperty("valid", valid)
        }
        // The app reads them from poc_user.poc (DeviceDetailsViewModel.getPocDevices).
        val pocUser = profile.getAsJsonObject("poc_user")
        (pocUser.getAsJsonObject("poc") ?: JsonObject().also { pocUser.add("poc", it) }).add("unallocated_devices", JsonArray().apply {
            devices.filter { it.text("account_id") == session.id() && it.text("status") != "active" }.forEach { add(deviceJson(it)) }
        })
        return profile
    }

    /**
     * Sets a form field such as "config[video_count]" on the object, nesting on the brackets. Where
     * the profile holds a plain value (as "name"), a bracketed field ("name[en]") sets that value.
     */
    private fun setField(target: JsonObject, key: String, value: String) {
        val names = key.replace("]", "").split("[")
        var node = target
        for (name in names.dropLast(1)) {
            val child = node[name]
            if (child != null && !child.isJsonObject) return node.addProperty(name, value)
            node = child?.asJsonObject ?: JsonObject().also { node.add(name, it) }
        }
        node.addProperty(names.last(), value)
    }

    private fun profileAndDevices() {
        signed("GET", "api/outlet/user/profile") { _, session -> ok(profile(session)) }
        signed("GET", "api/outlet/tv/profile") { _, session -> ok(profile(session)) }
        signed("PATCH", "api/outlet/user/profile") { call, session ->
            val stored = session.account["profile"].asJsonObject
            val pocUser = stored.getAsJsonObject("poc_user")
            call.form.forEach { (key, value) ->
                setField(pocUser, key, value)
                if (key == "language" || key == "default_language") stored.addProperty(key, value)
            }
            call.parts.firstOrNull { it.fileName != null }?.let { photo ->
                val name = "profile-${newId()}"
                media[name] = photo.bytes
                pocUser.add("media", JsonObject().apply {
                    addProperty("name", photo.fileName)
                    addProperty("url", "${baseUrl}media/$name")
                    addProperty("cdn_url", "${baseUrl}media/$name")
                })
            }
            ok(profile(session))
        }
        open("GET", "media/{name}") { call ->
            val bytes = media[call.pathParams[0]] ?: data.media(call.pathParams[0])?.takeUnless { call.pathParams[0] in deletedMedia }
            if (bytes == null) notFound("Media not found") else Reply(200, bytes)
        }
        signed("GET", "api/outlet/connect/available") { _, session ->
            ok(devices.filter { it.text("account_id") == session.id() && it.text("type") == "connect" }.map { deviceJson(it) })
        }
        // Before its login a TV has no token: the serial is what it shows.
        open("GET", "api/outlet/tv/available") { call ->
            val serial = call.query("serial")
            val owner = devices.firstOrNull { serial != null && it.text("serial_number") == serial }?.let { accountOf(it) }
            if (owner == null) error(404, "Invalid serial number")
            else ok(devices.filter { it.text("account_id") == owner.text("id") && it.text("type") == "tv" }.map { deviceJson(it) })
        }
        open("POST", "api/outlet/tv/activate") { call ->
            val body = call.json.asJsonObject
            val device = devices.firstOrNull { it.text("id") == body.text("device_id") && it.text("serial_number") == body.text("serial") }
            if (device == null) notFound("Device not found")
            else {
                device.addProperty("status", "active")
                message("device activated successfully")
            }
        }
        signed("POST", "api/outlet/{deviceId}/ping") { call, _ ->
            device(call)?.let { it.addProperty("last_seen", now()); message("ok") } ?: notFound("Device not found")
        }
        signed("POST", "api/outlet/{deviceId}/deployed") { call, _ ->
            device(call)?.let {
                it.addProperty("is_deployed", true)
                it.add("deployment", call.json)
                message("Device deployed")
            } ?: notFound("Device not found")
        }
    }

    private fun device(call: Call) = devices.firstOrNull { it.text("id") == call.pathParams[0] }

    /** Registered last: "api/outlet/{deviceId}" would also match the fixed "api/outlet/x" paths. */
    private fun devicesById() {
        signed("GET", "api/outlet/{deviceId}") { call, _ -> device(call)?.let { ok(deviceJson(it)) } ?: notFound("Device not found") }
        // A DeviceDetails body sets its fields; a raw body (clearDeviceDetails) may carry nulls to clear them.
        signed("PATCH", "api/outlet/{deviceId}") { call, _ ->
            device(call)?.let { stored ->
                val body = call.json
                if (body.isJsonObject) body.asJsonObject.entrySet().forEach { (key, value) -> stored.add(key, value) }
                ok(deviceJson(stored))
            } ?: notFound("Device not found")
        }
    }

    // ------------------------------------------------------------------ content

    private fun content() {
        signed("GET", "api/outlet/connect/v2/educational") { call, _ ->
            val education = file("educational", call.language).asJsonObject
            if (call.query("total_unread_ads") != null) ok(mapOf("total_unread_ads" to education["total_unread_ads"]))
            else ok(education)
        }
        signed("GET", "api/outlet/connect/medical-updates") { call, _ -> ok(file("medical-updates", call.language)) }
        signed("GET", "api/outlet/connect/anatomy/modules") { call, session ->
            val liked = favourites[session.id()].orEmpty()
            ok(file("anatomy-modules", call.language).apply {
                asJsonObject.entrySet().forEach { (_, list) -> list.asJsonArray.forEach { it.asJsonObject.addProperty("is_favorite", it.asJsonObject.text("id") in liked) } }
            })
        }
        signed("GET", "api/outlet/connect/anatomy/tags") { call, _ -> ok(file("anatomy-tags", call.language)) }
        signed("GET", "api/outlet/connect/on-boarding") { call, _ -> ok(file("on-boarding", call.language)) }
        signed("GET", "api/outlet/connect/instruction") { call, _ -> ok(file("instructions", call.language)) }
        signed("GET", "api/outlet/connect/screen-savers") { call, _ -> ok(file("screen-savers", call.language)) }
        signed("GET", "api/outlet/tv/ticker") { call, _ -> ok(file("ticker", call.language)) }
        signed("GET", "api/outlet/tv/channel") { call, _ -> ok(file("channel", call.language)) }
        signed("GET", "api/outlet/connect/channel") { call, _ -> ok(file("channel", call.language)) }
        signed("GET", "api/outlet/lookup") { _, _ -> ok(file("regions")) }
        signed("GET", "content/articles/{id}") { call, _ ->
            file("contents").asJsonObject[call.pathParams[0]]?.let { ok(it) } ?: notFound("Content not found")
        }
        signed("GET", "api/outlet/content") { call, _ ->
            val translations = file("translations").asJsonObject
            ok(call.query["ids[]"].orEmpty().mapNotNull { id -> translations[id]?.let { id to it } }.toMap())
        }
        signed("POST", "api/outlet/content/request") { call, session ->
            contentRequests += call.form + ("account" to session.id()) + ("files" to call.parts.count { it.fileName != null }.toString())
            message("Your request was received")
        }
        val favoured = { call: Call -> call.json.asJsonObject.getAsJsonArray("social_actions")?.map { it.asJsonObject }
            ?.filter { it.text("type") == "favorite" }?.mapNotNull { it.text("resource_id") }.orEmpty() }
        signed("POST", "api/outlet/connect/social-actions") { call, session ->
            socialActions += call.json
            favourites.getOrPut(session.id()) { LinkedHashSet() } += favoured(call)
            message("ok")
        }
        signed("DELETE", "api/outlet/connect/social-actions") { call, session ->
            socialActions += call.json
            favourites[session.id()]?.removeAll(favoured(call))
            message("ok")
        }
        signed("POST", "api/statistic") { call, _ ->
            call.json.asJsonObject["data"]?.asJsonArray?.forEach { statistics += it }
            message("ok")
        }

        // My gallery: the doctor's own videos, each in "my_gallery" or moved to the education library.
        val ofAccount = { session: Session -> gallery.filter { it.text("account") == session.id() } }
        val item = { call: Call, session: Session -> ofAccount(session).firstOrNull { it.text("id") == call.pathParams[0] } }
        val outward = { stored: JsonObject -> stored.deepCopy().apply { remove("account"); remove("deleted") } }
        signed("GET", "api/outlet/connect/v2/my-gallery") { call, session ->
            ok(page(ofAccount(session).filter { it["deleted"]?.asBoolean != true }.map { outward(it) }, call).let { pageOf ->
                val meta = pageOf["meta"] as Map<*, *>
                mapOf("data" to pageOf["data"], "meta" to mapOf(
                    "page_count" to meta["last_page"], "current_page" to meta["current_page"],
                    "per_page" to meta["per_page"], "total" to meta["total"]))
            })
        }
        signed("POST", "api/outlet/connect/my-gallery/move") { call, session ->
            val body = call.json.asJsonObject
            val stored = ofAccount(session).firstOrNull { it.text("id") == body.text("content_id") }
            if (stored == null) notFound("Content not found")
            else {
                stored.addProperty("section", "education")
                stored.add("attached_topic_ids", body["attached_topic_ids"] ?: JsonArray())
                stored.addProperty("updated_by_poc", true)
                message("Content moved")
            }
        }
        signed("POST", "api/outlet/connect/my-gallery/restore/{id}") { call, session ->
            item(call, session)?.let {
                it.addProperty("deleted", false)
                it.addProperty("section", "my_gallery")
                message("Content restored")
            } ?: notFound("Content not found")
        }
        signed("DELETE", "api/outlet/connect/my-gallery/{id}") { call, session ->
            item(call, session)?.let { it.addProperty("deleted", true); message("Content deleted") } ?: notFound("Content not found")
        }
        signed("POST", "api/outlet/connect/my-gallery") { call, session ->
            val body = call.json.asJsonObject
            val title = body.getAsJsonObject("title")
            val video = JsonObject().apply {
                addProperty("id", newId())
                addProperty("type", "video")
                addProperty("title", title?.text(call.language) ?: title?.text("en"))
                addProperty("generic_name", title?.text("en"))
                addProperty("video_url", body.text("video_url"))
                addProperty("video_id", body.text("video_code"))
                addProperty("section", body.text("section") ?: "my_gallery")
                add("attached_topic_ids", body["attached_topic_ids"] ?: JsonArray())
                addProperty("is_by_poc_user", true)
                addProperty("created_at", now())
                add("flavor", JsonObject().apply {
                    addProperty("code", body.text("video_code"))
                    addProperty("video_url", body.text("video_url"))
                })
                addProperty("account", session.id())
            }
            gallery += video
            ok(mapOf("result" to listOf(outward(video))))
        }
    }

    // ------------------------------------------------------------------ patients and consultations

    private fun patientsOf(session: Session) = members.getOrPut(session.id()) { LinkedHashSet() }

    private fun patientsAndConsultations() {
        val patientsPath = "api/outlet/connect/patients"
        signed("POST", "$patientsPath/validate") { call, session ->
            val phone = call.json.asJsonObject.text("phone")
            checkedPhones += phone
            if (phone.isNullOrBlank()) return@signed invalid("phone", "The phone field is required.")
            val patient = patients.values.firstOrNull { digits(it.text("phone")) == digits(phone) }
            when {
                patient == null -> ok(mapOf("code" to 1, "message" to "Patient does not exist"))
                patient["id"].asInt in patientsOf(session) -> ok(mapOf("code" to 3, "message" to "Patient found",
                    "patient_id" to patient.text("id"), "patient_name" to patient.text("full_name"), "language" to patient.text("language")))
                else -> ok(mapOf("code" to 2, "message" to "The patient has an account but is not yours",
                    "patient_id" to patient.text("id"), "patient_name" to patient.text("full_name"), "language" to patient.text("language")))
            }
        }
        signed("GET", patientsPath) { call, session ->
            var list = patientsOf(session).mapNotNull { patients[it] }
            call.query("q")?.takeIf { it.isNotBlank() }?.let { q ->
                list = list.filter { p -> listOf("full_name", "phone", "email").any { p.text(it)?.contains(q, true) == true } }
            }
            call.query("sort_field")?.let { field ->
                list = list.sortedBy { it.text(field).orEmpty() }
                if (call.query("sort_direction") == "desc") list = list.reversed()
            }
            ok(page(list.map { it.deepCopy() }, call))
        }
        // A body with only a phone adds that patient to the doctor's account (AddPatientParams);
        // any other body creates a patient. Criteria in the body ask for a group of patients.
        signed("POST", patientsPath) { call, session ->
            val body = call.json.asJsonObject
            val criteria = body.getAsJsonArray("criteria")
            if (criteria != null) return@signed ok(page(patientsOf(session).mapNotNull { patients[it] }
                .filter { p -> criteria.all { matches(p, it.asJsonObject) } }.map { it.deepCopy() }, call))
            val phone = body.text("phone")
            val existing = patients.values.firstOrNull { phone != null && digits(it.text("phone")) == digits(phone) }
            when {
                phone.isNullOrBlank() -> invalid("phone", "The phone field is required.")
                digits(phone).length < 8 -> invalid("phone", "The phone format is invalid.")
                existing != null && existing["id"].asInt in patientsOf(session) -> invalid("phone", "The phone has already been taken.")
                existing != null && body.size() == 1 -> {
                    patientsOf(session) += existing["id"].asInt
                    ok(existing.deepCopy())
                }
                existing != null -> invalid("phone", "The phone has already been taken.")
                else -> {
                    val patient = JsonObject()
                    body.entrySet().forEach { (key, value) -> patient.add(key, value) }
                    val id = newId()
                    patient.addProperty("id", id)
                    patient.addProperty("status", "active")
                    patient.addProperty("created_at", now())
                    patient.addProperty("new_patient", true)
                    patient.addProperty("full_name", listOfNotNull(patient.text("first_name"), patient.text("last_name")).joinToString(" ").ifEmpty { phone })
                    patients[id] = patient
                    patientsOf(session) += id
                    ok(patient.deepCopy())
                }
            }
        }
        val patient = { call: Call, session: Session ->
            call.pathParams[0].toIntOrNull()?.takeIf { it in patientsOf(session) }?.let { patients[it] }
        }
        signed("GET", "$patientsPath/{id}") { call, session -> patient(call, session)?.let { ok(it.deepCopy()) } ?: notFound("patient_id_not_found") }
        signed("PATCH", "$patientsPath/{id}") { call, session ->
            patient(call, session)?.let { stored ->
                call.json.asJsonObject.entrySet().forEach { (key, value) -> stored.add(key, value) }
                stored.addProperty("full_name", listOfNotNull(stored.text("first_name"), stored.text("last_name")).joinToString(" "))
                ok(stored.deepCopy())
            } ?: notFound("patient_id_not_found")
        }
        signed("DELETE", "$patientsPath/{id}") { call, session ->
            patient(call, session)?.let {
                patientsOf(session) -= it["id"].asInt
                message("Patient deleted")
            } ?: notFound("patient_id_not_found")
        }
        signed("GET", "api/outlet/connect/patients-list") { call, _ -> ok(file("patient-filters", call.language)) }
        signed("POST", "prescribe/notify-patient") { call, session ->
            val ids = call.json.asJsonObject.getAsJsonObject("filter")?.getAsJsonArray("criteria")
                ?.flatMap { c -> c.asJsonObject["value"]?.let { if (it.isJsonArray) it.asJsonArray.map { v -> v.asString } else listOf(it.asString) }.orEmpty() }
                .orEmpty()
            val unknown = ids.filter { id -> id.toIntOrNull()?.let { it in patientsOf(session) } != true }
            if (unknown.isNotEmpty()) notFound("patient_id_not_found")
            else {
                // The reminder is only printed to standard output, not sent to the patient's
                // phone.
                ids.forEach { println("[stub server] SMS to ${patients[it.toInt()]?.text("phone")}: a reminder from your doctor") }
                message("Reminder sent")
            }
        }

        signed("POST", "api/outlet/connect/consultation") { call, session ->
            val form = call.form
            val patientId = form["patient_id"]?.toIntOrNull()
            // a consultation goes to one patient, or to a group (filter[...]), a campaign (campaign[...]) or,
            // with no patient named, to all of the doctor's patients
            val toMany = "patient_id" !in form
            if (!toMany && (patientId == null || patientId !in patientsOf(session))) return@signed notFound("patient_id_not_found")
            val consultation = JsonObject().apply {
                addProperty("id", newId())
                addProperty("patient_id", patientId)
                addProperty("account", session.id())
                addProperty("date", now())
                addProperty("patient_language", form["patient_language"])
                listOf("content_classes", "topics", "topic_videos", "my_gallery", "ads").forEach { list ->
                    add(list, JsonArray().apply { form.filterKeys { it.startsWith("$list[") }.values.forEach { add(it) } })
                }
                val shots = form.keys.filter { it.startsWith("screenshots[") }.map { it.substringAfter("[").substringBefore("]") }.distinct()
                add("screen_shots", JsonArray().apply {
                    shots.forEach { index ->
                        val image = call.parts.firstOrNull { it.name == "screenshots[$index][image]" }
                        val name = "screenshot-${newId()}"
                        image?.let { media[name] = it.bytes }
                        add(JsonObject().apply {
                            addProperty("id", name.substringAfter("-").toInt())
                            addProperty("title", form["screenshots[$index][title][${form["patient_language"] ?: "en"}]"] ?: form["screenshots[$index][title][en]"])
                            addProperty("mime_type", if (image != null) "image/png" else null)
                            add("attachment", JsonObject().apply {
                                addProperty("name", form["screenshots[$index][section]"])
                                addProperty("url", image?.let { "${baseUrl}media/$name" })
                                addProperty("cdn_url", image?.let { "${baseUrl}media/$name" })
                            })
                            addProperty("is_read", false)
                        })
                    }
                })
            }
            consultations += consultation
            ok(mapOf("message" to "Consultation sent", "id" to consultation["id"].asInt))
        }
        signed("GET", "api/outlet/connect/consultation/patient/{patientId}") { call, session ->
            val patientId = call.pathParams[0].toIntOrNull()
            if (patientId == null || patientId !in patientsOf(session)) return@signed notFound("patient_id_not_found")
            ok(mapOf("data" to consultations.filter { it["patient_id"].asInt == patientId && it.text("account") == session.id() }.map { c ->
                val counts = mapOf(
                    "topics_count" to c["content_classes"].asJsonArray.size() + c["topics"].asJsonArray.size(),
                    "videos_count" to c["topic_videos"].asJsonArray.size(), "my_gallery_count" to c["my_gallery"].asJsonArray.size(),
                    "ads_count" to c["ads"].asJsonArray.size(), "screenshots_count" to c["screen_shots"].asJsonArray.size())
                counts.mapValues { it.value.toString() } + mapOf(
                    "id" to c.text("id")!!, "date" to c.text("date")!!, "total_count" to counts.values.sum().toString(),
                    "read_count" to "0", "unread_count" to counts.values.sum().toString(), "read_percentage" to "0")
            }))
        }
        signed("GET", "api/outlet/connect/v2/consultation/{id}") { call, session ->
            val c = consultations.firstOrNull { it.text("id") == call.pathParams[0] && it.text("account") == session.id() }
                ?: return@signed notFound("Consultation not found")
            val contents = file("contents", call.language).asJsonObject
            val video = { id: JsonElement -> contents[id.asString] ?: JsonObject().apply { addProperty("id", id.asString.toIntOrNull()) } }
            val galleryVideo = { id: JsonElement -> gallery.firstOrNull { it.text("id") == id.asString }?.deepCopy()?.apply { remove("account") } ?: video(id) }
            val category = { id: JsonElement -> JsonObject().apply { addProperty("id", id.asString) } }
            ok(JsonObject().apply {
                add("id", c["id"])
                add("date", c["date"])
                add("ads", JsonArray().apply { c["ads"].asJsonArray.forEach { add(JsonObject().apply { addProperty("id", it.asString.toIntOrNull()) }) } })
                add("content_classes", JsonArray().apply { c["content_classes"].asJsonArray.forEach { add(category(it)) } })
                add("topics", JsonArray().apply { c["topics"].asJsonArray.forEach { add(category(it)) } })
                add("videos", JsonArray().apply { c["topic_videos"].asJsonArray.forEach { add(video(it)) } })
                add("my_gallery", JsonArray().apply { c["my_gallery"].asJsonArray.forEach { add(galleryVideo(it)) } })
                add("screen_shots", c["screen_shots"])
            })
        }

        val templatesPath = "api/outlet/connect/consultation-templates"
        // A template is kept as the app sent it (ids); it is read back with each id as the object the app parses.
        val objects = { ids: JsonElement? -> JsonArray().apply { ids?.asJsonArray?.forEach { id -> add(JsonObject().apply { add("id", id) }) } } }
        val outward = { t: JsonObject -> t.deepCopy().apply {
            remove("account")
            getAsJsonObject("template")?.let { sent ->
                add("template", JsonObject().apply {
                    add("screenshots", sent["screenshots"] ?: JsonArray())
                    listOf("content_classes", "topics", "ads").forEach { add(it, objects(sent[it])) }
                    // topic videos are sent by their subject ids, which they carry back
                    add("topic_videos", objects(sent["topic_videos"]).apply { forEach { it.asJsonObject.add("subject_id", it.asJsonObject["id"]) } })
                    add("my_galleries", objects(sent["my_gallery"]))
                })
            }
        } }
        val template = { call: Call, session: Session -> templates[call.pathParams[0]]?.takeIf { it.text("account") == session.id() } }
        signed("GET", templatesPath) { _, session -> ok(mapOf("data" to templates.values.filter { it.text("account") == session.id() }.map(outward))) }
        signed("POST", templatesPath) { call, session ->
            val t = call.json.asJsonObject.deepCopy()
            val id = newId().toString()
            t.addProperty("id", id)
            t.addProperty("creationDate", now())
            t.addProperty("account", session.id())
            templates[id] = t
            ok(outward(t))
        }
        signed("GET", "$templatesPath/{id}") { call, session -> template(call, session)?.let { ok(outward(it)) } ?: notFound("Template not found") }
        signed("PATCH", "$templatesPath/{id}") { call, session ->
            template(call, session)?.let { t ->
                call.json.asJsonObject.entrySet().forEach { (key, value) -> t.add(key, value) }
                ok(outward(t))
            } ?: notFound("Template not found")
        }
        signed("DELETE", "$templatesPath/{id}") { call, session ->
            template(call, session)?.let { templates.remove(it.text("id")); message("Template deleted") } ?: notFound("Template not found")
        }
    }

    /** A group criterion: {field, op: "is"/"is_not", value}; "Patient" is the patient's id. */
    private fun matches(patient: JsonObject, criterion: JsonObject): Boolean {
        val field = criterion.text("field").orEmpty()
        val own = when (field) {
            "Patient" -> patient.text("id")
            else -> patient[field]?.let { if (it.isJsonObject) it.asJsonObject.text("id") else if (it.isJsonPrimitive) it.asString else it.toString() }
        }
        val values = criterion["value"]?.let { if (it.isJsonArray) it.asJsonArray.map { v -> v.asString } else listOf(it.asString) }.orEmpty()
        val found = own != null && values.any { it == own }
        return if (criterion.text("op") == "is_not") !found else found
    }

    // ------------------------------------------------------------------ notifications and campaigns

    private fun notificationsAndCampaigns() {
        val path = "api/outlet/connect/notifications"
        val notification = { call: Call -> notifications.firstOrNull { it.text("id") == call.pathParams[0] } }
        signed("GET", path) { call, _ ->
            val unread = notifications.count { it["is_read"]?.asBoolean != true }
            ok(page(notifications, call, 35).let { it + ("meta" to (it["meta"] as Map<*, *>) + ("unread" to unread)) })
        }
        signed("GET", "$path/screen-saver") { call, _ ->
            ok(page(notifications.filter { it.getAsJsonObject("data")?.has("ad") == true && it["is_dismissed"]?.asBoolean != true }, call, 1000))
        }
        signed("POST", "$path/read") { _, _ -> notifications.forEach { it.addProperty("is_read", true) }; message("ok") }
        signed("POST", "$path/dismiss") { call, _ ->
            val ids = call.json.asJsonObject.getAsJsonArray("ids")?.map { it.asString }.orEmpty()
            notifications.filter { it.text("id") in ids }.forEach { it.addProperty("is_dismissed", true) }
            message("ok")
        }
        signed("POST", "$path/{id}/read") { call, _ -> notification(call)?.let { it.addProperty("is_read", true); message("ok") } ?: notFound("Notification not found") }
        signed("POST", "$path/{id}/dismiss") { call, _ -> notification(call)?.let { it.addProperty("is_dismissed", true); message("ok") } ?: notFound("Notification not found") }
        signed("DELETE", "$path/{id}/delete") { call, _ -> notification(call)?.let { notifications.remove(it); message("ok") } ?: notFound("Notification not found") }

        signed("GET", "campaign") { call, _ ->
            val size = 10
            val page = call.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            ok(mapOf(
                "_embedded" to mapOf("campaign" to campaigns.drop((page - 1) * size).take(size).map { c -> c.deepCopy().apply { remove("details") } }),
                "page_count" to maxOf(1, (campaigns.size + size - 1) / size), "page_size" to size, "total_items" to campaigns.size, "page" to page))
        }
        signed("GET", "api/legacy/campaign/{id}") { call, _ ->
            campaigns.firstOrNull { it.text("id") == call.pathParams[0] }?.let { ok(it) } ?: notFound("Campaign not found")
        }
        signed("DELETE", "campaign/{id}") { call, _ ->
            campaigns.firstOrNull { it.text("id") == call.pathParams[0] }?.let { campaigns.remove(it); message("Campaign deleted") } ?: notFound("Campaign not found")
        }
    }
}
