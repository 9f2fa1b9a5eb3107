package com.renretix.models.models.shopping.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An option group of a product ("choose your drink"), with the choices it offers and how many of
 * them the user must and may pick.
 */
class MenuProductOption : Serializable, Cloneable {
    @SerializedName("id") var id: Long = 0
    @SerializedName("index") var index: Int = 0
    @SerializedName("name") var name: String? = null
    @SerializedName("quantity") var quantity: Int = 0
    @SerializedName("minQuantity") var minQuantity: Int = 0
    @SerializedName("maxQuantity") var maxQuantity: Int = 0
    @SerializedName("repeatable") var isRepeatable: Boolean = true
    @SerializedName("tags") var tags: String? = null
    @SerializedName("options") var details: ArrayList<MenuProductOptionDetail>? = ArrayList()

    var selectionMode: SelectionMode? = null
        get() = field ?: calculateSelectionMode()

    val selectedDetails: List<MenuProductOptionDetail>
        get() = details.orEmpty().filter { it.isSelected }

    /** Marks the given choices as picked and every other choice of the group as not picked. */
    fun setSelectedDetails(selected: List<MenuProductOptionDetail>) {
        details?.forEach { it.isSelected = selected.contains(it) }
    }

    /** Marks every choice of the group as picked. */
    fun setSelectedAllOptions() {
        details?.forEach { it.isSelected = true }
    }

    /**
     * No minimum makes the group optional; exactly one to pick makes it a single choice; anything
     * else lets the user pick several.
     */
    fun calculateSelectionMode(): SelectionMode {
        val mode = when {
            minQuantity <= 0 -> SelectionMode.OPTIONAL
            minQuantity == 1 && maxQuantity == 1 -> SelectionMode.SINGLE
            else -> SelectionMode.EXTENDED
        }
        selectionMode = mode
        return mode
    }

    /** The chosen units lie between the group's minimum and (when set) maximum. */
    fun hasValidOptions(): Boolean {
        val chosen = selectedDetails.sumOf { if (it.quantitySelected > 0) it.quantitySelected else 1 }
        return chosen >= minQuantity && (maxQuantity <= 0 || chosen <= maxQuantity)
    }

    /** A shallow copy (the product page edits copies of the chosen options, not the menu's). */
    public override fun clone(): Any = super.clone()

    enum class SelectionMode {
        SINGLE,
        OPTIONAL,
        EXTENDED
    }
}
