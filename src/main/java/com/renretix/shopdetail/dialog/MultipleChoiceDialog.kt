/*
 * Shows a dialog that lists choice items in a RecyclerView and hands the edited list back when the
 * user accepts. showModal replaces the caller's entries with clones and gives them to the shared
 * renderer adapter. Clicks from choiceListRender come back to onItemChoiceClick, which in
 * single-choice mode moves the selection before redrawing. Construction must finish before
 * showModal, because it injects the renderer and links it to the adapter.
 */
package com.renretix.shopdetail.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renretix.R
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.views.PeyaButton
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.getUiComponent

import javax.inject.Inject

import org.koin.core.component.inject

class MultipleChoiceDialog(var context: Context, var interactionCallback: DialogInteractionCallback) : ItemChoiceClickListener,
    PeyaKoinComponent {

    private var multipleChoice = false

    @Inject
    lateinit var choiceListRender: ChoiceListRender

    val rendererAdapter by inject<RendererAdapter>()

    private var items = arrayListOf<Any>()

    private lateinit var dialog: Dialog

    private var recyclerChoice: RecyclerView

    /**
     * Injection comes first: choiceListRender is lateinit and is used below. The context must be
     * an Activity, or the cast throws.
     */
    init {
        (context as Activity).getUiComponent().inject(this)
        dialog = Dialog(context).apply {
            setContentView(R.layout.choice_list_view)
        }
        recyclerChoice = dialog.findViewById(R.id.recyclerChoice)
        recyclerChoice.layoutManager = LinearLayoutManager(context)
        choiceListRender.setItemClickListener(this)
        rendererAdapter.addRenderer(choiceListRender)
        recyclerChoice.adapter = rendererAdapter
    }

    /**
     * Only ChoiceListViewModel entries are kept, so [vmA, "header", vmB] becomes [cloneA, cloneB].
     * The shown and returned list can be shorter than the input.
     */
    private fun cloneItems(items: List<Any>): ArrayList<Any> =
        arrayListOf<Any>().apply {
            items.forEach { choiceItem: Any ->
                if (choiceItem is ChoiceListViewModel) {
                    add(choiceItem.clone())
                }
            }
        }

    /**
     * Matching is by name, so every entry whose name equals the clicked one ends up selected. If
     * the clicked item is not a ChoiceListViewModel, every entry is cleared.
     */
    private fun resetSelectedItemList(selectedItem: Any) {
        items.forEach { item ->
            if (item is ChoiceListViewModel) {
                item.selected = false
                if (selectedItem is ChoiceListViewModel && selectedItem.name == item.name) {
                    item.selected = true
                }
            }
        }
    }

    override fun onItemChoiceClick(item: Any) {
        // In multiple-choice mode no entry is changed here; the list is only passed to the adapter
        // again.
        if (!multipleChoice) {
            resetSelectedItemList(item)
            rendererAdapter.clear() // Since we are modify the list with same references whe need to dispose all
        }
        rendererAdapter.setItems(items)
    }

    fun showModal(title: String, items: List<Any>, multipleChoice: Boolean) {
        this.multipleChoice = multipleChoice
        // Later clicks and the accept callback work on these copies, not on the list the caller
        // passed in.
        this.items = cloneItems(items)
        dialog.findViewById<TextView>(R.id.titleChoice)?.text = title
        rendererAdapter.setItems(this.items)
        // Listeners are reassigned on every showModal call, so only the latest ones fire.
        dialog.findViewById<PeyaButton>(R.id.buttonCancel)?.setOnClickListener {
            this.dialog.dismiss()
        }
        dialog.findViewById<PeyaButton>(R.id.buttonAccept)?.setOnClickListener {
            this.interactionCallback.onDialogAcceptClick(this.items)
            this.dialog.dismiss()
        }
        dialog.show()
    }

}
