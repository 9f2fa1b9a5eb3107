/*
 * Implements the navigation contract without keeping any state: fragment methods run a transaction
 * on the FragmentManager the caller supplies, and the show methods delegate to the target
 * activities' launch factories. Each call acts only on its own arguments.
 */
package com.renretix.orderstatus.businesslogic.handlers.navigation

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.orderstatus.view.activities.OrderStatusNotesToRiderActivity

internal class OrderStatusControllerImpl : OrderStatusController, PeyaKoinComponent {

    override fun loadOrderStatusFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, fragment: Fragment) {
        // replace swaps out whatever fragment sits in viewId. It adds no back stack entry, so Back
        // does not bring the previous fragment back.
        fragmentManager.beginTransaction()
            .replace(viewId, fragment)
            .commit()
    }

    override fun loadDeliveryNotes(fragmentManager: FragmentManager, @IdRes viewId: Int, fragment: Fragment) {
        // add keeps the current fragment underneath and tags the new one "NotesFragment".
        // addToBackStack lets Back pop the notes fragment off again.
        fragmentManager.beginTransaction().add(
            viewId,
            fragment,
            "NotesFragment"
        ).addToBackStack("NotesFragment")
            .commit()
    }

    override fun showDeliveryNotes(sourceActivity: Activity, orderId: Long) {
        OrderStatusNotesToRiderActivity.createAndLaunchInstance(sourceActivity, orderId)
    }

    override fun showOrderStatusDetail(sourceActivity: Activity, orderId: Long, origin: String) {
        OrderStatusActivity.createAndLaunchInstance(sourceActivity, orderId, origin)
    }
}
