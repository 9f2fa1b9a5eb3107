/*
 * Shows a one-button popup announcing a free order earned with stamps. Its texts are filled from
 * session values (restaurant name, average amount and previous order amount) and the repository's
 * currency. It takes no arguments and reads everything when the view is built, so it reflects the
 * session at that moment. The button only dismisses.
 */
package com.renretix.activities.dialogs;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.location.repositories.LocationDataRepository;

import java.text.DecimalFormat;

public class StampFreeOrderDialog extends BaseDialogFragment {

    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    public static StampFreeOrderDialog newInstance() {
        Bundle args = new Bundle();
        StampFreeOrderDialog fragment = new StampFreeOrderDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_stamp_free_order, container, false);
        // "0.##" prints at most two decimals and drops trailing zeros: 12.0 gives "12", 12.5 gives
        // "12.5", and 3.456 gives "3.46".
        DecimalFormat formatD = new DecimalFormat("0.##");

        TextView header = (TextView) view.findViewById(R.id.textViewStampFreeOrderHeader);
        // API levels 21 and 22 get a separate header font; every other version uses getTabitha.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)
            header.setTypeface(fontsUtil.getTabithaLollipop());
        else {
            header.setTypeface(fontsUtil.getTabitha());
        }

        TextView subHeader = (TextView) view.findViewById(R.id.textViewStampFreeOrderSubHeader);
        subHeader.setTypeface(fontsUtil.getRegular());

        TextView promotion = (TextView) view.findViewById(R.id.textViewStampFreeOrderAverage);
        promotion.setTypeface(fontsUtil.getRegular());

        TextView notes = (TextView) view.findViewById(R.id.textViewStampFreeOrderNotes);
        notes.setTypeface(fontsUtil.getRegular());

        PeyaButton button = (PeyaButton) view.findViewById(R.id.buttonStampFreeOrderOk);
        button.setTypeface(fontsUtil.getRegular());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        header.setText(getString(R.string.stamps_free_order_popup_title));
        subHeader.setText(getString(R.string.stamps_free_order_popup_text1, session.getFreeOrderRestoName()));
        // The currency is joined to the amount without a space, so "$" and 12.5 give "$12.5".
        promotion.setText(getString(R.string.stamps_free_order_popup_text2, locationDataRepository.getCurrency() + formatD.format(session.getFreeOrderAverage())));
        // The previous order amount goes through String.valueOf, so it gets none of the decimal
        // formatting used above.
        notes.setText(getString(R.string.stamps_free_order_popup_text3, String.valueOf(session.getFreeOrderPreviousOrderAmount())));
        button.setText(getString(R.string.stamps_free_order_popup_buttonLabel));

        return view;
    }
}
