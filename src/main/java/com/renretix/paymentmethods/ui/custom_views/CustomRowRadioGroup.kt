/*
 * A LinearLayout of checkable rows that keeps at most one row checked through clicks. Rows added
 * with addRow are recorded in _rows and given a click listener that checks the clicked row,
 * unchecks the rest and then fires onRowSelected.
 */
package com.renretix.paymentmethods.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.LinearLayout

public open class CustomRowRadioGroup<T : CustomRowRadioGroup.Row> @JvmOverloads public constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    protected val _rows: MutableList<T> = mutableListOf()

    public val rows: List<T> = _rows

    public var onRowSelected: (() -> Unit)? = null

    /**
     * Comparing each row to the clicked view leaves exactly one row checked after any click.
     */
    private fun parseChild(child: T): Unit {
        _rows.add(child)
        child.setOnClickListener {
            rows.forEach { row ->
                row.isChecked = (it == row)
            }
            onRowSelected?.invoke()
        }
    }

    /**
     * An index of -1 appends the view at the end. _rows keeps insertion order, which can differ
     * from view order when an index is given.
     */
    public fun addRow(child: T, index: Int = -1): Unit {
        addView(child, index)
        parseChild(child)
    }

    /**
     * Only unchecks rows. It removes nothing and does not fire onRowSelected.
     */
    public fun clear(): Unit {
        _rows.forEach { row -> row.isChecked = false }
    }

    public fun getSelectedRow(): T? {
        for (row in _rows) {
            if (row.isChecked) {
                return row
            }
        }
        return null
    }

    /**
     * Goes through the click listener, so onRowSelected fires. Throws IndexOutOfBoundsException
     * when no row has been added.
     */
    public fun selectFirstRow(): Unit {
        _rows.get(0).callOnClick()
    }

    public abstract class Row @JvmOverloads public constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr), Checkable
}
