/*
 * Shows a searchable, name-sorted list of serializable items in a dialog and hands the tapped item
 * to a caller-supplied lambda. newInstance packs the title resource, the current selection and the
 * items into arguments. onViewCreated unpacks them, marks the matching item as selected, builds
 * the adapter and then attaches the search watcher. Typing filters through the adapter, and the
 * result count comes back in onFilterClick to show or hide the no-results message. The search
 * field's icon becomes a clear button while text is present, and onItemPicked ends the flow by
 * calling the listener and dismissing.
 */
package com.renretix.activities.customviews.pickerdialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.extensions.setGone
import com.renretix.extensions.setVisible
import com.renretix.listadapters.callbacks.OnFilterCallback
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.space
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

@StabilityInferred(parameters = 0)
class PickerDialog<T> : BaseDialogFragment(),
    PickerItemsAdapter.ItemPickerCallback<T>,
    OnFilterCallback.OnFilterListener {

    private var title = String.empty()
    private lateinit var adapter: PickerItemsAdapter<T>

    private var filter: String? = null
    private var selectedItem: T? = null
    /**
     * Defaults to a no-op, so onItemPicked can call it even when show never set a listener.
     */
    private var listener: (T) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.picker_dialog, container, false)
    }

    private fun getSearchNoResults() = getString(R.string.no_results_filtered_text, filter)

    private fun getSearchPlaceHolder() = getString(R.string.search_areas_input_place_holder) +
            String.space() +
            title.lowercase(Locale.getDefault())

    /**
     * A null selection never matches, so when no item was preselected no row is marked.
     */
    private fun isSelectedItem(selectedItem: T?, item: T?): Boolean = selectedItem?.equals(item) ?: false

    private fun onSearchTouched(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right-hand slot, which updateSearchIcon fills
            // only while the field has text.
            val drawable = view?.findViewById<AutoCompleteTextView>(R.id.pickerSearch)?.compoundDrawables?.get(2)
            drawable?.let {
                // A touch hits the clear icon when it lands within the icon's width from the right
                // edge: with a 300 px field and a 40 px icon, any x from 260 up clears the text.
                if (event.x >= view!!.findViewById<AutoCompleteTextView>(R.id.pickerSearch).width - it.bounds.width()) {
                    // Clearing the text fires onTextChanged, which then filters with an empty
                    // query.
                    view?.findViewById<AutoCompleteTextView>(R.id.pickerSearch)?.setText(String.empty())
                }
            }
        }
        // Returning false leaves the event to the field's own touch handling, such as placing the
        // cursor.
        return false
    }

    private fun setItemsWatcher() {
        view?.findViewById<AutoCompleteTextView>(R.id.pickerSearch)?.apply {
            hint = getSearchPlaceHolder()
            updateSearchIcon(false)
            // Consumes the keyboard's search action, since filtering already follows every text
            // change.
            setOnEditorActionListener { _, actionId, _ -> actionId == EditorInfo.IME_ACTION_SEARCH }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(charSequence: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    charSequence ?: return
                    updateSearchIcon(charSequence.isNotEmpty())
                    // Fewer characters inserted than replaced means text was deleted: "abc" to
                    // "ab" gives before 1 and count 0. In that case the adapter's data is reset
                    // before the wider query is filtered.
                    if (count < before) {
                        this@PickerDialog.adapter.resetData()
                    }
                    this@PickerDialog.filter(charSequence.toString())
                }
            })
        }
    }

    private fun updateSearchIcon(showCancel: Boolean) {
        if (showCancel) {
            view?.findViewById<AutoCompleteTextView>(R.id.pickerSearch)
                ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_dialog_cancel_search, 0)
        } else {
            view?.findViewById<AutoCompleteTextView>(R.id.pickerSearch)
                ?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.image_dialog_search_icon, 0, 0, 0)
        }
    }

    fun filter(filter: String) {
        // The raw text is kept for the no-results message, while the adapter filters on the
        // trimmed text.
        this.filter = filter
        adapter.filter.filter(filter.trim())
    }

    override fun onFilterClick(size: Int) {
        // Zero results shows the message naming the query; any other count hides it.
        if (size == 0) {
            view!!.findViewById<android.view.View>(R.id.pickerNoResults).setVisible()
            view?.findViewById<TextView>(R.id.pickerNoResults)?.text = getSearchNoResults()
        } else {
            view!!.findViewById<android.view.View>(R.id.pickerNoResults).setGone()
        }
    }

    override fun onItemPicked(viewModel: PickerViewModel<T>) {
        selectedItem = viewModel.item
        listener(viewModel.item)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A title id of 0 means no title; a null id put by newInstance also reads back as 0
            // through getInt.
            title = if (it.getInt(TITLE) == 0) String.empty() else getString(it.getInt(TITLE))
            val items = it.getSerializable(ITEMS) as List<T>
            selectedItem = it.getSerializable(ITEM) as T?
            val viewModels = items.map {
                PickerViewModel(
                    it,
                    isSelectedItem(selectedItem, it)
                )
            }.sortedBy { it.name }

            // This dialog serves as both the item-picked callback and the filter-result callback.
            adapter = PickerItemsAdapter(context, viewModels.toMutableList(), this, this, fontsUtil!!)
            view.findViewById<RecyclerView>(R.id.pickerElementsRecycler).layoutManager = LinearLayoutManager(context)
            view.findViewById<RecyclerView>(R.id.pickerElementsRecycler).adapter = adapter
        }
        // The watcher is attached after title is read from arguments, so the hint includes the
        // title.
        setItemsWatcher()
        // An empty title hides the title view instead of leaving a blank header.
        if (title.isEmpty()) {
            view.findViewById<android.view.View>(R.id.pickerTitle).setGone()
        } else {
            view.findViewById<TextView>(R.id.pickerTitle).text = title
        }
        view.findViewById<PeyaButton>(R.id.cancelButton).setOnClickListener { dismiss() }
        view.findViewById<AutoCompleteTextView>(R.id.pickerSearch).setOnTouchListener { _, event -> onSearchTouched(event) }
    }

    fun show(fragmentManager: FragmentManager, listener: (T) -> Unit) {
        // show only commits a transaction, so the listener assigned right after it is already in
        // place before the view exists and an item can be picked.
        super.show(fragmentManager, PickerDialog::class.java.simpleName)
        this.listener = listener
    }

    companion object {
        private const val TITLE = "picker_dialog_title"
        private const val ITEM = "picker_dialog_selected_item"
        private const val ITEMS = "picker_dialog_items_list"

        @JvmStatic
        fun <NT : Serializable> newInstance(@StringRes title: Int?, item: NT?, items: List<NT>) = run {
            val fragment = Bundle().run {
                PickerDialog<NT>().apply {
                    // Inside apply, the put calls resolve to the enclosing Bundle, since the
                    // fragment has no such methods. The list is copied into an ArrayList because
                    // putSerializable needs a Serializable value.
                    putSerializable(TITLE, title)
                    putSerializable(ITEM, item)
                    putSerializable(ITEMS, ArrayList(items))
                    arguments = this@run
                }
            }
            fragment
        }
    }
}
