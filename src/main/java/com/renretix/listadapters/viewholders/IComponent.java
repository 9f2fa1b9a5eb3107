package com.renretix.listadapters.viewholders;

import android.view.View;

import com.renretix.listadapters.viewholdermodels.IViewHolderModel;

/**
 * One piece of a list row: bound once to its root view, then filled per item and cleaned before
 * reuse.
 */
public interface IComponent {

    /**
     * Clean the layout before the view is reused.
     */
    void cleanLayout();

    /**
     * Initializes all view data.
     *
     * @param itemView - the root layout.
     */
    void initializeComponents(final View itemView);

    /**
     * Set the data to the appropriated views.
     *
     * @param viewHolderModel - the component data.
     */
    void loadInformationInLayout(final IViewHolderModel viewHolderModel);

}
