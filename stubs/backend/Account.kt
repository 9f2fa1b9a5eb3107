// Part of the backend stand-in (see BackendServer): sign-in and registration by e-mail, the session, the account and
// profile, favourites, vouchers, the notification center's news feed, the help center's page and refer-a-friend's
// advocate. The users are user.json's and those registered since; each user's account (name, favourites, vouchers) is
// a stored copy that the calls change.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant

internal fun BackendServer.accountRoutes() {
    // The sign-in (useraccount's v2 AuthClient; the v1 one, on the v2 base, that EmailAuthActivity signs in and
    // signs a new user in with): e-mail and password against the users.
    post("/mobile/v1/users/login") { signIn(this) }
    post("/mobile/v2/users/login") { signIn(this) }

    // Registration by e-mail (auth's EmailAuthActivity through useraccount's v1 AuthClient): whether the address
    // can be registered, then the new user, stored; the app then signs in with it.
    get("/mobile/v2/verifyEmail") {
        mapOf("valid" to (query["email"]?.trim()?.matches(EMAIL) == true))
    }

    post("/mobile/v2/users") {
        val email = body.get("email")?.asString?.trim().orEmpty()
        val password = body.get("password")?.asString.orEmpty()
        if (!email.matches(EMAIL) || password.isEmpty()) {
            throw BackendServer.Refused(400, errorBody("USR_INVALID_DATA", "An e-mail address and a password are needed"))
        }
        val user = synchronized(accounts()) {
            if (accounts().values.any { it.get("email").asString.equals(email, ignoreCase = true) }) {
                throw BackendServer.Refused(400, errorBody("USR_EXISTING_EMAIL", "The e-mail $email is already registered")
                    + ("errorCategory" to "USR_EXISTING_EMAIL"))
            }
            JsonObject().apply {
                addProperty("id", (accounts().keys.maxOrNull() ?: 0L) + 1)
                addProperty("email", email)
                addProperty("password", password)
                addProperty("name", body.get("name")?.asString.orEmpty())
                addProperty("lastName", body.get("lastName")?.asString)
                addProperty("countryId", body.get("countryId")?.asLong ?: country().get("id").asLong)
                add("addresses", JsonArray())
                add("favorites", JsonArray())
                add("vouchers", JsonArray())
                add("notifications", JsonArray())
            }.also { accounts()[it.get("id").asLong] = it }
        }
        mapOf("id" to user.get("id").asLong, "hash" to hashOf(user), "access_token" to newSession(user), "avatar" to "")
    }

    // Asking for a new password (auth's PasswordRecoveryActivity through services' RecoveryPasswordTask): the mail
    // with the reset link, which this stand-in prints in place of sending it, kept with the user's recoveries.
    post("/mobile/v2/users/recoverPassword") {
        val email = body.get("email")?.asString?.trim().orEmpty()
        val user = accounts().values.firstOrNull { it.get("email").asString.equals(email, ignoreCase = true) }
            ?: throw BackendServer.Refused(404, errorBody("USR_NOT_FOUND", "No user has the e-mail $email"))
        val recoveries = data.stored("passwordRecoveries") { mutableListOf<Pair<Long, String>>() }
        val token = java.util.UUID.randomUUID().toString()
        synchronized(recoveries) { recoveries += user.get("id").asLong to token }
        println("backend: mail to $email: reset your password with $token")
        mapOf("msg" to "Mail sent to $email")
    }

    // The session token (servicecore's TokenApiClient and RefreshTokenInterceptor): a new token for the signed-in
    // user that the hash names, else the app's token.
    get("/mobile/v1/oauth/refreshToken") {
        val hash = query["hash"].orEmpty()
        val user = accounts().values.firstOrNull { hash.isNotEmpty() && hashOf(it) == hash }
        JsonObject().apply {
            if (user == null) {
                addProperty("token", data.country.getAsJsonObject("loginSystemResult").get("apiToken").asString)
            } else {
                addProperty("token", newSession(user))
                add("user", JsonObject().apply {
                    addProperty("id", user.get("id").asLong)
                    addProperty("hash", hashOf(user))
                    addProperty("name", user.get("name").asString)
                    addProperty("lastName", user.get("lastName")?.asString)
                    addProperty("email", user.get("email").asString)
                })
            }
        }
    }

    // The signed-in user's profile attributes (servicecore's PersonalizationData), kept by the app as key-values.
    get("/v1/profiles/me") {
        val user = userOf(this)
        JsonObject().apply {
            listOf("id", "name", "lastName", "email", "countryId").forEach { key -> user.get(key)?.let { add(key, it) } }
        }
    }

    // Whether the user signs in with a password (my_account's MyAccountApiClient.passwordState), for the personal
    // information screen.
    get("/v1/users/me/has_password") {
        mapOf("has_password" to (userOf(this).get("password")?.asString?.isNotEmpty() == true))
    }

    // The rules a new password must meet (my_account's MyAccountApiClient.passwordRules), from the country's data.
    get("/users/rules/password") {
        data.country.getAsJsonArray("passwordRules") ?: JsonArray()
    }

    // The personal information screen's form (my_account's MyAccountApiClient.personalData, on WS_GW1): the user's
    // birthday ("birthday", "yyyy-MM-dd") between the country's "personalInformation" minimumAge and maximumAge, and
    // its gender catalog ({genderId, description, editable, maxLength, rule}) with the user's "gender"; none unless
    // the data names them.
    get("/v1/my-account/personal-information/ui-configuration") {
        val user = userOf(this)
        val form = country(user).getAsJsonObject("personalInformation") ?: JsonObject()
        val genders = form.getAsJsonArray("genders")?.map { it.asJsonObject }.orEmpty()
        val today = java.time.LocalDate.now()
        fun day(date: java.time.LocalDate) = date.toString() + "T00:00:00Z"
        val chosen = user.get("gender")?.takeUnless { it.isJsonNull }?.asString
        mapOf(
            "birthday" to mapOf(
                "value" to user.get("birthday")?.takeUnless { it.isJsonNull }?.asString?.let { day(java.time.LocalDate.parse(it)) },
                "minimumDate" to day(today.minusYears(form.get("maximumAge")?.asLong ?: 100L)),
                "maximumDate" to day(today.minusYears(form.get("minimumAge")?.asLong ?: 0L)),
            ),
            "gender" to mapOf(
                "value" to genders.firstOrNull { it.get("genderId").asString == chosen }?.let { gender ->
                    mapOf("genderId" to chosen, "description" to gender.get("description").asString,
                        "additionalInformation" to mapOf("value" to user.get("genderNote")?.takeUnless { it.isJsonNull }?.asString))
                },
                "catalog" to genders.map { mapOf("genderId" to it.get("genderId").asString, "description" to it.get("description").asString, "additionalInformation" to null) },
                "additionalInformation" to genders.filter { it.get("editable")?.asBoolean == true }.associate {
                    it.get("genderId").asString to mapOf("editable" to true, "maxLength" to it.get("maxLength")?.asInt)
                },
                "matchRules" to genders.filter { it.has("rule") }.associate { it.get("genderId").asString to listOf("gender-${it.get("genderId").asString}") },
            ),
            "rules" to genders.filter { it.has("rule") }.map { mapOf("ruleId" to "gender-${it.get("genderId").asString}", "regex" to it.get("rule").asString) },
        )
    }

    // Changing the password from the personal information screen (MyAccountApiClient.changePassword): the current one
    // must match and the new one meet the rules.
    post("/mobile/v2/users/updatePassword") {
        val user = userOf(this)
        synchronized(user) {
            if (user.get("password")?.asString != body.get("oldPassword")?.asString) {
                throw BackendServer.Refused(400, errorBody("USR_INCORRECT_PASSWORD", "The current password is not right"))
            }
            val newPassword = body.get("newPassword")?.asString.orEmpty()
            val unmet = data.country.getAsJsonArray("passwordRules")?.map { it.asJsonObject }.orEmpty()
                .filterNot { newPassword.matches(Regex(it.get("rule").asString)) }
            if (unmet.isNotEmpty()) {
                throw BackendServer.Refused(400, errorBody("USR_INVALID_PASSWORD", unmet.first().get("message").asString))
            }
            user.addProperty("password", newPassword)
        }
        mapOf("success" to true)
    }

    // Changing the e-mail from the account screen (services' ChangeUserEmailTask, a form on the v2 base): the user's
    // password confirms it; the new address must be well formed and no other user's.
    post("/mobile/v2/users/updateEmail") {
        val user = userOf(this)
        val email = body.get("newEmail")?.asString?.trim().orEmpty()
        synchronized(accounts()) {
            if (user.get("password")?.asString != body.get("password")?.asString) {
                throw BackendServer.Refused(400, errorBody("USR_INCORRECT_PASSWORD", "The password is not right"))
            }
            if (!email.matches(EMAIL)) {
                throw BackendServer.Refused(400, errorBody("USR_INVALID_DATA", "$email is no e-mail address"))
            }
            if (accounts().values.any { it !== user && it.get("email").asString.equals(email, ignoreCase = true) }) {
                throw BackendServer.Refused(400, errorBody("USR_EXISTING_EMAIL", "The e-mail $email is already registered"))
            }
            user.addProperty("email", email)
        }
        mapOf("msg" to "E-mail changed to $email")
    }

    // Editing the name from the account screen (my_account's MyAccountApiClient.editName and EditNameClient).
    put("/v2/users/me/name") {
        val user = userOf(this)
        synchronized(user) {
            body.get("first_name")?.asString?.let { user.addProperty("name", it) }
            body.get("last_name")?.asString?.let { user.addProperty("lastName", it) }
            body.get("nick_name")?.asString?.let { user.addProperty("nickName", it) }
        }
        null
    }

    // Signing out of this device (my_account's MyAccountApiClient.logout): the user's sessions end.
    delete("/v1/users/{userId}/devices/{hash}") {
        val user = userOf(this)
        if (user.get("id").asLong != param("userId").toLong() || hashOf(user) != param("hash")) {
            throw BackendServer.Refused(403, errorBody("FORBIDDEN", "Not this user's device"))
        }
        synchronized(sessions()) { sessions().values.removeAll { it == user.get("id").asLong } }
        mapOf("success" to true)
    }

    // The favourite shops (favorites' GetFavoriteShopsInterface), delivering ones marked for the given point.
    get("/mobile/v2/users/myFavorites") {
        val user = userOf(this)
        val favorites = synchronized(user) { user.getAsJsonArray("favorites").map { it.asLong } }
        val latitude = query["latitude"]?.toDoubleOrNull()
        val longitude = query["longitude"]?.toDoubleOrNull()
        val shops = data.shops.map { it.asJsonObject }.filter { it.get("id").asLong in favorites }
            .filter { query["countryId"]?.toLongOrNull()?.let { id -> it.get("countryId").asLong == id } ?: true }
        mapOf("data" to shops.map { favoriteShop(it, country(user), latitude, longitude) })
    }

    // Adding and removing a favourite (services' UpdateFavoriteInterface).
    post("/mobile/v2/users/myFavorites") {
        val user = userOf(this)
        val shopId = body.get("restaurantId")?.asString?.toLongOrNull()
        if (shopId == null || data.shops.none { it.asJsonObject.get("id").asLong == shopId }) {
            throw BackendServer.Refused(404, errorBody("SHOP_NOT_FOUND", "No shop $shopId"))
        }
        synchronized(user) {
            val favorites = user.getAsJsonArray("favorites")
            if (favorites.none { it.asLong == shopId }) favorites.add(shopId)
        }
        shareFavorites(user)
        mapOf("result" to true)
    }

    delete("/mobile/v2/users/myFavorites/{shopId}") {
        val user = userOf(this)
        val shopId = param("shopId").toLong()
        val removed = synchronized(user) { user.getAsJsonArray("favorites").removeAll { it.asLong == shopId } }
        shareFavorites(user)
        mapOf("result" to removed)
    }

    // The user's vouchers (vouchers' VouchersClientV2): those still valid are available, the expired ones not.
    get("/v2/vouchers") {
        val user = userOf(this)
        val vouchers = synchronized(user) { user.getAsJsonArray("vouchers").map { it.asJsonObject } }
        val (available, unavailable) = vouchers.partition { usable(it) }
        mapOf("availables" to available.map { couponV2(it, user) }, "unavailables" to unavailable.map { couponV2(it, user) })
    }

    get("/v2/vouchers/{code}/details") {
        val user = userOf(this)
        val voucher = synchronized(user) { user.getAsJsonArray("vouchers").map { it.asJsonObject } }
            .firstOrNull { it.get("code").asString.equals(param("code"), ignoreCase = true) }
            ?: throw BackendServer.Refused(404, errorBody("VOUCHER_NOT_FOUND", "No voucher ${param("code")}"))
        couponV2(voucher, user)
    }

    // Adding a voucher by its code (vouchers' VouchersClient.getReserveCouponByRestaurant): one of the country's
    // vouchers, stored with the user's.
    get("/mobile/v3/vouchers/reserve") {
        val user = userOf(this)
        val code = query["code"].orEmpty().trim()
        val voucher = data.country.getAsJsonArray("vouchers")?.map { it.asJsonObject }
            ?.firstOrNull { it.get("code").asString.equals(code, ignoreCase = true) }
            ?: throw BackendServer.Refused(404, errorBody("VOUCHER_NOT_FOUND", "The code $code is not valid"))
        synchronized(user) {
            val vouchers = user.getAsJsonArray("vouchers")
            if (vouchers.any { it.asJsonObject.get("code").asString.equals(code, ignoreCase = true) }) {
                throw BackendServer.Refused(409, errorBody("VOUCHER_ALREADY_ADDED", "The code $code is already yours"))
            }
            if (!usable(voucher)) {
                throw BackendServer.Refused(410, errorBody("VOUCHER_EXPIRED", "The code $code has expired"))
            }
            vouchers.add(voucher.deepCopy())
        }
        coupon(voucher, user)
    }

    // The user's Plus subscriptions (servicecore's PlusData, loyalty's PlusData; the path's id is the user's, 0 when
    // none is signed in): those of the user's "subscriptions" in the data set ({planId, name, monthlyFee, startDate,
    // chargeDate, status}), none unless it names some; subscribed while one is active or on a free trial.
    get("/v1/subscriptions/{userId}") {
        val user = accounts()[param("userId").toLongOrNull() ?: 0L]
        val subscriptions = user?.getAsJsonArray("subscriptions")?.map { it.asJsonObject }.orEmpty().map { plan ->
            mapOf(
                "planId" to plan.get("planId").asInt,
                "startDate" to plan.get("startDate")?.asString,
                "name" to plan.get("name").asString,
                "monthlyFee" to plan.get("monthlyFee").asDouble,
                "currency" to country(user).get("currency").asString,
                "status" to (plan.get("status")?.asString ?: "ACTIVE"),
                "chargeDate" to plan.get("chargeDate")?.asString,
                "benefits" to emptyList<Any>(),
            )
        }
        mapOf("isSubscribed" to (user?.let(::plusMember) == true), "subscriptions" to subscriptions)
    }

    // The signed-in user's latest loyalty-program subscription (loyalty's LoyaltyProgramSubscriptionsClient, on WS_GW2):
    // the one of the user's "subscriptions" that started last, with its status; none named (or no one signed in) is the
    // 404 the app reads as not subscribed.
    get("/v2/loyalty-program/subscriptions/latest") {
        val user = runCatching { userOf(this) }.getOrNull()
        val latest = user?.getAsJsonArray("subscriptions")?.map { it.asJsonObject }.orEmpty()
            .maxByOrNull { it.get("startDate")?.asString.orEmpty() }
            ?: throw BackendServer.Refused(404, errorBody("SUBSCRIPTION_NOT_FOUND", "No loyalty subscription"))
        mapOf(
            "planId" to latest.get("planId").asInt,
            "name" to latest.get("name").asString,
            "status" to (latest.get("status")?.asString ?: "ACTIVE"),
            "startDate" to latest.get("startDate")?.asString,
            "chargeDate" to latest.get("chargeDate")?.asString,
        )
    }

    // The loyalty-program plans on offer in the country and city asked about (loyalty's LoyaltyProgramPlansClient, on
    // WS_GW2): country.json's "loyaltyPlans" ({id, name, monthlyFee, countryId, cityId}), none unless it names some.
    get("/v2/loyalty-program/plans") {
        val countryId = query["countryId"]?.toLongOrNull()
        val cityId = query["cityId"]?.toLongOrNull()
        val plans = data.country.getAsJsonArray("loyaltyPlans")?.map { it.asJsonObject }.orEmpty().filter { plan ->
            (plan.get("countryId") == null || plan.get("countryId").asLong == countryId) &&
                (plan.get("cityId") == null || cityId == null || plan.get("cityId").asLong == cityId)
        }
        val currency = data.country.getAsJsonArray("countries").map { it.asJsonObject }
            .firstOrNull { it.get("id").asLong == countryId }?.get("currency")?.asString
        mapOf("count" to plans.size, "plans" to plans.map { plan ->
            mapOf("id" to plan.get("id").asLong, "name" to plan.get("name").asString,
                "monthlyFee" to plan.get("monthlyFee").asDouble, "currency" to currency)
        })
    }

    // The notification center's news feed (servicecore's BannersData): the signed-in user's notifications by
    // category, the newest first.
    get("/v1/news_feed") {
        val user = runCatching { userOf(this) }.getOrNull()
        val notifications = user?.getAsJsonArray("notifications")?.map { it.asJsonObject }.orEmpty()
            .sortedByDescending { it.get("date").asString }
        val categories = notifications.groupBy { it.get("category")?.asString ?: "Notifications" }
        mapOf("data" to categories.entries.mapIndexed { order, (category, items) ->
            val categoryId = category.lowercase().replace(' ', '_')
            mapOf(
                "category_id" to categoryId,
                "category_name" to category,
                "banners" to items.map { item ->
                    mapOf(
                        "id" to item.get("id").asString,
                        "brand_campaign_id" to "notification-${item.get("id").asString}",
                        "category" to mapOf("id" to categoryId, "name" to category, "order" to order),
                        "deeplink" to (item.get("deeplink")?.asString ?: ""),
                        "image" to (item.get("image")?.asString ?: "${url}news_feed/images/${item.get("id").asString}.png"),
                        "title" to item.get("title").asString,
                        "terms_and_conditions" to item.get("body").asString,
                        "type" to "NEWS_FEED",
                        "viewed" to item.get("read").asBoolean,
                    )
                },
            )
        })
    }

    // A news feed banner's image, for the notifications the data gives none: a plain placeholder.
    get("/news_feed/images/{name}") { PLACEHOLDER_IMAGE }

    // The help center's page (services' HelpCenterData, on BASE_GW): the help page of the site of the country the
    // request names (its code), on the order it names, if any.
    get("/helpcenter/url") {
        val site = countryByCode(query["country"]) ?: country()
        mapOf("url" to "${site.get("url").asString}/help" + (query["orderId"]?.let { "?orderId=$it" } ?: ""))
    }

    // Saving the account screen's form (loyalties' MyAccountPresenter through services' PutUpdateUserTask, the user
    // as auth's RegisterUpdateUserInterface.update sends it): the profile fields it carries, stored on the user, so
    // the profile and the sign-in answer with them.
    put("/mobile/v2/users") {
        val user = userOf(this)
        synchronized(user) {
            PROFILE_FIELDS.forEach { (sent, kept) -> body.get(sent)?.takeUnless { it.isJsonNull }?.let { user.add(kept, it) } }
        }
        mapOf("id" to user.get("id").asLong)
    }

    // Refer-a-friend's advocate (raf's RafApi through NetworkRafRetriever) for the country asked: the user's gift
    // code (the name and id), the text to share it with, and how the referral works.
    get("/mobile/v2/referrals/advocate") {
        val country = query["country"].orEmpty()
        if (data.country.getAsJsonArray("countries").none { it.asJsonObject.get("code").asString.equals(country, true) }) {
            throw BackendServer.Refused(404, errorBody("COUNTRY_NOT_FOUND", "No referrals in $country"))
        }
        val user = accountOf(this)
        val code = user.get("name").asString.uppercase() + user.get("id").asLong
        mapOf(
            "title" to "Invite your friends",
            "description" to "Your friends get a discount on their first order, and you get one when they order.",
            "gift_code" to code,
            "shareable_text" to "Order with my code $code and get a discount on your first order",
            "rules" to listOf(mapOf("key" to "1", "text" to "Share your code; your friends enter it on their first order")),
        )
    }
}

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

