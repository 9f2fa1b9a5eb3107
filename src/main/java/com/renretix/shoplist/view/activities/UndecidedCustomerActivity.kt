package com.renretix.shoplist.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.shoplist.view.fragments.UndecidedCustomersFragment

/**
 * Hosts the undecided customers' shops screen ([UndecidedCustomersFragment]), which the shop list's undecided
 * customer flow opens.
 */
class UndecidedCustomerActivity : BaseInitializedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, UndecidedCustomersFragment.newInstance())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, UndecidedCustomerActivity::class.java)
    }
}
