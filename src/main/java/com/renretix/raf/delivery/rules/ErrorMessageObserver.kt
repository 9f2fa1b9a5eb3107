package com.renretix.raf.delivery.rules

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.Observer
import com.renretix.R
import com.renretix.raf.delivery.referafriend.ReferAFriendViewModel

/**
 * Observes the raf view model's status: a failed load (SHOW_ERROR) is told to the user; the other
 * statuses (rules, terms) are navigation, left to the screens that open them.
 */
internal class ErrorMessageObserver(private val activity: Activity) : Observer<String> {
    override fun onChanged(value: String) {
        if (value == ReferAFriendViewModel.SHOW_ERROR) {
            Toast.makeText(activity, R.string.raf_load_error, Toast.LENGTH_SHORT).show()
        }
    }
}
