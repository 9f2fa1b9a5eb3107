/*
 * Keeps a checkout tip chip carousel in step with a tip repository by observing its configuration
 * and tip-amount LiveData once observe() is called. Configuration changes rebuild the chips:
 * buildChipList turns the configured tips, plus an optional trailing custom-tip entry, into
 * TipItems, and updateChips posts them as ChipDescriptors. An amount equal to the repository's
 * customTipAmount is labelled and stored as the custom tip. Any other amount, if
 * saveLastTipBeforeCustomTip stored a tip earlier, restores the chips with that tip selected. Chip
 * work runs in coroutines on the main dispatcher.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.tips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.SummaryChipCarouselScope
import com.renretix.tips.services.repositories.TipConfigRepository
import com.renretix.tips.utils.AmountUtils
import events.Event
import kotlin.math.floor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tipconfig.TipConfiguration
import tipitem.TipItem
import tipmodel.CustomTip
import tipmodel.Tip

class TipsManagerImpl(
    private val tipConfigRepository: TipConfigRepository,
    private val amountUtils: AmountUtils,
) {

    /**
     * Set by saveLastTipBeforeCustomTip and cleared when a custom tip finishes or the chips are
     * restored; null means no restore is pending.
     */
    private var lastTipBeforeCustomTipActivity: Double? = null

    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
    private val scope = CoroutineScope(dispatcher)
    private val mutableCustomTipLabel = MutableLiveData<String>()
    val customTipLabel: LiveData<String> = mutableCustomTipLabel
    private val mutableCustomTipClicked = MutableLiveData<Event<Any>>()
    val customTipClicked: LiveData<Event<Any>> = mutableCustomTipClicked

    private val tipOptions: LiveData<TipConfiguration> = tipConfigRepository.tipConfiguration
    val _tipSelected: MutableLiveData<Double> = MutableLiveData()
    val tipSelected: LiveData<Double> = _tipSelected
    private val _customTipSelected: MutableLiveData<TipItem> = MutableLiveData()
    val customTipSelected: LiveData<TipItem> = _customTipSelected
    private val _chips = MutableLiveData<List<SummaryChipCarouselScope.ChipDescriptor>>()
    val chips: LiveData<List<SummaryChipCarouselScope.ChipDescriptor>> = _chips

    val _customTipBack: MutableLiveData<Boolean> = MutableLiveData()
    val customTipBack: LiveData<Boolean> = _customTipBack

    /**
     * Falls back to an empty string while no configuration or custom-tip currency is loaded, so
     * labels then carry no prefix.
     */
    val currencySymbol: String
        get() = tipConfigRepository.tipConfiguration.value?.customTip?.currency?.symbol.orEmpty()

    private val tipConfigurationObserver = Observer<TipConfiguration?> { tipConfiguration ->
        onTipConfigurationChanged(tipConfiguration)
    }

    private val tipAmountObserver = Observer<Double?> { tipAmount ->
        onTipAmountChanged(tipAmount)
    }

    /**
     * A null configuration reaches updateChips as null, which posts an empty chip list and resets
     * the selected tip to 0.0.
     */
    private fun onTipConfigurationChanged(config: TipConfiguration?) = scope.launch(dispatcher) {
        updateChips(
            config?.let { mappedTipConfig ->
                TipsManagerData(
                    tips = mappedTipConfig.tips,
                    customTip = mappedTipConfig.customTip,
                )
            },
        )
    }

    private fun onTipAmountChanged(tipAmount: Double?) {
        val amount = tipAmount ?: return
        // Only an amount equal to the repository's customTipAmount counts as a finished custom
        // tip.
        if (amount == tipConfigRepository.customTipAmount) {
            // With symbol "$", an amount of 15.0 that no predefined tip has becomes "$15", and
            // 12.5 becomes "$" plus formatAmount(12.5). A zero amount, or one matching a
            // predefined tip, takes the configured custom-tip label instead.
            val selectedOption = amount.takeIf { it > 0.0 }.let { tipValue ->
                val hasPredefinedMatch = tipOptions.value?.tips?.any { item -> item.amount == tipValue } == true
                if (tipValue != null && tipValue > 0.0 && !hasPredefinedMatch) {
                    when {
                        tipValue == floor(tipValue) -> "$currencySymbol${tipValue.toInt()}"
                        else -> currencySymbol + amountUtils.formatAmount(tipValue)
                    }
                } else {
                    tipConfigRepository.tipConfiguration.value?.customTip?.label
                }
            }
            finishCustomTip(selectedOption, amount)
        } else {
            // Restore the chips to the tip selected before the custom tip was opened
            val lastTip = lastTipBeforeCustomTipActivity
            // When no tip was saved, amounts other than the custom amount change nothing.
            if (lastTip != null) {
                val current = buildChipList(
                    tipConfigRepository.tipConfiguration.value?.let { mappedTipConfig ->
                        TipsManagerData(
                            tips = mappedTipConfig.tips,
                            customTip = mappedTipConfig.customTip,
                        )
                    },
                )?.map { item -> TipItem(item.tip, false, item.isCustomTip) }

                // Selection here comes from the saved amount, not the repository's selected tip,
                // so every chip whose amount equals it is marked, including the custom entry.
                val chipList = current?.map { hack ->
                    SummaryChipCarouselScope.ChipDescriptor(
                        text = hack.tip.label,
                        selected = hack.tip.amount == lastTip,
                        isCustomTip = hack.isCustomTip,
                    )
                } ?: run {
                    _tipSelected.postValue(0.0)
                    emptyList()
                }

                // Clearing the saved tip makes the restore one-shot, and customTipBack tells
                // observers the custom flow was left.
                lastTipBeforeCustomTipActivity = null
                _customTipBack.postValue(true)
                _chips.postValue(chipList)
            }
        }
    }

    private fun finishCustomTip(
        selectedOption: String?,
        amount: Double,
    ) {
        // Without a label, the plain Double text such as "12.5" is used.
        val tip = Tip(
            selectedOption ?: amount.toString(),
            amount,
        )
        // Storing the item makes buildChipList append it in place of the default custom entry.
        _customTipSelected.postValue(
            TipItem(
                tip,
                false,
                true,
            ),
        )
        lastTipBeforeCustomTipActivity = null
        // The chips are refreshed only when a configuration is already loaded.
        tipOptions.value?.let { config ->
            updateChips(
                TipsManagerData(
                    tips = config.tips,
                    customTip = config.customTip,
                ),
            )
        }
    }

    fun updateChips(
        tipsData: TipsManagerData?,
    ) {
        // postValue hands values to the main thread later, so observers see the list only after
        // this coroutine posts it.
        scope.launch(dispatcher) {
            val current = buildChipList(tipsData)
            _chips.postValue(
                current?.map { hack ->
                    SummaryChipCarouselScope.ChipDescriptor(
                        text = hack.tip.label,
                        selected = hack.isSelected,
                        isCustomTip = hack.isCustomTip,
                    )
                } ?: run {
                    _tipSelected.postValue(0.0)
                    emptyList()
                },
            )
        }
    }

    /**
     * observeForever binds to no lifecycle, so both observers stay until removeAmountObserver and
     * removeConfigurationObserver are called.
     */
    fun observe() {
        tipConfigRepository.tipConfiguration.observeForever(tipConfigurationObserver)
        tipConfigRepository.tipAmount.observeForever(tipAmountObserver)
    }

    fun removeAmountObserver() {
        tipConfigRepository.tipAmount.removeObserver(tipAmountObserver)
    }

    fun removeConfigurationObserver() {
        tipConfigRepository.tipConfiguration.removeObserver(tipConfigurationObserver)
    }

    /**
     * Returns null for null data. The chosen tip is the first whose amount equals the repository's
     * selectedTipAmount, else the first isDefault tip. With tips 5, 10 and 15 and a selected
     * amount of 10, only the 10 chip is marked.
     */
    fun buildChipList(data: TipsManagerData?): MutableList<TipItem>? {
        return data?.let { configuration ->
            val tips = configuration.tips
            tips.map { t ->
                val selected =
                    tips.firstOrNull { tipConfigRepository.selectedTipAmount.value == it.amount }
                        ?: tips.firstOrNull { option -> option.isDefault }
                TipItem(t, selected == t, false)
            }.toMutableList()
        }
            ?.also {
                // The custom entry goes last and only when the configuration has a customTip.
                // Until a custom tip is chosen it reads OTHER_TIP with amount 0.0.
                if (data?.customTip != null) {
                    val customTipItem = _customTipSelected.value
                        ?: TipItem(Tip(OTHER_TIP, 0.0), false, true)
                    it.add(customTipItem)
                }
            }
    }

    fun saveLastTipBeforeCustomTip() {
        // Call before the custom tip flow opens, so that a later non-custom amount can restore
        // this selection.
        lastTipBeforeCustomTipActivity = tipSelected.value
    }

    data class TipsManagerData(
        val tips: List<Tip>,
        val customTip: CustomTip?,
    )

    companion object {

        private const val OTHER_TIP = "Otro"
    }
}
