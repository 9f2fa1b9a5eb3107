package com.renretix.testing

import android.app.Activity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Draws [content] in the Fenix theme on a screen of its own; the semantics nodes it shows, the root's first, depth first. */
fun renderFenix(content: @Composable () -> Unit): List<SemanticsNode> {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent { FenixTheme(content = content) }
    ShadowLooper.idleMainLooper()
    return composeNodes(activity)
}

/** The semantics nodes of the Compose screen [activity] shows, after the frame's measure and layout (no frame is drawn under Robolectric). */
@OptIn(ExperimentalComposeUiApi::class)
fun composeNodes(activity: Activity): List<SemanticsNode> {
    val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
    val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
    owner.measureAndLayoutForTest()
    val nodes = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
    walk(owner.semanticsOwner.unmergedRootSemanticsNode)
    return nodes
}

/** The texts [nodes] show, in their order. */
fun semanticsTexts(nodes: List<SemanticsNode>): List<String> =
    nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The texts [node] and the nodes under it show. */
fun subtreeTexts(node: SemanticsNode): List<String> = semanticsTexts(listOf(node)) + node.children.flatMap(::subtreeTexts)
