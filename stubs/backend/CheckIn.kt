// Part of the backend stand-in (see BackendServer): signing in and registering by phone (useraccount's v2
// PhoneValidationClient, CountryClient, AuthClient, LoginMethodsClient, RegistrationClient and LinkAccountClient, on
// WS_GW1). The countries whose phones can be validated are country.json's (its "phonePrefix" and "phonePlaceholder");
// a code sent to a number is kept (data.stored's "phoneCodes", the number's digits -> code, as the message the user
// reads) and checked; a checked number gets a validation token that signs in the account with that phone (user.json's
// "phone" and "phonePrefix"), registers a new one or links the phone to an account found by its e-mail. Also the user's
// notification settings (user.json's "notificationSettings"), read and saved.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.random.Random

internal fun BackendServer.checkInRoutes() {
    // The countries of the phone sign-in's country picker, with their prefixes and number examples.
    get("/v1/validation/send_code/phone/config") {
        mapOf("countries" to data.country.getAsJsonArray("countries").map { it.asJsonObject }
            .filter { it.has("phonePrefix") && it.has("phonePlaceholder") }
            .map {
                mapOf(
                    "id" to it.get("id").asLong, "short_name" to it.get("code").asString, "name" to it.get("name").asString,
                    "phone_prefix" to "+" + it.get("phonePrefix").asString,
                    "phone_placeholder" to it.get("phonePlaceholder").asString,
                )
            })
    }

    // A code sent by SMS or WhatsApp to the number (its country's prefix and the number): a number of a country that
    // is not served or too short to be a phone is refused as the app's INVALID_PHONE_NUMBER.
    post("/v1/validation/send_code/phone/sms") { sendCode(body.get("phone_number")?.asString) }
    post("/v1/validation/send_code/phone/whatsapp") { sendCode(body.get("phone_number")?.asString) }

    // The code check: the code last sent to the number gives a validation token for it, else VALIDATION_FAILED.
    post("/v2/validation/phone/{phone}") {
        val phone = digits(param("phone"))
        if (synchronized(phoneCodes()) { phoneCodes()[phone] } != body.get("code")?.asString) {
            throw BackendServer.Refused(412, errorBody("VALIDATION_FAILED", "The code is not the one sent"))
        }
        val token = "phone-token-" + data.stored("phoneTokensHandedOut") { java.util.concurrent.atomic.AtomicLong() }.incrementAndGet()
        synchronized(phoneTokens()) { phoneTokens()[token] = phone }
        mapOf("phone" to "+$phone", "user_id" to (accountWithPhone(phone)?.get("id")?.asLong ?: 0L), "validation_token" to token)
    }

    // The sign-in methods of the account with an e-mail, for a validated phone with no account: its password and its
    // social sign-ins (the account's "social"); none when no account has the e-mail.
    get("/v2/users/search/login_methods") {
        phoneOf(query["phone_token"])
        val account = accountWithEmail(query["mail"])
        mapOf(
            "login_methods" to mapOf<String, Any>(
                "password" to (account?.get("password")?.asString?.isNotEmpty() == true),
                "social" to (account?.getAsJsonArray("social")?.map { it.asString } ?: emptyList()),
            )
        )
    }

    // Registering a validated phone: a new account with its e-mail, name and a password meeting the country's rules.
    post("/v2/users/register") {
        val phone = phoneOf(body.get("phone_token")?.asString)
        val email = body.get("mail")?.asString?.trim().orEmpty()
        val password = body.get("password")?.asString.orEmpty()
        data.country.getAsJsonArray("passwordRules")?.map { it.asJsonObject }
            ?.firstOrNull { !password.matches(Regex(it.get("rule").asString)) }
            ?.let { throw BackendServer.Refused(400, errorBody("USR_INVALID_PASSWORD", it.get("message").asString)) }
        val user = synchronized(accounts()) {
            if (accountWithEmail(email) != null) {
                throw BackendServer.Refused(409, errorBody("USR_EXISTING_EMAIL", "The e-mail $email is already registered"))
            }
            JsonObject().apply {
                addProperty("id", (accounts().keys.maxOrNull() ?: 0L) + 1)
                addProperty("email", email)
                addProperty("password", password)
                addProperty("name", body.get("name")?.asString.orEmpty())
                addProperty("lastName", body.get("surname")?.asString)
                addProperty("countryId", body.get("country_id")?.asLong ?: data.country.getAsJsonArray("countries")[0].asJsonObject.get("id").asLong)
                setPhone(this, phone)
                add("addresses", JsonArray())
                add("favorites", JsonArray())
                add("vouchers", JsonArray())
                add("notifications", JsonArray())
            }.also { accounts()[it.get("id").asLong] = it }
        }
        signedIn(user, isNew = true)
    }

    // Linking a validated phone to the account of an e-mail by that account's password; a wrong password is refused.
    post("/v2/users/link_account/phone/password") {
        val phone = phoneOf(body.get("phone_token")?.asString)
        val user = accountWithEmail(body.get("email")?.asString)
        if (user == null || user.get("password")?.asString != body.get("password")?.asString) {
            throw BackendServer.Refused(401, errorBody("USR_INVALID_CREDENTIALS", "Wrong e-mail or password"))
        }
        synchronized(user) { setPhone(user, phone) }
        shareFavorites(user)
        signedIn(user, isNew = false)
    }

    // The user's notification settings (notification_settings' NotificationSettingsClient): user.json's
    // "notificationSettings", as the user last saved them; a save replaces them and answers them back.
    get("/v1/notification-settings/users/{userId}") { notificationSettings(param("userId")) }
    put("/v1/notification-settings/users/{userId}") {
        notificationSettings(param("userId"))
        synchronized(data.user) { data.user.add("notificationSettings", body) }
        notificationSettings(param("userId"))
    }
}

