package com.renretix.helpcenter.businesslogic.managers

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.renretix.helpcenter.view.activities.helpcenter.HelpCenterWebActivity
import com.renretix.helpcenter.view.fragments.HelpCenterWebFragment
import com.renretix.models.extensions.empty

class HelpCenterControllerImpl : HelpCenterController {

    /**
     * This method shows the activity HelpCenterWebActivity
     * @param context to conduct back
     * @param orderId id of the Order
     * @param origin type, this parameter should have a category predetermine such as deeplink, push, mobile card, etc.
     */
    override fun showHelpCenter(context: Context, orderId: Long, origin: String) =
        HelpCenterWebActivity.newInstance(context, orderId, String.empty(), origin)

    /**
     * This method shows the activity HelpCenterWebActivity to show the case detail.
     * @param context to conduct back
     * @param orderId id of the Order
     * @param caseId parameter to flow case detail
     * @param origin type, this parameter should have a category predetermine such as deeplink, push, mobile card, etc.
     */
    override fun showHelpCenterCase(context: Context, orderId: Long, caseId: String, origin: String) =
        HelpCenterWebActivity.newInstance(context, orderId, caseId, origin)

    /**
     * Builds the intent that opens HelpCenterWebActivity.
     * @param context to conduct back
     * @param orderId id of the Order
     * @param origin type, this parameter should have a category predetermine such as deeplink, push, mobile card, etc.
     */
    override fun getHelpCenterIntent(context: Context, orderId: Long, origin: String): Intent =
        HelpCenterWebActivity.getIntent(context, orderId, String.empty(), origin)
    /**
     *
     * @param fragmentManager
     * @param viewId id of fragment
     * @param orderId to Order
     * @param caseId of the helpcenter order
     *
     * method that open de fragment of helpcenter
     */
    override fun showHelpCenterFragment(fragmentManager: FragmentManager, viewId: Int, orderId: Long, caseId: String) {
        // replace removes any fragment already in viewId before adding the help center fragment,
        // so repeated calls leave only one. commit schedules the change, so it is not applied at
        // once.
        fragmentManager.beginTransaction()
            .replace(viewId, HelpCenterWebFragment.newInstance(orderId, caseId)).commit()
    }
}
