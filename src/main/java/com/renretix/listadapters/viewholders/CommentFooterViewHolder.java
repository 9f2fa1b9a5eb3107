/*
 * Shows or hides the loading footer under the comment list and tints its spinner. It follows the
 * IComponent order: initializeComponents finds the views once, and then loadInformationInLayout
 * applies a CommentFooter model on each bind.
 */
package com.renretix.listadapters.viewholders;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.renretix.R;
import com.renretix.listadapters.viewholdermodels.CommentFooter;
import com.renretix.listadapters.viewholdermodels.IViewHolderModel;

public class CommentFooterViewHolder implements IComponent {
    private LinearLayout item;
    private ProgressBar progressBar;

    @Override
    public void initializeComponents(View v) {
        item = (LinearLayout) v.findViewById(R.id.container);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBarUsersers);
    }

    @Override
    public void loadInformationInLayout(IViewHolderModel data) {
        // The cast throws if another model type is passed. Unlike CommentViewHolder, nothing here
        // catches it.
        CommentFooter model = (CommentFooter) data;
        item.setVisibility(model.isVisible()? View.VISIBLE : View.GONE);
        // The tint is applied on every bind and uses the context the model carries. SRC_IN keeps
        // the spinner's shape and replaces its color with deep_purple.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(model.getContext(), R.color.deep_purple), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Nothing needs clearing. The next loadInformationInLayout sets the visibility again each
     * time.
     */
    @Override
    public void cleanLayout() {

    }
}
