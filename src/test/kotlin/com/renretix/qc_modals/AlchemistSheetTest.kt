package com.renretix.qc_modals

import android.app.Activity
import com.renretix.qc_modals.presentation.alchemistBottomSheet.AlchemistBottomSheetActivity
import com.renretix.routing.AppLinksOnTheApp
import java.io.File
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * qc_modals' alchemist sheet (AlchemistBottomSheetActivity, the sheet destination AlchemistScreen) opened by its intent
 * over a screen: it shows the sheet the components resolver stand-in answers for its screen (qc_modals.json: the
 * title, its lines and its button), and the button closes it; a screen the resolver refuses shows the retry page,
 * whose "Try again" asks again. On a data folder of its own (the shipped data set's files, qc_modals.json copied in
 * by each test), so that a test can answer the sheet only once the retry page shows. Runs in surefire's app-tests
 * execution.
 */
class AlchemistSheetTest : AppLinksOnTheApp() {

    /** The sheet of [screenId] as the screen under it starts it, that screen paused and stopped under the sheet. */
    private fun openSheet(screenId: String, title: String): Pair<Activity, Activity> {
        val under = Robolectric.buildActivity(Activity::class.java).setup()
        under.get().startActivity(AlchemistBottomSheetActivity.intent(under.get(), screenId, -34.9, -56.16, 201, title))
        val intent = shadowOf(under.get()).nextStartedActivity
        assertEquals(AlchemistBottomSheetActivity::class.java.name, intent.component!!.className)
        under.pause().stop()
        return under.get() to Robolectric.buildActivity(AlchemistBottomSheetActivity::class.java, intent).setup().get()
    }

    private fun shipSheets() {
        File(SHIPPED, SHEETS).copyTo(File(folder, SHEETS), overwrite = true)
    }

    @Test
    fun theSheetShowsTheResolvedComponentsAndItsButtonClosesIt() {
        shipSheets()
        val (_, sheet) = openSheet("qc_age_restricted", "Age-restricted products")
        idleUntil("the sheet's components") { texts(sheet).takeIf { "Got it" in it } }
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf(
            "Age-restricted products",
            "Some products in this shop are only sold to adults.",
            "The rider will ask for an ID when handing them over.",
        )))

        tap(sheet, "Got it")
        idleUntil("the sheet closed") { sheet.isFinishing.takeIf { it } }
    }

    @Test
    fun aScreenTheResolverRefusesShowsTheRetryPage() {
        shipSheets()
        val (_, sheet) = openSheet("qc_unknown_sheet", "Offers")
        idleUntil("the retry page") { texts(sheet).takeIf { "Try again" in it } }
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("Offers", "We couldn't load this content")))
    }

    @Test
    fun tryAgainOnTheRetryPageAsksAgainAndShowsTheSheet() {
        File(folder, SHEETS).delete()
        val (_, sheet) = openSheet("qc_age_restricted", "Age-restricted products")
        idleUntil("the retry page") { texts(sheet).takeIf { "Try again" in it } }

        shipSheets()
        tap(sheet, "Try again")
        idleUntil("the sheet's components") { texts(sheet).takeIf { "Got it" in it } }
        assertTrue(texts(sheet).toString(), "Some products in this shop are only sold to adults." in texts(sheet))
    }

    companion object {
        private const val SHEETS = "qc_modals.json"
        private val SHIPPED = File("stubs/backend/data")
        private lateinit var folder: File

        @BeforeClass
        @JvmStatic
        fun ownDataFolder() {
            folder = Files.createTempDirectory("qc-modals-data").toFile()
            SHIPPED.listFiles()!!.filter { it.name != SHEETS }.forEach { it.copyTo(File(folder, it.name)) }
            System.setProperty("backend.data", folder.path)
        }

        @AfterClass
        @JvmStatic
        fun shippedDataFolder() {
            System.clearProperty("backend.data")
            folder.deleteRecursively()
        }
    }
}
