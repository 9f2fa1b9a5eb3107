package com.renretix.my_favorites

import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.my_favorites.domain.usecases.favorites.add.AddFavoritePartnerUseCase
import com.renretix.my_favorites.domain.usecases.favorites.delete.DeleteFavoriteItemUseCase
import com.renretix.my_favorites.extensions.Result
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.EmailCredentials
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import java.net.HttpURLConnection
import java.net.URL
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * my_favorites' service links as the app runs them: the favourites use cases (and dish stories' and food_x's
 * services) build renretix://addFavoritePartner, addFavoriteItem, removeFavoriteItem, removeFavoritePartner and
 * favoritesByPartner links, which the app's service router hands, through the loader MyFavoritesDI adds, to
 * my_favorites' handlers; those change the signed-in user's favourites at the backend stand-in. Runs in surefire's
 * app-tests execution.
 */
class FavoriteLinksTest : AppLinksOnTheApp() {

    @Before
    fun signIn() {
        val user = PeyaKoinJavaComponent.get(LoginService::class.java)
            .loginWithEmail(EmailCredentials(EMAIL, PASSWORD, CountryId(3L))).blockingGet()
        PeyaKoinJavaComponent.get(UserSessionUpdater::class.java).update(user)
    }

    private fun router() = koin().get<DeeplinkServiceRouter>()

    /** The favourite shops the stand-in lists for the user (the list the favourites screen shows). */
    private fun favoriteShops(): List<Long> {
        val login = URL(System.getProperty("backend.url") + "mobile/v2/users/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"email": "$EMAIL", "password": "$PASSWORD"}""".toByteArray()) }
        val token = login.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }.get("access_token").asString
        val connection = URL(System.getProperty("backend.url") + "mobile/v2/users/myFavorites").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
            .getAsJsonArray("data").map { it.asJsonObject.get("id").asLong }
    }

    private fun itemsOf(partnerId: Long): List<*>? =
        runBlocking { router().invoke("renretix://favoritesByPartner?partnerId=$partnerId", List::class.java) }

    @Test
    fun aPartnerAddedAndRemovedThroughItsLinksIsAmongTheUsersFavouriteShopsInBetween() {
        val added = runBlocking { AddFavoritePartnerUseCase(router()).invoke(102L) }
        assertEquals(Result.Success(true), added)
        assertEquals(listOf(101L, 102L), favoriteShops().sorted())

        assertEquals(true, runBlocking { router().invoke("renretix://removeFavoritePartner?partnerId=102", Boolean::class.java) })
        assertEquals(listOf(101L), favoriteShops())
    }

    @Test
    fun anItemAddedThroughItsLinkIsAmongItsPartnersFavouritesUntilRemoved() {
        assertEquals(emptyList<Long>(), itemsOf(101L))
        assertEquals(true, runBlocking { router().invoke("renretix://addFavoriteItem?partnerId=101&itemId=1102", Boolean::class.java) })
        assertEquals(listOf(1102L), itemsOf(101L)?.map { (it as Number).toLong() })
        assertEquals(emptyList<Long>(), itemsOf(102L))

        assertEquals(Result.Success(Unit), runBlocking { DeleteFavoriteItemUseCase(router()).invoke(101L, 1102L) })
        assertEquals(emptyList<Long>(), itemsOf(101L))
    }

    @Test
    fun aLinkWithoutItsIdsOrForAnUnknownShopAnswersFalse() {
        assertEquals(false, runBlocking { router().invoke("renretix://addFavoriteItem?partnerId=101", Boolean::class.java) })
        assertEquals(false, runBlocking { router().invoke("renretix://addFavoritePartner?partnerId=abc", Boolean::class.java) })
        assertEquals(false, runBlocking { router().invoke("renretix://addFavoritePartner?partnerId=999", Boolean::class.java) })
        assertEquals(listOf(101L), favoriteShops())
    }

    private companion object {
        const val EMAIL = "ana@example.com"
        const val PASSWORD = "secret12"
    }
}
