/*
 * Shows the empty-search message as a title and a description, with a full-width, content-height
 * layout. When the incoming model is the default, bind swaps in the injected empty message. When
 * the model is a variation, bind shows a fixed string resource as the title and hides the
 * description. Any text that is empty is hidden rather than shown blank.
 */
package com.renretix.home.ui.component.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.databinding.LayoutEmptySuggestionViewBinding
import com.renretix.home.helper.SuggestionSearchText
import org.koin.core.component.inject

class EmptySuggestionView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<EmptySearchUiModel, EmptySearchUiModel, LayoutEmptySuggestionViewBinding>(
    context, attrs, defStyleAttr
), PeyaKoinComponent {

    private val suggestionSearchText: SuggestionSearchText by inject()

    init {
        // The layout parameters are assigned before defaultConfiguration runs.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
    }

    override fun inflateLayout(from: LayoutInflater): LayoutEmptySuggestionViewBinding = LayoutEmptySuggestionViewBinding.inflate(from, this, true)

    /**
     * An empty value gives GONE, so an empty description takes no space, and the text is still
     * assigned either way.
     */
    private fun setContent(view: TextView, value: String) {
        view.visibility = if (value.isNotEmpty()) VISIBLE else GONE
        view.text = value
    }

    /**
     * super.bind receives the resolved model, so it never sees the default one; isVariation is
     * still read from the original model, not the substituted one.
     */
    override fun bind(model: EmptySearchUiModel) {
        val viewModel = if (model.isDefault()) {
            suggestionSearchText.emptyMessage
        } else {
            model
        }
        super.bind(viewModel)

        binding.run {
            if (model.isVariation) {
                setContent(this.textTitleEmptySearchWithSuggestion, context.getString(R.string.title_suggestion_empty_message))
                this.textDescriptionEmptySearchWithSuggestion.setGone()
            } else {
                setContent(this.textTitleEmptySearchWithSuggestion, viewModel.title)
                setContent(this.textDescriptionEmptySearchWithSuggestion, viewModel.description)
            }
        }
    }
}