/** The profile fields the account form's PUT sends -> where the user keeps them (the name edit's "nickName", the
 *  data's "phone"). */
private val PROFILE_FIELDS = listOf("name", "lastName", "identityCard", "receiveSMS", "receivesNewsletter",
    "receivesReviewReminder", "receivesPushNewsletter", "receivesPushReviewReminder", "receivesPushOrderConfirmation",
    "orderNotificationSMS").associateWith { it } + mapOf("nickname" to "nickName", "mobile" to "phone")

/** A plain light-grey 600x240 PNG. */
private val PLACEHOLDER_IMAGE: ByteArray by lazy {
    val image = java.awt.image.BufferedImage(600, 240, java.awt.image.BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = java.awt.Color(0xE0, 0xE0, 0xE0); fillRect(0, 0, 600, 240); dispose() }
    java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
}

/** A sign-in by e-mail ("userName" in the v2 request, "email" in the v1 one) and password. */
private fun BackendServer.signIn(call: BackendServer.Call): JsonObject {
    // A validated phone's token signs in by phone (CheckIn.kt).
    call.body.get("phonetoken")?.takeUnless { it.isJsonNull }?.let { return signInByPhone(it.asString) }
    val email = (call.body.get("userName") ?: call.body.get("email"))?.asString
    val password = call.body.get("password")?.asString
    val user = accounts().values.firstOrNull { it.get("email").asString.equals(email, ignoreCase = true) }
    if (user == null || password == null || user.get("password").asString != password) {
        throw BackendServer.Refused(401, errorBody("USR_INVALID_CREDENTIALS", "Wrong e-mail or password"))
    }
    shareFavorites(user)
    return signedIn(user, isNew = false)
}


