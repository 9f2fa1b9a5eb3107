/*
 * Wires the common checkout row's views into its holder by id and clears them again on unbind. The
 * constructor fills every bound field from the given source view. unbind may run once; a second
 * call throws.
 */
package com.renretix.presenters.checkout.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class CheckOutCommonViewHolder_ViewBinding implements Unbinder {
    private CheckOutCommonViewHolder target;

    @UiThread
    public CheckOutCommonViewHolder_ViewBinding(CheckOutCommonViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout or its view is not of
        // the given type, and the quoted field name is used in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.checkout_cell_title, "field 'titleView'", TextView.class);
        target.subTitleView = Utils.findRequiredViewAsType(source, R.id.checkout_cell_subtitle, "field 'subTitleView'", TextView.class);
        target.cellView = Utils.findRequiredViewAsType(source, R.id.checkout_cell_view, "field 'cellView'", MaterialCardView.class);
        // The divider is looked up as a plain View, so no type check applies to it.
        target.cellDivider = Utils.findRequiredView(source, R.id.checkout_actionable_divider, "field 'cellDivider'");
        target.optionView = Utils.findRequiredViewAsType(source, R.id.optionActionRowCheckout, "field 'optionView'", PeyaButton.class);
        target.subtitleContainer = Utils.findRequiredViewAsType(source, R.id.subtitleContainer, "field 'subtitleContainer'", LinearLayout.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckOutCommonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, which is what makes a repeated unbind
        // fail at the null check above.
        this.target = null;

        target.titleView = null;
        target.subTitleView = null;
        target.cellView = null;
        target.cellDivider = null;
        target.optionView = null;
        target.subtitleContainer = null;
        target.logo = null;
    }
}
