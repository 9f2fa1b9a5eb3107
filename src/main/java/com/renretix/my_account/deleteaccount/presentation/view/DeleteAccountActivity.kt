/*
 * Hosts the delete-account fragment and passes it the token from the launching intent. When the
 * fragment asks to go home, it delegates to the shared home navigation.
 */
package com.renretix.my_account.deleteaccount.presentation.view

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.renretix.di.ext.getKoin
import com.renretix.my_account.common.navigation.HomeNavigation
import com.renretix.my_account.core.presentation.view.MyAccountActivity
import com.renretix.my_account.deleteaccount.presentation.navigation.DeleteAccountNavigation
import com.renretix.my_account.deleteaccount.presentation.view.fragment.DeleteAccountFragment
import kotlin.LazyThreadSafetyMode

class DeleteAccountActivity : MyAccountActivity(), DeleteAccountNavigation {
    /**
     * Resolved from Koin on first use. NONE mode skips locking, so this should only be read from a
     * single thread.
     */
    private val homeNavigation: HomeNavigation by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(HomeNavigation::class)
    }

    override fun getFragment(): Fragment {
        // A missing extra gives null, which is passed through to the fragment unchanged.
        val token = intent.getStringExtra(TOKEN_EXTRA)
        return DeleteAccountFragment.newInstance(token)
    }

    override fun goToHome() {
        homeNavigation.navigate(this)
    }

    companion object {
        private const val TOKEN_EXTRA = "token_extra"

        /**
         * Builds the launch intent. A null token is stored as a null extra, and getFragment reads
         * it back as null.
         */
        fun getIntent(
            sourceActivity: Activity,
            token: String?,
        ): Intent =
            Intent(sourceActivity, DeleteAccountActivity::class.java).apply {
                putExtra(TOKEN_EXTRA, token)
            }
    }
}
