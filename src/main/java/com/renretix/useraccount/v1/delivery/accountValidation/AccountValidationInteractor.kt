/*
 * Starts the phone validation screen and shows long bottom toasts reporting the outcome. Both
 * message methods inflate one custom layout, fill its message text from a string resource and pass
 * the view to a shared toast helper.
 */
package com.renretix.useraccount.v1.delivery.accountValidation

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.renretix.useraccount.R
import com.renretix.useraccount.v1.delivery.phoneValidation.ValidationConfirmationActivity

class AccountValidationInteractor(private val context: Context) {

    fun triggerPhoneValidationFlow(origin: String) {
        val intent = ValidationConfirmationActivity.getIntent(context, origin)
        // Assigning the flags replaces any others set on the intent, and the new-task flag allows
        // starting an activity when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun showPhoneValidationSuccessMessage() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.toast_success_v1, null)
        val text = view.findViewById<TextView>(R.id.message)
        text.text = context.getString(R.string.validate_number_success)
        showToast(view)
    }

    fun showPhoneValidationErrorMessage() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.toast_success_v1, null)
        val text = view.findViewById<TextView>(R.id.message)
        text.text = context.getString(R.string.validate_number_error_exception)
        showToast(view)
    }

    private fun showToast(view: View) {
        val toast = Toast(context.applicationContext)
        // Stretches the toast across the full width at the bottom, with no offset.
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        toast.setView(view)
        toast.show()
    }

}
