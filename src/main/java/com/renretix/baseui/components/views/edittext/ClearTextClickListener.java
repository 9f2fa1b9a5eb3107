/*
 * Sends each click on the clear button to the target's onCLearClicked; the
 * DebouncingOnClickListener base drops repeat clicks before doClick runs.
 */
package com.renretix.baseui.components.views.edittext;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearTextClickListener extends DebouncingOnClickListener {
    public final LabeledEditText target;

    public ClearTextClickListener(final LabeledEditText target) {
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.onCLearClicked();
    }
}
