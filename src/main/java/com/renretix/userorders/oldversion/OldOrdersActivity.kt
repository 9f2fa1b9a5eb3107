package com.renretix.userorders.oldversion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The older orders screen, which NavigationUtils.gotoOrders opens while the new orders flag is off: it shows
 * [OrdersFragment]. Opened from a push or a deeplink, [isPush] is true and the fragment opens the review the link
 * asks for.
 */
class OldOrdersActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val isPush = intent?.getBooleanExtra(EXTRA_IS_PUSH, false) ?: false
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, OrdersFragment.newInstance(isPush))
                .commit()
        }
    }

    companion object {
        const val EXTRA_IS_PUSH: String = "isPush"

        @JvmStatic
        fun getIntent(context: Context, isPush: Boolean): Intent =
            Intent(context, OldOrdersActivity::class.java).putExtra(EXTRA_IS_PUSH, isPush)
    }
}
