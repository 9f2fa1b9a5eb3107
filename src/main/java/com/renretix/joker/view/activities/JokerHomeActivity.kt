package com.renretix.joker.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.renretix.joker.view.fragments.JokerHomeFragment

/**
 * The legacy joker screen (written from JokerFlowImpl's start and JokerHomeFragment): it shows the
 * joker offers through the home fragment, and hands back presses to it, whose view model turns the
 * first one into the leave view and closes the screen on the second.
 */
class JokerHomeActivity : AppCompatActivity() {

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
            supportFragmentManager.beginTransaction()
                .replace(container.id, JokerHomeFragment.getInstance(), FRAGMENT_TAG)
                .commit()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? JokerHomeFragment)?.onClickClose() ?: finish()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CONTAINER_ID_KEY, containerId)
    }

    companion object {
        private const val CONTAINER_ID_KEY = "joker_home_container_id"
        private const val FRAGMENT_TAG = "joker_home"

        fun getIntent(context: Context): Intent = Intent(context, JokerHomeActivity::class.java)
    }
}
