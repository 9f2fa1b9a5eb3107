package com.renretix.qc_category_detail.presentation.resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.R

/** The category screen's texts. */
@Suppress("EnumEntryName")
enum class CategoryDetailString(@StringRes val id: Int) {
    Retry(R.string.qc_category_detail_retry),
    Back(R.string.qc_category_detail_back),
    category_detail_error_tittle(R.string.qc_category_detail_error_title),
    try_later(R.string.qc_category_detail_try_later),
}

/** Reads a text of the screen in the user's language. */
object StringResources {
    @Composable
    fun get(string: CategoryDetailString): String = stringResource(string.id)
}
