package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentItems

/** Draws the fetched component [key] of [components] with its controller's view; [onShown] runs once it is drawn. */
@Composable
fun RenderComponent(key: String, components: ComponentItems, onShown: () -> Unit) {
    components.items[key]?.let { controller ->
        controller.view.SetComposeContent(Modifier)
        LaunchedEffect(key) { onShown() }
    }
}
