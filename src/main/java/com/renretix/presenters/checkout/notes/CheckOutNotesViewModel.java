/*
 * Supplies the checkout cell for order notes. The title is a string resource filled with a word
 * that VerticalTextManager picks for the selected shop's business type. The subtitle is the notes
 * currently stored in CheckoutStateRepository. The cell type and enabled flag are plain state set
 * by the caller. Each getter reads the repository at call time, so the cell shows the latest notes
 * and shop without being rebuilt.
 */
package com.renretix.presenters.checkout.notes;

import android.content.Context;

import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.repository.verticaltext.VerticalType;

public class CheckOutNotesViewModel implements CheckOutActionableBaseCellViewModel {
    /**
     * Used only for resource string lookups.
     */
    private Context context;
    private CheckoutStateRepository checkoutStateRepository;
    private CheckOutCellViewModel.CheckOutCellType type;
    private VerticalTextManager verticalTextManager;
    /**
     * Starts false, so the cell stays disabled until a caller calls setEnable(true).
     */
    private boolean enabled = false;

    public CheckOutNotesViewModel(Context context, CheckoutStateRepository checkoutStateRepository, VerticalTextManager verticalTextManager) {
        this.context = context;
        this.checkoutStateRepository = checkoutStateRepository;
        this.verticalTextManager = verticalTextManager;
    }

    private Context getContext() {
        return context;
    }

    @Override
    public CheckOutCellViewModel.CheckOutCellType getCellType() {
        return type;
    }

    @Override
    public void setCellType(CheckOutCellViewModel.CheckOutCellType type) {
        this.type = type;
    }

    @Override
    public String getLogoUrl() {
        return "";
    }

    @Override
    public String getOptionTitle() {
        return getContext().getString(R.string.enter_doc);
    }

    @Override
    public String getSubtitle() {
        return checkoutStateRepository.getNotes();
    }

    @Override
    public String getTitle() {
        // Needs a selected shop in the repository, because its business type id chooses the word
        // passed as the format argument of the notes string.
        String verticalText = verticalTextManager.getVerticalText(checkoutStateRepository.getSelectedShop().getBusinessTypeId(), VerticalType.TO);
        return context.getString(R.string.notes, verticalText);
    }

    @Override
    public boolean isEnable() {
        return enabled;
    }

    @Override
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setOnTapListener(CheckoutTapPropertyListener callback) {

    }

    @Override
    public void onTap() {

    }
}
