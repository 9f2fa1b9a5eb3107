/*
 * Binds LabeledEditText's view fields by looking up each id under the given root view and casting
 * it to the field's type, and attaches a ClearTextClickListener to the clear button. unbind
 * reverses this: it nulls every bound field and removes that listener, and it may be called only
 * once.
 */
package com.renretix.baseui.components.views.edittext;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.renretix.baseui.R;

public class LabeledEditText_ViewBinding implements Unbinder {
    /**
     * Kept apart from target.btnClearText so unbind can still reach the view and remove its
     * listener after the target's fields are nulled.
     */
    public final View clearTextButton;

    private LabeledEditText target;

    public LabeledEditText_ViewBinding(final LabeledEditText target, final View view) {
        this.target = target;
        final int editText = R.id.labeledEditText;
        // findRequiredView throws if the id is absent under view, and castView throws if the view
        // is not the requested class; the description string names the field in either error.
        target.editText = Utils.castView(Utils.findRequiredView(view, editText, "field 'editText'"), editText, "field 'editText'", TextInputEditText.class);
        final int tilInputWrapper = R.id.tilInputWrapper;
        target.tilInputWrapper = Utils.castView(Utils.findRequiredView(view, tilInputWrapper, "field 'tilInputWrapper'"), tilInputWrapper, "field 'tilInputWrapper'", TextInputLayout.class);
        target.separator = Utils.findRequiredView(view, R.id.separator, "field 'separator'");
        final int btnClearText = R.id.btnClearText;
        // Looked up once and used both as the btnClearText field and as the click source, so its
        // lookup message names both the field and the method.
        final View clearTextView = Utils.findRequiredView(view, btnClearText, "field 'btnClearText' and method 'onCLearClicked'");
        target.btnClearText = Utils.castView(clearTextView, btnClearText, "field 'btnClearText'", ImageView.class);
        this.clearTextButton = clearTextView;
        this.clearTextButton.setOnClickListener(new ClearTextClickListener(target));
        final int pbProgressBar = R.id.pbProgressBar;
        target.pbProgressBar = Utils.castView(Utils.findRequiredView(view, pbProgressBar, "field 'pbProgressBar'"), pbProgressBar, "field 'pbProgressBar'", ProgressBar.class);
        final int tvUserMessage = R.id.tvUserMessage;
        target.tvUserMessage = Utils.castView(Utils.findRequiredView(view, tvUserMessage, "field 'tvUserMessage'"), tvUserMessage, "field 'tvUserMessage'", TextView.class);
        final int tvCharacterCount = R.id.tvCharacterCount;
        target.tvCharacterCount = Utils.castView(Utils.findRequiredView(view, tvCharacterCount, "field 'tvCharacterCount'"), tvCharacterCount, "field 'tvCharacterCount'", TextView.class);
    }

    @Override
    public void unbind() {
        final LabeledEditText target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind hits the check above and throws.
        this.target = null;
        target.editText = null;
        target.tilInputWrapper = null;
        target.separator = null;
        target.btnClearText = null;
        target.pbProgressBar = null;
        target.tvUserMessage = null;
        target.tvCharacterCount = null;
        clearTextButton.setOnClickListener(null);
    }
}
