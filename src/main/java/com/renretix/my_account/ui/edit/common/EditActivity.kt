package com.renretix.my_account.ui.edit.common

import android.content.Context
import android.content.Intent
import androidx.navigation.NavGraph
import com.renretix.my_account.R
import com.renretix.my_account.ui.common.BaseActivity

/**
 * The account's edit screens, opened from the account screen; the edit-name flow starts on the
 * name form.
 */
class EditActivity : BaseActivity() {

    override fun buildGraph(): NavGraph = fragmentGraph(
        R.id.edit_navigation,
        R.id.edit_name_fragment,
        Triple(R.id.edit_name_fragment, "$SCREENS.name.EditNameFragment", emptyMap()),
    )

    companion object {
        private const val SCREENS = "com.renretix.my_account.ui.edit"

        fun newIntentEditNameFlow(context: Context): Intent = Intent(context, EditActivity::class.java)
    }
}
