package com.renretix.useraccount.v1.delivery.countrySelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.renretix.useraccount.R
import com.renretix.useraccount.databinding.ActivityCountrySelectionV1Binding
import com.renretix.useraccount.v1.domain.model.Country
import java.util.ArrayList

/**
 * The phone validation's country picker (EnterNumberFragment opens it for a result), on its
 * activity_country_selection_v1 binding: it lists the countries the number step loaded, marks the
 * current one, and returns the picked one under "selected_country".
 */
class CountrySelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val countries = intent.getSerializableExtra(EXTRA_COUNTRIES) as? ArrayList<Country> ?: arrayListOf()
        @Suppress("DEPRECATION")
        val selected = intent.getSerializableExtra(EXTRA_SELECTED_COUNTRY) as? Country
        val binding: ActivityCountrySelectionV1Binding = DataBindingUtil.setContentView(this, R.layout.activity_country_selection_v1)
        val list = binding.countryList.apply { choiceMode = ListView.CHOICE_MODE_SINGLE }
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, countries.map { it.name.orEmpty() })
        countries.indexOfFirst { it.id == selected?.id }.takeIf { it >= 0 }?.let { list.setItemChecked(it, true) }
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECTED_COUNTRY, countries[position]))
            finish()
        }
    }

    companion object {
        private const val EXTRA_COUNTRIES = "countries"
        private const val EXTRA_SELECTED_COUNTRY = "selected_country"

        fun getIntent(context: Context, countries: List<Country>, selectedCountry: Country): Intent =
            Intent(context, CountrySelectionActivity::class.java)
                .putExtra(EXTRA_COUNTRIES, ArrayList(countries))
                .putExtra(EXTRA_SELECTED_COUNTRY, selectedCountry)
    }
}