/** Each user's account by id: a copy of user.json's user, and those registered since, that the calls change. */
internal fun BackendServer.accounts(): MutableMap<Long, JsonObject> = data.stored("accounts") {
    mutableMapOf(data.user.get("id").asLong to data.user.deepCopy())
}

/** The sessions handed out: access token -> user id. */
private fun BackendServer.sessions(): MutableMap<String, Long> = data.stored("sessions") { mutableMapOf<String, Long>() }

/** The user's hash, the key the app keeps for its session. */
private fun hashOf(user: JsonObject): String = Integer.toHexString(user.get("email").asString.lowercase().hashCode())

/** A new session's access token for [user], numbered by the sessions handed out (an ended one's is never reused). */
private fun BackendServer.newSession(user: JsonObject): String = synchronized(sessions()) {
    val id = user.get("id").asLong
    val number = data.stored("sessionsHandedOut") { java.util.concurrent.atomic.AtomicLong() }.incrementAndGet()
    "session-$id-$number".also { sessions()[it] = id }
}

/** The user whose session token the call carries (the Authorization header, with or without "Bearer "). */
internal fun BackendServer.userOf(call: BackendServer.Call): JsonObject {
    val token = call.headers["authorization"].orEmpty().removePrefix("Bearer ").trim()
    val id = synchronized(sessions()) { sessions()[token] }
    return id?.let { accounts()[it] }
        ?: throw BackendServer.Refused(401, errorBody("INVALID_TOKEN", "No session for this token"))
}

