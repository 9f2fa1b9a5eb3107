package com.renretix.helpcenter.view.activities.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.helpcenter.businesslogic.managers.HelpCenterController
import com.renretix.helpcenter.utils.Constants
import com.renretix.models.extensions.empty

/**
 * The help center screen (written from HelpCenterController's use): it shows the help center's
 * web page for the order (and case) it is opened with, through the controller's fragment.
 */
class HelpCenterWebActivity : AppCompatActivity(), PeyaKoinComponent {

    private val helpCenterController: HelpCenterController by inject()

    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply {
            id = savedInstanceState?.getInt(CONTAINER_ID_KEY, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        containerId = container.id
        setContentView(container)
        if (savedInstanceState == null) {
            helpCenterController.showHelpCenterFragment(
                supportFragmentManager,
                container.id,
                intent.getLongExtra(Constants.ORDER_ID, Constants.LONG_ZERO_VALUE),
                intent.getStringExtra(Constants.CASE_ID) ?: String.empty()
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CONTAINER_ID_KEY, containerId)
    }

    companion object {
        private const val CONTAINER_ID_KEY = "help_center_container_id"

        fun getIntent(context: Context, orderId: Long, caseId: String, origin: String): Intent =
            Intent(context, HelpCenterWebActivity::class.java)
                .putExtra(Constants.ORDER_ID, orderId)
                .putExtra(Constants.CASE_ID, caseId)
                .putExtra(Constants.ORIGIN, origin)

        fun newInstance(context: Context, orderId: Long, caseId: String, origin: String) {
            context.startActivity(getIntent(context, orderId, caseId, origin))
        }
    }
}
