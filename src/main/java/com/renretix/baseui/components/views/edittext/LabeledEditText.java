package com.renretix.baseui.components.views.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field with a floating hint, an underline that turns red on an error, a message line
 * under it (error or neutral), an optional character counter ("n/max") and a clear button that
 * empties the field and tells the {@link LabeledEditTextListener}.
 */
public class LabeledEditText extends FrameLayout {

    /** Told when the user empties the field with the clear button. */
    public interface LabeledEditTextListener {
        void onClear();
    }

    public TextInputEditText editText;
    public TextInputLayout tilInputWrapper;
    public View separator;
    public ImageView btnClearText;
    public ProgressBar pbProgressBar;
    public TextView tvUserMessage;
    public TextView tvCharacterCount;

    private LabeledEditTextListener labeledEditTextListener;
    private TextWatcher textWatcher;
    private CharSequence hint;
    private boolean requiredField;
    private boolean crossButtonVisible = true;
    private boolean hideClearButtonPermanent;
    private boolean hideMaxCountPermanent;
    private int maxCharCount;

    public LabeledEditText(Context context) {
        this(context, null);
    }

    public LabeledEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabeledEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.labeled_edit_text, this, true);
        new LabeledEditText_ViewBinding(this, this);
        // A layout names the field's hint with android:hint.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence hintAttr = a.getText(0);
        a.recycle();
        if (hintAttr != null) {
            setHint(hintAttr.toString());
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
                updateCharacterCount();
            }
        });
    }

    void onCLearClicked() {
        editText.setText("");
        if (labeledEditTextListener != null) {
            labeledEditTextListener.onClear();
        }
    }

    public String getText() {
        final Editable text = editText.getText();
        return text == null ? "" : text.toString();
    }

    public void setText(String text) {
        editText.setText(text);
        if (text != null) {
            editText.setSelection(editText.length());
        }
    }

    /** The text as typed; the field shows no prefix of its own, so this is {@link #getText()}. */
    public String getTextWithoutPrefix() {
        return getText();
    }

    /** Calls [onTextChanged] with the new text and [afterTextChanged] with the field's content. */
    public void onTextChangedNoPrefix(final Function1<String, Unit> onTextChanged,
                                      final Function1<Editable, Unit> afterTextChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextChanged.invoke(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChanged.invoke(s);
            }
        });
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** Replaces the watcher set here before (watchers added with addTextChangedListener stay). */
    public void setTextWatcher(TextWatcher watcher) {
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        textWatcher = watcher;
        if (watcher != null) {
            editText.addTextChangedListener(watcher);
        }
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    /**
     * A field picked from a list instead of typed: while isDropDown it takes no typing and a tap on it runs
     * listener; a non-empty hint replaces the field's hint.
     */
    public void setIsDropDown(boolean isDropDown, View.OnClickListener listener, String hint) {
        editText.setFocusable(!isDropDown);
        editText.setFocusableInTouchMode(!isDropDown);
        editText.setCursorVisible(!isDropDown);
        editText.setOnClickListener(isDropDown ? listener : null);
        if (hint != null && !hint.isEmpty()) {
            setHint(hint);
        }
    }

    public void setLabeledEditTextListener(LabeledEditTextListener listener) {
        labeledEditTextListener = listener;
    }

    public int getInputType() {
        return editText.getInputType();
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    /** Keeps the other filters and limits the text to [maxLength] characters. */
    public void setMaxLength(int maxLength) {
        final List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : editText.getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(maxLength));
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /** Limits the text to [maxCharCount] characters and shows the "n/max" counter. */
    public void setMaxCharCount(int maxCharCount) {
        this.maxCharCount = maxCharCount;
        setMaxLength(maxCharCount);
        updateCharacterCount();
    }

    public boolean getHideMaxCountPermanent() {
        return hideMaxCountPermanent;
    }

    public void setHideMaxCountPermanent(boolean hide) {
        hideMaxCountPermanent = hide;
        updateCharacterCount();
    }

    public void setCrossButtonVisible(boolean visible) {
        crossButtonVisible = visible;
        updateClearButton();
    }

    public void setHideClearButtonPermanent(boolean hide) {
        hideClearButtonPermanent = hide;
        updateClearButton();
    }

    public String getHint() {
        return hint == null ? null : hint.toString();
    }

    public void setHint(String hint) {
        this.hint = hint;
        updateHint();
    }

    /** A required field shows " *" after its hint. */
    public void setRequiredField(boolean required) {
        requiredField = required;
        updateHint();
    }

    public void setHasError(boolean hasError) {
        separator.setBackgroundColor(color(hasError ? R.color.labeled_edit_text_error : R.color.labeled_edit_text_normal));
    }

    public void setErrorMessage(String message) {
        setHasError(true);
        showMessage(message, R.color.labeled_edit_text_error);
    }

    public void setNeutralMessage(String message) {
        setHasError(false);
        showMessage(message, R.color.labeled_edit_text_normal);
    }

    public void clearErrorAndSetNormal() {
        setHasError(false);
        showMessage(null, R.color.labeled_edit_text_normal);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return editText.requestFocus(direction, previouslyFocusedRect);
    }

    private void showMessage(String message, int colorRes) {
        tvUserMessage.setText(message);
        tvUserMessage.setTextColor(color(colorRes));
        tvUserMessage.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
    }

    private void updateHint() {
        if (hint == null) {
            tilInputWrapper.setHint(null);
        } else {
            tilInputWrapper.setHint(requiredField ? hint + " *" : hint);
        }
    }

    private void updateClearButton() {
        final boolean show = crossButtonVisible && !hideClearButtonPermanent && editText.length() > 0;
        btnClearText.setVisibility(show ? VISIBLE : GONE);
    }

    private void updateCharacterCount() {
        if (maxCharCount <= 0 || hideMaxCountPermanent) {
            tvCharacterCount.setVisibility(GONE);
            return;
        }
        tvCharacterCount.setText(editText.length() + "/" + maxCharCount);
        tvCharacterCount.setVisibility(VISIBLE);
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }
}
