package com.renretix.logger

import android.content.Context
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.renretix.logger.businesslogic.entities.Event
import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.filter.EventCriteria
import com.renretix.logger.businesslogic.filter.EventCriteriaDistinct
import com.renretix.logger.businesslogic.filter.EventCriteriaModule
import com.renretix.logger.di.shakeModule
import com.renretix.logger.view.debug.adapter.TrackingAdapter
import com.renretix.logger.view.debug.filter.ApplyFilterListener
import com.renretix.logger.view.debug.filter.BaseFilterDialog
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun tracking(name: String, module: String, valid: Boolean?) = EventTracking().apply {
        this.name = name
        this.module = module
        this.valid = valid
        date = java.util.Date(0)
        times = 2
    }

    @Test
    fun theDebugModuleHandsOutATrackingListWhoseValidityLabelFollowsTheValidFlag() {
        val koin = koinApplication {
            modules(module { single<Context> { context } }, shakeModule)
        }.koin
        val adapter = koin.get<TrackingAdapter>()
        assertNotSame(adapter, koin.get<TrackingAdapter>())
        adapter.setData(listOf(tracking("a", "cart", null), tracking("b", "cart", true), tracking("c", "cart", false)))

        val parent = FrameLayout(context)
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }
        assertEquals(listOf("Not validated", "Valid", "Invalid"), rows.map { it.logEventValidity.text.toString() })
        assertEquals(
            listOf(R.color.logger_black, R.color.logger_green, R.color.logger_red).map { ContextCompat.getColor(context, it) },
            rows.map { it.logEventValidity.currentTextColor },
        )
        assertEquals("Logged 2 times", rows[0].times.text.toString())
    }

    @Test
    fun theFilterDialogHandsOnTheCheckedCriteriaAndTheyFilterTheEvents() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        var applied: List<EventCriteria<Event>> = emptyList()
        val dialog = BaseFilterDialog().apply {
            setModulesList(listOf("any", "cart", "home"))
            // A stored filter of another screen: the dialog shows it checked.
            setActualFilters(listOf(EventCriteriaModule<Event>("home")))
            filterListener = object : ApplyFilterListener {
                override fun onApplyFilter(filterList: List<EventCriteria<Event>>) {
                    applied = filterList
                }
            }
        }
        dialog.show(activity.supportFragmentManager, "filter")
        ShadowLooper.idleMainLooper()
        val view = dialog.dialog!!.window!!.decorView
        assertEquals(true, view.findViewById<CheckBox>(R.id.modulesActivated).isChecked)
        view.findViewById<CheckBox>(R.id.uniqueActivated).isChecked = true
        tap(view, "Filter")

        assertEquals(listOf(EventCriteriaModule::class, EventCriteriaDistinct::class), applied.map { it::class })
        val events: List<Event> = listOf(tracking("open", "home", true), tracking("OPEN", "home", true), tracking("add", "cart", true))
        val shown = applied.sortedBy { it.getFilterPriority() }.fold(events) { list, criteria -> criteria.meetCriteria(list) }
        assertEquals(listOf("open"), shown.map { it.name })
    }
}
