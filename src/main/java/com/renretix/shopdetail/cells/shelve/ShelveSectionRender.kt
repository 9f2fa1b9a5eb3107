/*
 * Renders shelf section cells in a list. `create` builds a `ShelveSectionView` and hooks its inner
 * product list to a pool owned by this renderer. `bind` passes the view the stored callbacks, the
 * repository's currency and country code, and `shopId`. Callbacks and `shopId` are read at bind
 * time, so they must be set before cells bind; until then the callbacks do nothing and `shopId` is
 * 0.
 */
package com.renretix.shopdetail.cells.shelve

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.views.PeyaToast
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import javax.inject.Inject
import org.koin.core.component.inject

class ShelveSectionRender @Inject constructor() :
    ViewRenderer<ShelveSectionViewModel, ShelveSectionView>(ShelveSectionViewModel::class),
    PeyaKoinComponent {

    val session: Session by inject()
    private val locationDataRepository: LocationDataRepository by inject()

    /**
     * No-op defaults let `bind` run safely before any callback is registered; a cell keeps
     * whichever callback was current when it was bound.
     */
    private var showDialogCb: (GenericDialogUiModel) -> Unit = {}
    private var showMessageCb: (String, PeyaToast.ToastType) -> Unit = { _, _ -> }
    private var validateAgeCb: () -> Unit = {}

    /**
     * One pool per renderer instance, shared by every view this renderer creates.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Read on every bind, so a change only reaches cells bound afterwards.
     */
    var shopId: Long = 0L

    fun onShowDialog(onShowDialog: (GenericDialogUiModel) -> Unit) {
        showDialogCb = onShowDialog
    }

    fun onShowMessage(onShowMessage: (String, PeyaToast.ToastType) -> Unit) {
        showMessageCb = onShowMessage
    }

    fun onValidateAgeClick(onClick: () -> Unit) {
        validateAgeCb = onClick
    }

  override fun bind(view: ShelveSectionView, model: ShelveSectionViewModel, position: Int) {
        view.onShowMessage(showMessageCb)
        view.onShowDialog(showDialogCb)

        val currency: String = locationDataRepository.getCurrency()
        // A null country code becomes an empty string, so `bindView` always receives a non-null
        // value.
        val countryCode: String = locationDataRepository.getCountryCode() ?: String.empty()

        // The second argument is fixed to false for every cell.
        view.bindView(model, false, currency, countryCode, validateAgeCb, shopId = shopId)
    }

    override fun create(parent: ViewGroup): ShelveSectionView {
        val view = ShelveSectionView(parent.context)
        // Product rows of all shelves share one pool of recycled views
        view.findViewById<RecyclerView>(R.id.rvGroceryItemList).setRecycledViewPool(viewPool)
        return view
    }
}
