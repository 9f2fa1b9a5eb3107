/*
 * Presents a list of polls as single-choice radio items inside a dialog and reports the chosen
 * one. newInstance stores the polls in the arguments. onCreateView reads them back, turns them
 * into RadioButtonItems and hands them to an ItemAdapter, with this dialog acting as the click
 * listener. A click runs setItemSelect, which keeps exactly one item checked and remembers it in
 * selectPoll. The accept button passes that item's id and position to the PollClickListener and
 * closes the dialog. The listener is only a field set through the three-argument show, so it is
 * absent after the fragment is recreated.
 */
package com.renretix.activities.orderstatus.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.listadapters.generic.ItemAdapter;
import com.renretix.listadapters.generic.ItemClickListener;
import com.renretix.listadapters.radiobutton.RadioButtonViewHolder;
import com.renretix.listadapters.viewholdermodels.RadioButtonItem;
import com.renretix.models.models.Poll;

import java.util.ArrayList;
import java.util.List;

public class ExitPollDialog extends BaseDialogFragment implements ItemClickListener {

    /**
     * Bundle key under which newInstance stores the poll list and onCreateView reads it back.
     */
    private static final String PARAM_OPTIONS = "param_options";

    @BindView(R.id.listView_ElementPicker_ItemsSingle)
    RecyclerView itemsRecyclerView;

    @BindView(R.id.textViewPollHeader)
    TextView textViewPollHeader;

    @BindView(R.id.buttonPollAccept)
    PeyaButton acceptButton;

    private ItemAdapter<RadioButtonViewHolder, RadioButtonItem> optionsAdapter;
    private List<Poll> polls;
    private List<RadioButtonItem> radioButtonItemList;
    private PollClickListener listener;
    /**
     * Null until the user taps an item, so accepting without a choice sends nothing.
     */
    private RadioButtonItem selectPoll;

    /**
     * Keeps poll order, so each item's place in the list matches its index in polls.
     */
    private List<RadioButtonItem> getRadioButtonList() {
        List<RadioButtonItem> radioList = new ArrayList<>();
        for (int i = 0; i < polls.size(); i ++) {
            Poll poll = polls.get(i);
            radioList.add(new RadioButtonItem(poll.getId(), poll.getSpanishText()));
        }

        return radioList;
    }

    public static ExitPollDialog newInstance(List<Poll> option) {
        ExitPollDialog fragment = new ExitPollDialog();
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value.
        bundle.putSerializable(PARAM_OPTIONS, new ArrayList<>(option));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unchecks every item, then checks the one whose id matches the clicked item. For example,
     * with ids 1, 2 and 3 and a click on 2, only item 2 ends up checked and selectPoll points to
     * it.
     */
    private void setItemSelect(Object item){
        RadioButtonItem rBIItem = (RadioButtonItem) item;
        for(int i = 0; i < radioButtonItemList.size(); i ++){
            RadioButtonItem itemInList = radioButtonItemList.get(i);
            itemInList.setState(false);
            if(itemInList.getId() == rBIItem.getId()){
                selectPoll = itemInList;
                itemInList.setState(true);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.dialog_recycler_exit_poll, container, false);
        getDialog().getWindow()
            .setBackgroundDrawableResource(R.drawable.rounded_white_background);
        ButterKnife.bind(this, rootView);

        if (getArguments() != null){
            // Cast back to the list type that newInstance stored.
            polls = (List<Poll>) getArguments().getSerializable(PARAM_OPTIONS);
            radioButtonItemList = getRadioButtonList();
        }else
            dismiss();

        optionsAdapter = new ItemAdapter<>(radioButtonItemList, this, new RadioButtonViewHolder.Factory());

        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemsRecyclerView.setAdapter(optionsAdapter);

        // Passes the selected item's id and its position to the listener, then dismisses whether
        // or not anything was sent.
        acceptButton.setOnClickListener(view -> {
            if (selectPoll != null && listener != null)
                listener.onSendSelectPoll(selectPoll.getId(), selectPoll.getPosition());
            dismiss();
        });

        // Tapping the header closes the dialog without sending a choice.
        textViewPollHeader.setOnClickListener(view -> dismiss());

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(Object item) {
        setItemSelect(item);
        // A full refresh redraws every row, since clearing the old selection changes rows other
        // than the one clicked.
        optionsAdapter.notifyDataSetChanged();
    }

    /**
     * The listener is assigned after show(), and it is read only on a later accept click.
     */
    public void show(FragmentManager fragmentManager, String tag, PollClickListener listener) {
        show(fragmentManager, tag);
        this.listener = listener;
    }

    public interface PollClickListener{
        /**
         * index is the selected item's position as reported by RadioButtonItem.
         */
        void onSendSelectPoll(Long id, int index);
    }
}
