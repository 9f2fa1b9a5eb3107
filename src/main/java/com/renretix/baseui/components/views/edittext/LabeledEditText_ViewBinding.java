package com.renretix.baseui.components.views.edittext;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.ViewIds;

/**
 * Binds LabeledEditText's views by id. Each required lookup throws if its view is missing or has
 * the wrong type.
 */
public class LabeledEditText_ViewBinding implements Unbinder {
    /**
     * Kept as a field so the click listener stays reachable from this binding.
     */
    public final View clearTextButton;

    public LabeledEditText_ViewBinding(final LabeledEditText target, final View view) {
        final int editText = ViewIds.labeledEditText;
        target.editText = Utils.a(Utils.findRequiredView(view, editText, "field 'editText'"), editText, "field 'editText'", TextInputEditText.class);
        final int tilInputWrapper = ViewIds.tilInputWrapper;
        target.tilInputWrapper = Utils.a(Utils.findRequiredView(view, tilInputWrapper, "field 'tilInputWrapper'"), tilInputWrapper, "field 'tilInputWrapper'", TextInputLayout.class);
        target.separator = Utils.findRequiredView(view, ViewIds.separator, "field 'separator'");
        final int btnClearText = ViewIds.btnClearText;
        // The same view is bound as the ImageView field and also given the clear-click handler.
        // The description string names both uses for error messages.
        final View clearTextView = Utils.findRequiredView(view, btnClearText, "field 'btnClearText' and method 'onCLearClicked'");
        target.btnClearText = Utils.a(clearTextView, btnClearText, "field 'btnClearText'", ImageView.class);
        this.clearTextButton = clearTextView;
        // The debouncing listener drops rapid repeated taps on the clear button.
        this.clearTextButton.setOnClickListener(new ClearTextClickListener(target));
        final int pbProgressBar = ViewIds.pbProgressBar;
        target.pbProgressBar = Utils.a(Utils.findRequiredView(view, pbProgressBar, "field 'pbProgressBar'"), pbProgressBar, "field 'pbProgressBar'", ProgressBar.class);
        final int tvUserMessage = ViewIds.tvUserMessage;
        target.tvUserMessage = Utils.a(Utils.findRequiredView(view, tvUserMessage, "field 'tvUserMessage'"), tvUserMessage, "field 'tvUserMessage'", TextView.class);
        final int tvCharacterCount = ViewIds.tvCharacterCount;
        target.tvCharacterCount = Utils.a(Utils.findRequiredView(view, tvCharacterCount, "field 'tvCharacterCount'"), tvCharacterCount, "field 'tvCharacterCount'", TextView.class);
    }
}
