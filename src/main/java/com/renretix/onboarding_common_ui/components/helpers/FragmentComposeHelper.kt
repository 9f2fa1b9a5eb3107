package com.renretix.onboarding_common_ui.components.helpers

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

/**
 * A version of an Android Fragment Container that works with Compose.
 *
 * @param modifier Compose modifier
 * @param fragmentManager [FragmentManager] used to handle the lifecycle of the underlying [Fragment]
 * @param commit Callback to run in the [FragmentTransaction] to execute the desired operation
 */
@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    commit: (FragmentTransaction, Int) -> Unit
) {
    // The id is saved across recreation so the fragment manager can find the restored fragment in
    // the same container id.
    val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }

    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->

            fragmentManager.findFragmentById(containerId.intValue)?.let {
                val existingView = it.view
                if (existingView != null) {
                    val parent = existingView.parent
                    if (parent is ViewGroup) {
                        // A view can have only one parent, so it is detached from its old
                        // container before AndroidView adopts it.
                        parent.removeView(existingView)
                    }
                    return@AndroidView existingView
                }
            }

            FragmentContainerView(context).apply {
                id = containerId.intValue
                // The callback receives the container id to target with its add or replace.
                fragmentManager.commit { commit(this, id) }
            }
        }
    )

    val lifeCycle = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the fragment is removed when this leaves composition or the
    // owner changes.
    DisposableEffect(lifeCycle) {
        FragmentRemovalEffect(fragmentManager, containerId)
    }
}
