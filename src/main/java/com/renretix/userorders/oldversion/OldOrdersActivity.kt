package com.renretix.userorders.oldversion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.getKoin

/**
 * The older orders screen, which NavigationUtils.gotoOrders opens while the new orders flag is off: it shows
 * [OrdersFragment]. Opened from a push or a deeplink, [isPush] is true and the fragment opens the review the link
 * asks for, and back goes on to the shop list (as the pushed account screen does) rather than to the link's screen.
 */
class OldOrdersActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isPush = intent?.getBooleanExtra(EXTRA_IS_PUSH, false) ?: false
        if (isPush) onBackPressedDispatcher.addCallback(this) { getKoin().get<NavigationCommandI>().gotoShopList(this@OldOrdersActivity) }
        if (savedInstanceState == null) {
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
