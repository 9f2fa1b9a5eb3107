package com.renretix.vouchers.delivery.details

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renretix.R

/**
 * Tells the user that the coupon can't be used in the city they are ordering in (the coupon
 * screens' "OUT_OF_RANGE_ERROR" action); the only button closes it.
 */
class WrongCityDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.vouchers_wrong_city_title)
            .setMessage(R.string.vouchers_wrong_city_message)
            .setPositiveButton(R.string.vouchers_dialog_ok) { _, _ -> dismiss() }
            .create()
}
