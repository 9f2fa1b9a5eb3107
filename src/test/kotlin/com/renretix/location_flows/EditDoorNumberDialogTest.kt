package com.renretix.location_flows

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_flows.view.dialogs.EditDoorNumberDialog
import com.renretix.location_flows.view.dialogs.EditDoorNumberDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The door number's dialog of the map's address (EditDoorNumberDialog): the user corrects the number the reverse
 * geocoding found and confirms; the listener gets the address with the new number, in its door and in its written
 * address; a number that is no door number keeps the dialog open with its error.
 */
@RunWith(RobolectricTestRunner::class)
class EditDoorNumberDialogTest {

    private val confirmed = mutableListOf<Pair<ReverseGeoCodedAddress?, Boolean>>()
    private val listener = object : EditDoorNumberDialogListener {
        override fun onDoorNumberEditionConfirm(editedAddress: ReverseGeoCodedAddress?, edited: Boolean) {
            confirmed += editedAddress to edited
        }
        override fun onCancel(edited: Boolean) = Unit
    }

    private fun open(
        address: ReverseGeoCodedAddress = ReverseGeoCodedAddress(streetName = "Avenida Brasil", door = "2550", address = "Avenida Brasil 2550"),
    ): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        EditDoorNumberDialog.newInstance(addressToEdit = address, listener = listener).show(activity.supportFragmentManager, EditDoorNumberDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentByTag(EditDoorNumberDialog.TAG) as EditDoorNumberDialog).requireView()
    }

    private fun find(view: View, matches: (View) -> Boolean): View? {
        if (matches(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), matches)?.let { return it }
        return null
    }

    private fun type(dialog: View, number: String) {
        (find(dialog) { it is EditText }!! as EditText).setText(number)
        find(dialog) { it is TextView && it.text.toString() == "Confirm" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCorrectedNumberComesBackInTheAddressesDoorAndWrittenAddress() {
        val dialog = open()
        assertTrue(find(dialog) { it is TextView && it.text.toString() == "Avenida Brasil" } != null)

        type(dialog, "2600")

        val (address, edited) = confirmed.single()
        assertEquals("2600", address?.door)
        assertEquals("Avenida Brasil 2600", address?.address)
        assertTrue(edited)
    }

    @Test
    fun aNumberThatAlsoStandsInTheStreetsNameChangesOnlyTheDoor() {
        val dialog = open(ReverseGeoCodedAddress(streetName = "Avenida 18 de Julio", door = "18", address = "Avenida 18 de Julio 18"))

        type(dialog, "20")

        assertEquals("Avenida 18 de Julio 20", confirmed.single().first?.address)
    }

    @Test
    fun aNumberThatIsNoDoorNumberKeepsTheDialogWithItsError() {
        val dialog = open()

        type(dialog, "12-B")

        assertEquals(emptyList<Any>(), confirmed)
        assertTrue((find(dialog) { it is TextInputLayout } as TextInputLayout).isErrorEnabled)
    }
}