/** Whether [user] has Plus: one of its "subscriptions" active (one that names no status is) or on a free trial. */
internal fun plusMember(user: JsonObject): Boolean = user.getAsJsonArray("subscriptions")?.any {
    (it.asJsonObject.get("status")?.asString ?: "ACTIVE") in listOf("ACTIVE", "FREE_TRIAL")
} == true

/** The user the call's session names, else (no one signed in) the data set's user. */
internal fun BackendServer.accountOf(call: BackendServer.Call): JsonObject =
    runCatching { userOf(call) }.getOrNull() ?: accounts().getValue(data.user.get("id").asLong)

/** Keeps the signed-in [user]'s favourites where the home and shop routes read them ("favorites": shop ids). */
internal fun BackendServer.shareFavorites(user: JsonObject) {
    val ids = synchronized(user) { user.getAsJsonArray("favorites").map { it.asLong } }
    synchronized(data.stored) { data.stored["favorites"] = ids }
}

/** A LoginResponse for [user], with a new session's access token. */
internal fun BackendServer.signedIn(user: JsonObject, isNew: Boolean): JsonObject = JsonObject().apply {
    addProperty("access_token", newSession(user))
    add("LoginUserResult", JsonObject().apply {
        addProperty("id", user.get("id").asLong)
        addProperty("name", user.get("name").asString)
        addProperty("lastName", user.get("lastName")?.asString)
        addProperty("email", user.get("email").asString)
        addProperty("hash", hashOf(user))
        addProperty("isNew", isNew)
        addProperty("newUserCreated", isNew)
        addProperty("avatar", null as String?)
        addProperty("mobile", user.get("phone")?.asString)
        addProperty("phoneVerified", user.get("phone") != null)
        addProperty("orderNotificationSMS", "NONE")
    })
}

