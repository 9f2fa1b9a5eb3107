/*
 * Fulfils the component contract with empty methods, so a row using it shows its inflated layout
 * with no data bound.
 */
package com.renretix.listadapters.viewholders;

import android.view.View;

import com.renretix.listadapters.viewholdermodels.IViewHolderModel;

public class PagingViewHolder implements IComponent {


    @Override
    public void cleanLayout() {
    }

    @Override
    public void initializeComponents(View container) {

    }

    @Override
    public void loadInformationInLayout(IViewHolderModel viewHolderModel) {

    }
}
