/*
 * Shows a multi-line free-text note field in the checkout list and passes what the user types to a
 * notes callback. bind sets the hint, the current text and the input limits under a binding flag.
 * It then attaches a single text watcher that forwards changes only while the flag is off.
 */
package com.renretix.presenters.checkout.viewholders;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.presenters.checkout.notes.NotesDialogCallback;

public class CheckOutInputViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.input)
    LabeledEditText input;

    private NotesDialogCallback callback;

    private TextWatcher textWatcher;

    /**
     * True only while bind is writing to the field, so text set by code is not reported as user
     * input.
     */
    private boolean binding;

    /**
     * Passed to the field as its character limit on each bind.
     */
    private int maxLength = 100;

    public CheckOutInputViewHolder(View v, NotesDialogCallback callback) {
        super(v);
        this.callback = callback;
        ButterKnife.bind(this, v);
    }

    private void setHint(CheckOutActionableBaseCellViewModel item) {
        input.setHint(item.getTitle());
        // Setting the text here fires the watcher added by an earlier bind; it ignores changes
        // made while binding.
        input.setText(item.getSubtitle());
    }

    public void bind(final CheckOutActionableBaseCellViewModel item) {
        binding = true;
        setHint(item);
        // The two flags are combined with OR, giving plain text that may span several lines.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        input.setMaxCharCount(maxLength);
        input.setCrossButtonVisible(false);
        input.setHideMaxCountPermanent(false);
        binding = false;

        // The watcher is added once, so a recycled row reports each change only once.
        if (textWatcher != null) {
            return;
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!binding) {
                    // Sends the whole current text, not only the changed span.
                    callback.noteDidSelected(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        input.addTextChangedListener(textWatcher);
    }

}