/** A favourite shop as the app's Shop reads it; it delivers where the point lies within its delivery radius. */
private fun favoriteShop(shop: JsonObject, country: JsonObject, latitude: Double?, longitude: Double?): Map<String, Any?> {
    val km = if (latitude == null || longitude == null) null
    else distanceKm(shop, latitude, longitude)
    val categories = shop.getAsJsonArray("categories").map { it.asString }
    // An open shop takes orders from now on (the country's local time); the data set gives no hours for a closed one.
    val nextHour = if (!shop.get("open").asBoolean) "" else java.time.LocalDateTime.now(zoneOf(country)).withNano(0).toString()
    return mapOf(
        "id" to shop.get("id").asLong,
        "name" to shop.get("name").asString,
        "businessType" to shop.get("vertical").asString,
        // The vertical the shop screen opens by, as the shop list gives it.
        "businessTypeId" to shop.get("vertical").asString,
        "opened" to if (shop.get("open").asBoolean) 1 else 5,
        "allCategories" to categories.joinToString(", "),
        "latitude" to shop.get("latitude").asDouble,
        "longitude" to shop.get("longitude").asDouble,
        "delivers" to (km != null && km <= shop.get("deliveryRadiusKm").asDouble),
        "distanceInKm" to km,
        "deliveryTime" to "${shop.get("deliveryTimeMin").asInt} - ${shop.get("deliveryTimeMax").asInt} min",
        "deliveryTimeMinMinutes" to shop.get("deliveryTimeMin").asInt,
        "deliveryTimeMaxMinutes" to shop.get("deliveryTimeMax").asInt,
        "shippingAmount" to shop.get("deliveryFee").asDouble,
        "minDeliveryAmount" to shop.get("minimumOrder").asDouble,
        "ratingScore" to shop.get("rating").asString,
        "generalScore" to shop.get("rating").asDouble,
        "logo" to "",
        "nextHour" to nextHour,
        "shippingAmountIsPercentage" to false,
        "maxShippingAmount" to shop.get("deliveryFee").asDouble,
        "variableShippingFee" to false,
        "validReviewsCount" to shop.get("ratingCount").asInt,
        "favoriteByUser" to true,
    )
}


