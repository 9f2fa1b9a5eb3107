package com.renretix.tips.view.customviews

import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import com.renretix.tips.businesslogic.viewmodels.TipViewModel

/**
 * The tips widgets' preset [options] in [group]: each shows its configured amount as the custom option's label does
 * (symbol and whole amount), and a checked one is the tip (a cleared group leaves none), its amount also told to
 * [onChosen].
 */
internal fun TipViewModel.bindPresets(
    owner: LifecycleOwner,
    group: RadioGroup,
    options: List<TipSelectionButton>,
    onChosen: (Double) -> Unit = {},
) {
    tipOptions.observe(owner) { config ->
        options.forEachIndexed { i, option -> config?.values?.getOrNull(i)?.let { option.text = "${config.currencySymbol}$it" } }
    }
    group.setOnCheckedChangeListener { _, checkedId ->
        val index = options.indexOfFirst { it.id == checkedId }
        val amount = tipOptions.value?.values?.getOrNull(index)?.toDouble()
        onTipSelected(amount)
        amount?.let(onChosen)
    }
}
