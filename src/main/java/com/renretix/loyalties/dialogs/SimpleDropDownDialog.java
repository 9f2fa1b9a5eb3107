/*
 * Shows a titled list of strings in a cancelable dialog and reports the tapped string. newInstance
 * stores the items and title in the argument bundle, and onCreateView reads them back to fill the
 * RecyclerView and header. onItemClick passes the choice to the listener given to show, then
 * dismisses. The listener lives only in a field, not in the bundle, so it is null after the dialog
 * is recreated and clicks then only dismiss.
 */
package com.renretix.loyalties.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.listadapters.callbacks.ItemDividerHelper;
import com.renretix.listadapters.generic.ItemAdapter;
import com.renretix.listadapters.generic.ItemClickListener;
import com.renretix.listadapters.generic.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple dropdown dialog
 * RecyclerView modal: list of different elements
 * user can select/click
 */
public class SimpleDropDownDialog extends BaseDialogFragment implements ItemClickListener {
    private static final String PARAM_ITEMS = "PARAM_ITEMS";
    private static final String PARAM_TITLE = "PARAM_TITLE";
    private SimpleDropdownClickListener listener;
    @BindView(R.id.listView_ElementPicker_ItemsSingle)
    RecyclerView itemsRecyclerView;
    @BindView(R.id.textView_ElementPicker_HeaderSingle)
    TextView headerTextView;
    @BindView(R.id.buttonCancelarElementPickerSingle)
    PeyaButton cancelButton;

    @NonNull
    public static SimpleDropDownDialog newInstance(List<String> items, String title) {
        SimpleDropDownDialog f = new SimpleDropDownDialog();
        // Supply items input as an argument.
        Bundle args = new Bundle();
        // Copies into an ArrayList because putSerializable needs a Serializable type and List is
        // not one; a null items list throws here.
        args.putSerializable(PARAM_ITEMS, new ArrayList<>(items));
        args.putString(PARAM_TITLE, title);
        f.setArguments(args);
        f.setCancelable(true);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_recycler_picker_single, container, false);
        ButterKnife.bind(this, view);
        // Without arguments, as when the dialog is built by its constructor instead of
        // newInstance, the list and title stay empty and only the cancel button does anything.
        if (getArguments() != null) {
            //noinspection unchecked
            List<String> items = (List<String>) getArguments().getSerializable(PARAM_ITEMS);
            ItemAdapter<ItemViewHolder, String> adapter = new ItemAdapter<>(items, this, new ItemViewHolder.Factory());

            itemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            itemsRecyclerView.addItemDecoration(new ItemDividerHelper(getContext()));
            itemsRecyclerView.setAdapter(adapter);

            headerTextView.setText(getArguments().getString(PARAM_TITLE));
        }

        // Cancel only dismisses; the listener is not called.
        cancelButton.setOnClickListener(v->
            dismiss()
        );
        return view;
    }

    /**
     * Handles the click of the user inside the modal dialog
     * and dismisses the dialog.
     * @param item the item that should be clicked
     */
    @Override
    public void onItemClick(Object item) {
        // Null when show with a listener was not used or the dialog was recreated; the dialog is
        // still dismissed.
        if (listener != null) {
            listener.onSelect((String) item);
        }
        dismiss();
    }

    public void show(FragmentManager fm, String tag, SimpleDropdownClickListener listener) {
        // show only commits a fragment transaction, and the view with its click handlers is
        // created later, so the listener is set before any click can arrive.
        show(fm, tag);
        this.listener = listener;
    }

    public interface SimpleDropdownClickListener {
        void onSelect(String item);
    }
}