/** When the voucher expires, if it does. */
private fun expiry(voucher: JsonObject): Instant? = voucher.get("expiresAt")?.asString?.let { Instant.parse(it) }

/** Whether the voucher can still be used: it has not expired (one that names no expiry never does). */
internal fun usable(voucher: JsonObject): Boolean = expiry(voucher)?.isAfter(Instant.now()) ?: true

/** A stable id for a voucher, from its code. */
private fun voucherId(voucher: JsonObject): Long = voucher.get("code").asString.uppercase().hashCode().toLong() and 0xffffffffL

private fun discountType(voucher: JsonObject): String = if (voucher.get("percentage") != null) "PERCENTAGE" else "VALUE"

private fun discountAmount(voucher: JsonObject): Double = (voucher.get("percentage") ?: voucher.get("amount")).asDouble

/** A voucher as the gateway's CouponV2 reads it. */
private fun BackendServer.couponV2(voucher: JsonObject, user: JsonObject): Map<String, Any?> {
    val code = voucher.get("code").asString
    return mapOf(
        "id" to voucherId(voucher),
        "tracking" to mapOf("campaign_id" to code, "is_redemption" to false, "peya_pays" to false),
        "description" to mapOf("title" to voucher.get("description").asString, "code" to code),
        "discount" to mapOf(
            "MOV" to (voucher.get("minimumOrder")?.asDouble ?: 0.0),
            "type" to discountType(voucher),
            "max" to voucher.get("maxDiscount")?.asDouble,
            "amount" to discountAmount(voucher),
            "currency" to country(user).get("currency").asString,
        ),
        "view" to mapOf("partners" to emptyList<Any>(), "verticals" to emptyList<Any>(), "own_delivery" to false),
        "expiry_date_timestamp" to (expiry(voucher)?.toEpochMilli() ?: 0L),
        "cities" to country(user).getAsJsonArray("cities"),
    )
}

