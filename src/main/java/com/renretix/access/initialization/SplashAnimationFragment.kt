package com.renretix.access.initialization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renretix.R
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

/**
 * The splash's animation (the splash layout), shown over the launcher while the app starts. Its
 * trace runs from creation until the launcher leaves and calls stopTrace.
 */
class SplashAnimationFragment : Fragment() {

    private var animationTrace: PeyaTrace? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animationTrace = PeyaPerformance.newTrace(ANIMATION_TRACE_ID).also { it.start() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.splash, container, false)

    fun stopTrace() {
        animationTrace?.stop()
        animationTrace = null
    }

    private companion object {
        const val ANIMATION_TRACE_ID = "PYSplashAnimationTrace"
    }
}
