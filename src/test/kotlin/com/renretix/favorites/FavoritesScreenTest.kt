package com.renretix.favorites

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.testing.AtThePointOnTheApp
import com.renretix.testing.tap
import com.renretix.testing.texts
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.EmailCredentials
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The user's favourite shops against the backend stand-in: signed in by e-mail through the app's login service and
 * session, FavoritesActivity lists the shops the account marked (user.json's favourites), and a tap on one opens its page.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
class FavoritesScreenTest : AtThePointOnTheApp() {

    override val initialData = false

    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSignedInUsersFavouriteShopsAreListed() {
        val user = PeyaKoinJavaComponent.get(LoginService::class.java)
            .loginWithEmail(EmailCredentials("ana@example.com", "secret12", CountryId(3L))).blockingGet()
        PeyaKoinJavaComponent.get(UserSessionUpdater::class.java).update(user)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        val activity = Robolectric.buildActivity(FavoritesActivity::class.java, FavoritesActivity.getIntent(caller, "my_account")).setup().get()
        val list = recyclers(activity.window.decorView).first()
        val until = System.currentTimeMillis() + 20_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)

        val shown = texts(list)
        assertTrue(shown.toString(), "Pizzeria Rambla" in shown)
        assertFalse(shown.toString(), "Sushi Pocitos" in shown)

        // A tap on the shop opens its page.
        tap(list, "Pizzeria Rambla")
        val opened = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < opened) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals(ShopDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
