package com.renretix.productdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.databinding.ProductDetailSecondaryBinding
import com.renretix.databinding.ProductDetailSecondaryPickerItemBinding
import com.renretix.detail.views.component.picker.CustomNumberPicker
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail

/**
 * The product page's screen for an option group whose choices take a quantity each (the product
 * page opens it for result 37): every choice with its number picker; accepting returns the option
 * with the chosen quantities under [EXTRA_MENU_PRODUCT_OPTION], once they fit the group's minimum and
 * maximum.
 */
class ProductDetailSecondaryActivity : BaseInitializedActivity() {

    private lateinit var binding: ProductDetailSecondaryBinding
    private lateinit var option: MenuProductOption

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val menuProductOption = intent.getSerializableExtra(EXTRA_MENU_PRODUCT_OPTION) as? MenuProductOption
        if (menuProductOption == null) {
            finish()
            return
        }
        option = menuProductOption
        binding = ProductDetailSecondaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.productDetailHeaderHint.text = option.name
        binding.quantityToSelectText.text = getString(R.string.product_detail_secondary_select_up_to, option.maxQuantity)
        binding.quantityToSelectText.visibility = if (option.maxQuantity > 0) View.VISIBLE else View.GONE
        binding.recyclerViewProductOptions.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewProductOptions.adapter = DetailsAdapter(option.details.orEmpty())
        binding.btnAcceptDetail.setOnClickListener {
            if (option.hasValidOptions()) {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_MENU_PRODUCT_OPTION, option))
                finish()
            }
        }
    }

    /** The group's choices: a chosen quantity above zero selects the choice. */
    private inner class DetailsAdapter(
        private val details: List<MenuProductOptionDetail>
    ) : RecyclerView.Adapter<DetailsAdapter.ViewHolder>() {

        override fun getItemCount() = details.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ProductDetailSecondaryPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(details[position], position)

        inner class ViewHolder(private val item: ProductDetailSecondaryPickerItemBinding) :
            RecyclerView.ViewHolder(item.root) {

            fun bind(detail: MenuProductOptionDetail, position: Int) {
                item.productTitle.text = detail.name
                item.productDescription.text = detail.description
                item.productDescription.visibility = if (detail.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                item.itemSeparator.visibility = if (position == details.lastIndex) View.GONE else View.VISIBLE
                item.numberPickerCustom.setMinimum(0)
                item.numberPickerCustom.initNumberPicker(
                    detail.maxQuantity,
                    detail.quantitySelected,
                    object : CustomNumberPicker.CustomClickCallback {
                        override fun onValueChanged(value: Int, type: CustomNumberPicker.TypeOfPicker?) {
                            detail.quantitySelected = value
                            detail.isSelected = value > 0
                        }
                    }
                )
            }
        }
    }

    companion object {
        const val EXTRA_MENU_PRODUCT_OPTION = "extra_menu_product_option"
    }
}
