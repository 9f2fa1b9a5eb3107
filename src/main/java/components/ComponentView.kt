package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.view.BaseComponentView

/**
 * A server component's view in the form the product page's later components are written: the component it draws as
 * [dto], its drawing in [Content] or in [SetComposeContent] itself (the controller draws it through the latter).
 */
abstract class ComponentView<T> : BaseComponentView<T>() {
    val dto: T?
        get() = getComponent()

    @Composable
    open fun Content(modifier: Modifier) = Unit

    @Composable
    override fun SetComposeContent(modifier: Modifier) = Content(modifier)
}