/** A voucher as the legacy reserve call's Coupon reads it. */
private fun BackendServer.coupon(voucher: JsonObject, user: JsonObject): Map<String, Any?> {
    val code = voucher.get("code").asString
    return mapOf(
        "id" to voucherId(voucher),
        "isRedemption" to false,
        "campaignId" to code,
        "title" to voucher.get("description").asString,
        "value" to code,
        "curreny" to country(user).get("currency").asString,
        "expiryDateTimestamp" to (expiry(voucher)?.toEpochMilli() ?: 0L),
        "cities" to country(user).getAsJsonArray("cities"),
        "attributes" to mapOf(
            "CountryId" to country(user).get("id").asLong,
            "PeyaPays" to false,
            "Description" to voucher.get("description").asString,
            "DiscountAmount" to discountAmount(voucher),
            "DiscountType" to discountType(voucher),
            "MaxDiscount" to (voucher.get("maxDiscount")?.asDouble ?: 0.0),
            "MOV" to (voucher.get("minimumOrder")?.asDouble ?: 0.0),
        ),
    )
}

/** The user's country in the data set, else its first one. */
internal fun BackendServer.country(user: JsonObject? = null): JsonObject {
    val countries = data.country.getAsJsonArray("countries").map { it.asJsonObject }
    return countries.firstOrNull { it.get("id").asLong == user?.get("countryId")?.asLong } ?: countries.first()
}
