package com.renretix.shop_map.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import com.renretix.shop_map.R
import com.renretix.shop_map.utils.DEFAULT_MAX_SHOPS_QUANTITY
import com.renretix.shop_map.utils.DEFAULT_SHOW_CLOSED_SHOPS
import com.renretix.shop_map.view.fragments.ShopMapFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Entry point for the shop map that embeds [ShopMapFragment].
 * Start it from any Activity by passing required navigation args. See [NavArgs] for details.
 *
 * Example usage:
 * val intent = ShopMapActivity.newIntent(
 *   this,
 *   ShopMapActivity.NavArgs(
 *     origin = "userId",
 *     businessType = "B017",
 *     isPickUp = false, // Default no pick up
 *     max = 250,        // Default 250
 *     showClosed = false // Default hide closed shops
 *   )
 * )
 * startActivity(intent)
 */
@AndroidEntryPoint
class ShopMapActivity : Hilt_ShopMapActivity() {

    @Parcelize
    data class NavArgs(
        val origin: String,
        val businessType: String,
        val isPickUp: Boolean,
        val max: Int,
        val showClosed: Boolean
    ) : Parcelable

    companion object {
        /**
         * Extra key shared by newIntent and onCreate; both must use the same value.
         */
        private const val NAV_ARGS = "nav_args"

        @JvmStatic
        fun newIntent(
            context: Context,
            navArgs: NavArgs,
        ): Intent {
            return Intent(context, ShopMapActivity::class.java).apply {
                putExtra(NAV_ARGS, navArgs)
            }
        }
    }

    @ExperimentalCoroutinesApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_map)

        // Null when the activity was started without newIntent, so every field below falls back to
        // a default.
        val navArgs: NavArgs? = intent.getParcelableExtra(NAV_ARGS)

        val businessType = navArgs?.businessType
        val country = navArgs?.origin
        val isPickUp = navArgs?.isPickUp ?: false
        val max = navArgs?.max ?: DEFAULT_MAX_SHOPS_QUANTITY
        val showClosed = navArgs?.showClosed ?: DEFAULT_SHOW_CLOSED_SHOPS
        // Country comes from origin; without it or a business type the map cannot load, so the
        // activity closes without adding the fragment.
        if (businessType.isNullOrBlank() || country.isNullOrBlank()) {
            finish()
            return
        }

        // Adds the fragment only on first creation; after recreation the restored instance is
        // kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    ShopMapFragment.newInstance(country, businessType, isPickUp, max, showClosed)
                )
                .commit()
        }

    }

}
