/*
 * Header view with a title label and a search field that passes each edit, trimmed, to a
 * SearchFilterAction. Every constructor first inflates the searcheable_header layout into this
 * view and binds its children. The constructors that take attributes then read the title and hint
 * from XML. The filter action is read on every text change, so setFilterAction must be called
 * before the field can be edited.
 */
package com.renretix.activities.customviews.filterlist;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.views.PeyaSearchView;

public class SearcheableHeaderView extends RelativeLayout {


    @BindView(R.id.close_fragment_header)
    TextView closeHeaderTextView;

    @BindView(R.id.search_view)
    PeyaSearchView searchView;

    private SearchFilterAction filterAction;

    public SearcheableHeaderView(Context context) {
        super(context);
        init();
    }

    private void init() {

        // Inflating with this as root attaches the layout here; binding must come before any use
        // of closeHeaderTextView or searchView, which stay null until then.
        ButterKnife.bind(this, RelativeLayout.inflate(getContext(), R.layout.searcheable_header, this));
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on each edit with surrounding whitespace removed, so a field holding " ab "
                // reports "ab".
                filterAction.onFilter(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setTitle(AttributeSet attrs) {
        // Index 1 of the styleable array is read as the title and index 0 as the hint; an
        // attribute left unset yields null.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SearcheableHeaderView, 0, 0);
        try {
            String title = array.getString(1);
            closeHeaderTextView.setText(title);
            String hint = array.getString(0);
            searchView.setHint(hint);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even when reading throws.
            array.recycle();
        }
    }

    public void setFilterAction(SearchFilterAction filterAction) {
        this.filterAction = filterAction;
    }

    public SearcheableHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        // setTitle runs after init because it writes into the bound views.
        setTitle(attrs);
    }

    public SearcheableHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setTitle(attrs);
    }

    public void setTitle(String title) {
        closeHeaderTextView.setText(title);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearcheableHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        setTitle(attrs);
    }



}
