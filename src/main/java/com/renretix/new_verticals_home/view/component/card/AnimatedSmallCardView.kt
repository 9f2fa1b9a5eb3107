package com.renretix.new_verticals_home.view.component.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.CompatContentView
import com.renretix.new_verticals_home.R
import com.renretix.new_verticals_home.view.extensions.verifyContextAndLoad
import kotlin.reflect.KClass

/**
 * The shop list's small card: its image and text, drawn as selected while its content is checked.
 */
class AnimatedSmallCardView(container: ViewGroup) : CompatContentView<SmallCardContent, View>(
    container = container,
    build = { LayoutInflater.from(this).inflate(R.layout.nv_small_card_shoplist, container, false) },
    content = { smallCard ->
        findViewById<ImageView>(R.id.small_card_image).verifyContextAndLoad(smallCard.image, null, null)
        findViewById<TextView>(R.id.small_card_text).text = smallCard.text
        isSelected = smallCard.isChecked
    },
) {
    /** Taps and long presses report the component drawn last. */
    override fun renderer(component: Component) {
        super.renderer(component)
        customView.setOnClickListener { click(component) }
        customView.setOnLongClickListener {
            longClick(component)
            true
        }
    }

    override val contentClazz: KClass<SmallCardContent> get() = SmallCardContent::class
}
