package com.renretix.user_intel

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.user_intel.ui.survey.food_preferences.FoodPreferencesSurveyActivity
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.EmailCredentials
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * user_intel's food-preferences survey as the profile's tasks open it (an intent with the origin, for a result): it
 * lists the preferences the backend stand-in offers (data/food.json), a chip tapped enables "Save", and saving sends
 * the chosen ones to the stand-in and finishes with the origin; a chip tapped twice leaves nothing to save, and the
 * back arrow leaves the survey cancelled. Runs in surefire's app-tests execution.
 */
class FoodPreferencesSurveyTest : AppLinksOnTheApp() {

    @Before
    fun signIn() {
        val user = PeyaKoinJavaComponent.get(LoginService::class.java)
            .loginWithEmail(EmailCredentials("ana@example.com", "secret12", CountryId(3L))).blockingGet()
        PeyaKoinJavaComponent.get(UserSessionUpdater::class.java).update(user)
    }

    /** The survey, started for a result from a screen as the profile's tasks start it. */
    private fun survey(): Pair<Activity, FoodPreferencesSurveyActivity> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        caller.startActivityForResult(Intent(caller, FoodPreferencesSurveyActivity::class.java).putExtra("KEY_ORIGIN", "profile_completeness"), 7)
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        val survey = Robolectric.buildActivity(FoodPreferencesSurveyActivity::class.java, intent).setup().get()
        idleUntil("the preferences") { texts(survey).takeIf { "Sushi" in it } }
        return caller to survey
    }

    private fun enabled(activity: Activity, word: String) = SemanticsProperties.Disabled !in control(activity, word).config

    /** The preferences the stand-in holds as chosen. */
    private fun chosen(): List<String> = URL(System.getProperty("backend.url") + "v1/user/me/food-preferences").openStream()
        .use { JsonParser.parseString(it.reader().readText()).asJsonObject }.getAsJsonArray("preferences")
        .map { it.asJsonObject }.filter { it.get("selected").asBoolean }.map { it.get("id").asString }

    @Test
    fun theChosenPreferencesAreSavedAndTheSurveyFinishesWithItsOrigin() {
        val (_, survey) = survey()
        assertTrue(texts(survey).toString(), texts(survey).containsAll(listOf("What do you like to eat?", "Vegetarian", "Pizza", "Sushi", "Save")))
        assertFalse(enabled(survey, "Save"))

        tap(control(survey, "Sushi"))
        tap(control(survey, "Vegetarian"))
        assertTrue(enabled(survey, "Save"))
        tap(control(survey, "Save"))

        idleUntil("the survey to finish") { survey.isFinishing.takeIf { it } }
        assertEquals(listOf("vegetarian", "sushi"), chosen())
        assertEquals(Activity.RESULT_OK, shadowOf(survey).resultCode)
        assertEquals("profile_completeness", shadowOf(survey).resultIntent.getStringExtra("origin"))
    }

    @Test
    fun aChipTappedTwiceLeavesNothingToSaveAndBackLeavesTheSurveyCancelled() {
        val (_, survey) = survey()
        tap(control(survey, "Pizza"))
        tap(control(survey, "Pizza"))
        assertFalse(enabled(survey, "Save"))

        // The back arrow: the screen's one control without a word.
        tap(nodes(survey).first { it.config.getOrNull(SemanticsActions.OnClick) != null && textsUnder(it).isEmpty() })
        idleUntil("the survey to close") { survey.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(survey).resultCode)
        assertEquals(emptyList<String>(), chosen())
    }
}
