package resources

import com.renretix.joker.R

/** The joker's texts that its view models name, by their string resources. */
object JokerStrings {
    val floatingCheckoutDf_estasAPuntoDeAhorrarCurrencyprice = R.string.floating_checkout_df_about_to_save
    val floatingDf1_empiezaAPedirYAhorraHastaCurrencyprice = R.string.floating_df1_start_ordering_save_up_to
    val floatingDf2_sumaCurrencypriceMasYAhorraCurrencyprice = R.string.floating_df2_add_more_and_save
    val floatingDf3_alcanzasteElMaximoDeAhorro = R.string.floating_df3_reached_maximum_saving
    val incentiveProgressBarIndicatorLabel_currencyPrice = R.string.incentive_progress_bar_indicator_label
}
