package com.renretix.useraccount

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import androidx.appcompat.R as AppCompatR
import androidx.databinding.DataBindingUtil
import com.renretix.testing.assertRefusesUntaggedAndMistaggedViews
import com.renretix.useraccount.databinding.ActivityAuthLandingV1Binding
import com.renretix.useraccount.databinding.ActivityAuthLandingV1BindingImpl
import com.renretix.useraccount.databinding.ActivityCountrySelectionV1Binding
import com.renretix.useraccount.databinding.ActivityCountrySelectionV1BindingImpl
import com.renretix.useraccount.databinding.ComponentButtonsWhatsappV1Binding
import com.renretix.useraccount.databinding.ComponentButtonsWhatsappV1BindingImpl
import com.renretix.useraccount.databinding.CountrySelectionBottomSheetBinding
import com.renretix.useraccount.v1.delivery.countrySelection.CountrySelectionActivity
import com.renretix.useraccount.v1.domain.model.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in module's layouts are bound through the app's binder mapper, which hands them to the account module's
 * mapper (com.renretix.useraccount.DataBinderMapperImpl).
 */
@RunWith(RobolectricTestRunner::class)
class SignInBindingsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppCompatR.style.Theme_AppCompat_Light)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun theSignInLandingInflatesIntoItsBindingWithItsButtons() {
        val landing = ActivityAuthLandingV1Binding.inflate(inflater)
        assertTrue(landing is ActivityAuthLandingV1BindingImpl)
        assertEquals(R.id.email_btn, landing.emailBtn.id)
        assertSame(landing.bgImage, landing.root)
        assertSame(landing, DataBindingUtil.getBinding<ActivityAuthLandingV1Binding>(landing.root))
    }

    @Test
    fun thePhoneValidationLayoutsBindThroughTheMapper() {
        val buttons = DataBindingUtil.inflate<ComponentButtonsWhatsappV1Binding>(inflater, R.layout.component_buttons_whatsapp_v1, null, false)
        assertTrue(buttons is ComponentButtonsWhatsappV1BindingImpl)
        assertEquals(R.id.make_call_btn, buttons.makeCallBtn.id)
        buttons.executePendingBindings()
        // No view model set: a click does nothing.
        buttons.sendSmsBtn.performClick()

        val countries = DataBindingUtil.inflate<ActivityCountrySelectionV1Binding>(inflater, R.layout.activity_country_selection_v1, null, false)
        assertTrue(countries is ActivityCountrySelectionV1BindingImpl)
        assertEquals(R.id.country_list, countries.countryList.id)
    }

    @Test
    fun theCountrySheetLayoutBindsItsTitleAndList() {
        // The layout both country sheets inflate (countryselection's and the v2 phone country sheet).
        val sheet = CountrySelectionBottomSheetBinding.inflate(inflater)
        assertEquals(R.id.country_list, sheet.countryList.id)
        assertEquals(context.getString(R.string.select_country), sheet.title.text.toString())
    }

    @Test
    fun theMapperRefusesAnUntaggedOrMistaggedViewAndLeavesOtherLayoutsAlone() {
        val mapper = DataBinderMapperImpl()
        assertRefusesUntaggedAndMistaggedViews(mapper, R.layout.component_buttons_sms_only_v1, "component_buttons_sms_only_v1", "component_buttons_sms_only_v2")
        assertEquals(R.layout.activity_country_selection_v2, mapper.getLayoutId("layout/activity_country_selection_v2_0"))
        assertEquals(0, mapper.getLayoutId("layout/country_item_v2_0"))
        assertNull(mapper.getDataBinder(null, View(context).apply { tag = "x" }, R.layout.country_item_v2))
        assertEquals("vm", mapper.convertBrIdToString(BR.vm))
    }

    @Test
    fun theCountryPickerListsTheCountriesAndReturnsThePickedOne() {
        val argentina = Country(1L, "AR", "Argentina", "+54", "11 1234 5678")
        val uruguay = Country(2L, "UY", "Uruguay", "+598", "94 123 456")
        val intent = CountrySelectionActivity.getIntent(context, listOf(argentina, uruguay), uruguay)
        val activity = Robolectric.buildActivity(CountrySelectionActivity::class.java, intent).setup().get()

        val list = activity.findViewById<ListView>(R.id.country_list)
        assertEquals(2, list.adapter.count)
        assertEquals("Uruguay", list.adapter.getItem(1))
        assertEquals(1, list.checkedItemPosition)

        list.performItemClick(null, 0, 0L)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("DEPRECATION")
        assertEquals(argentina, shadowOf(activity).resultIntent.getSerializableExtra("selected_country"))
    }
}
