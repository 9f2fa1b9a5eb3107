package com.renretix.joker.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.renretix.joker.view.fragments.JokerExitFragment
import com.renretix.models.extensions.empty

/**
 * The legacy joker exit screen (written from JokerFlowImpl's start and JokerExitFragment): it shows
 * the finish view of the joker through the exit fragment, for an order that closed the joker time
 * ([EXTRA_IS_CLOSE]) or for leaving it, and hands back presses to the fragment.
 */
class JokerExitActivity : AppCompatActivity() {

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
            val fragment = JokerExitFragment.newInstance(
                intent.getBooleanExtra(EXTRA_IS_CLOSE, false),
                intent.getStringExtra(EXTRA_SCREEN_TYPE) ?: String.empty()
            )
            supportFragmentManager.beginTransaction()
                .replace(container.id, fragment, FRAGMENT_TAG)
                .commit()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? JokerExitFragment)?.onClickClose() ?: finish()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CONTAINER_ID_KEY, containerId)
    }

    companion object {
        private const val CONTAINER_ID_KEY = "joker_exit_container_id"
        private const val FRAGMENT_TAG = "joker_exit"
        private const val EXTRA_IS_CLOSE = "joker_is_close"
        private const val EXTRA_SCREEN_TYPE = "joker_screen_type"

        fun getIntent(context: Context, isClose: Boolean, screenType: String): Intent =
            Intent(context, JokerExitActivity::class.java)
                .putExtra(EXTRA_IS_CLOSE, isClose)
                .putExtra(EXTRA_SCREEN_TYPE, screenType)
    }
}