private fun BackendServer.notificationSettings(userId: String): JsonObject =
    synchronized(data.user) { data.user.getAsJsonObject("notificationSettings").takeIf { data.user.get("id").asString == userId } }
        ?: throw BackendServer.Refused(404, errorBody("NOT_FOUND", "The user has no notification settings"))

/** The sign-in by a validated phone's token: the account with that phone, else NON_ASSOCIATED_USR. */
internal fun BackendServer.signInByPhone(token: String): JsonObject {
    val user = accountWithPhone(phoneOf(token))
        ?: throw BackendServer.Refused(404, errorBody("NON_ASSOCIATED_USR", "No account has this phone"))
    shareFavorites(user)
    return signedIn(user, isNew = false)
}

/** The codes sent: a number's digits (prefix included) -> its last code. */
private fun BackendServer.phoneCodes(): MutableMap<String, String> = data.stored("phoneCodes") { mutableMapOf<String, String>() }

/** The validation tokens handed out: token -> the number's digits. */
private fun BackendServer.phoneTokens(): MutableMap<String, String> = data.stored("phoneTokens") { mutableMapOf<String, String>() }

private fun digits(phone: String): String = phone.filter { it.isDigit() }

private fun BackendServer.sendCode(number: String?): Any? {
    val phone = digits(number.orEmpty())
    val prefix = data.country.getAsJsonArray("countries").map { it.asJsonObject.get("phonePrefix")?.asString.orEmpty() }
        .firstOrNull { it.isNotEmpty() && phone.startsWith(it) }
    if (prefix == null || phone.length - prefix.length < MIN_NUMBER_DIGITS) {
        throw BackendServer.Refused(400, errorBody("INVALID_PHONE_NUMBER", "Check the number and try again"))
    }
    val code = "%04d".format(Random.nextInt(10_000))
    synchronized(phoneCodes()) { phoneCodes()[phone] = code }
    println("backend: code $code sent to +$phone")
    return null
}

/** The number a validation token was handed out for, else the token is refused. */
private fun BackendServer.phoneOf(token: String?): String = synchronized(phoneTokens()) { phoneTokens()[token] }
    ?: throw BackendServer.Refused(401, errorBody("INVALID_PHONE_TOKEN", "The phone was not validated"))

/** An account's phone in international digits: its prefix and its number without the trunk zero. */
private fun phoneOfAccount(user: JsonObject): String? = user.get("phone")?.asString?.let {
    digits(user.get("phonePrefix")?.asString.orEmpty()) + digits(it).trimStart('0')
}

private fun BackendServer.accountWithPhone(phone: String): JsonObject? =
    synchronized(accounts()) { accounts().values.firstOrNull { phoneOfAccount(it) == phone } }

private fun BackendServer.accountWithEmail(email: String?): JsonObject? =
    synchronized(accounts()) { accounts().values.firstOrNull { it.get("email").asString.equals(email?.trim(), ignoreCase = true) } }

/** Keeps [phone] (international digits) as the account's prefix and number. */
private fun BackendServer.setPhone(user: JsonObject, phone: String) {
    val prefix = data.country.getAsJsonArray("countries").map { it.asJsonObject.get("phonePrefix")?.asString.orEmpty() }
        .first { it.isNotEmpty() && phone.startsWith(it) }
    user.addProperty("phonePrefix", prefix)
    user.addProperty("phone", phone.removePrefix(prefix))
}

private const val MIN_NUMBER_DIGITS = 6
