package com.renretix.activities.terms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The terms and conditions page (opened for a result from the navigation): the app's toolbar, whose back arrow
 * closes it, over TermsAndConditionsFragment, which loads the terms' page.
 */
public class TermsAndConditionsActivity extends AppCompatActivity {

    @BindView(R.id.custom_primary_toolbar)
    CustomPrimaryToolbar toolbar;

    public static Intent getIntent(Context context) {
        return new Intent(context, TermsAndConditionsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.terms_and_conditions_title);
        toolbar.setNavigationClickListener(this::finish);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.terms_and_conditions_container, TermsAndConditionsFragment.newInstance())
                    .commit();
        }
    }
}
