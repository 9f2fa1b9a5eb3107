/*
 * Emits the body of the standard card: a box holding the title drawn with FenixText, a spacer, and
 * an image loaded through Coil, which appears only when imageUrl is not null. Compared with the
 * classic card, the title comes first, the image has no placeholder painter, and the spacer uses
 * size02. The Composer is driven by hand. The column node is opened first, then the box node is
 * opened and closed around the text, and the spacer and image group follow as further children of
 * the column. Only the text's flag word takes bits from dirty.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.category_card

import ah2.e_2
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import coil.compose.SingletonAsyncImageKt

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.TypographyTheme

import kotlin.jvm.internal.Lambda

import n1.d1_2

import x0.d_2

internal class StandardCategoryCardContent(
    private val sizingTheme: SizingTheme,
    private val imageUrl: String?,
    private val typographyTheme: TypographyTheme,
    private val colorTheme: ColorTheme,
    private val title: String,
    private val dirty: Int,
) : Lambda<Unit>(3), (d_2, Composer, Int) -> Unit {
    override fun invoke(columnScope: d_2, composer: Composer, changedState: Int) {
        // The skip test matches only when the masked bits equal 16 and the composer allows
        // skipping: 18 masks to 16 and can skip, while 17 masks to 17 and always composes.
        if ((changedState and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column holding the title box, a spacer and the optional image
            composer.startReplaceableGroup(-483455358)
            val modifier: Modifier = Modifier
            val columnMeasurePolicy =
                ColumnKt.a(androidx.compose.foundation.layout.d_2.c, x1.a_2.a_3.m, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val columnContent = LayoutKt.c(modifier)
            // When the applier is not an n1.c_2, e_2.W() runs and a NullPointerException is
            // thrown, so node creation below runs only with that applier.
            if (composer.applier !is n1.c_2) {
                e_2.W()
                throw NullPointerException()
            }
            // While inserting, a new node is built from Constructor; otherwise the node already in
            // the slot is reused and the setters below run against it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.c(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.c(composer, columnLocalMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion or when the remembered value differs from
            // compoundKeyHash; an unchanged reused node skips the b_2.n call.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                b_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.activity.b_2.n(0, columnContent, d1_2<ComposeUiNode>(composer), composer, 2058660585)

            // Title box
            val spacing02 = sizingTheme.spacing02.value
            // The padding call receives spacing04, spacing02 twice and 0f, so the title box is
            // offset differently from the classic card's box, which uses spacing02 on both sides.
            val boxModifier = i_2.e(
                i_2.t(
                    PaddingKt.j(modifier, sizingTheme.spacing04.value, spacing02, sizingTheme.spacing02.value, 0f, 8),
                    0f,
                    sizingTheme.spacing16.value,
                    13,
                ),
                1f,
            )
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = BoxKt.c(x1.a_2.a_3.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxContent = LayoutKt.c(boxModifier)
            if (composer.applier !is n1.c_2) {
                e_2.W()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The box reuses the measure policy and locals setters fetched for the column.
            Updater.c(composer, boxMeasurePolicy, setMeasurePolicy)
            Updater.c(composer, boxLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                b_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.activity.b_2.n(0, boxContent, d1_2<ComposeUiNode>(composer), composer, 2058660585)
            // Only the 0x70 bits of dirty pass to FenixText: dirty = 0x35 keeps 0x30, merged with
            // 0x6006000 and fl0.c_2.$stable shifted left by 6.
            FenixText(
                f_2.a.g(i_2.e(modifier, 1f), x1.a_2.a_3.d),
                title,
                typographyTheme.textBaseMedium,
                colorTheme.textColorPrimary.value.toLong(),
                2,
                null,
                null,
                null,
                2,
                composer,
                (dirty and 0x70) or 0x6006000 or (fl0.c_2.`$stable` shl 6),
                224,
            )
            // Closes the box
            composer.endReplaceableGroup()
            // endNode ends the box node opened by startReusableNode. The group ends on either side
            // must keep this nesting, because every group and node the Composer starts has to end
            // in reverse order.
            composer.endNode()
            composer.endReplaceableGroup()
            // The column's groups and node stay open past this point, so the spacer and the image
            // below become children of the column rather than of the box.
            composer.endReplaceableGroup()

            // The gap uses size02, not spacing02 as the classic card's spacer does, so the two
            // cards respond to different theme tokens.
            ki.d_2.c(i_2.g(modifier, sizingTheme.size02.value), composer, 0)

            // The image is only shown when there is a URL
            composer.startReplaceableGroup(561684092)
            // imageUrl is a val, so after this check it is smart-cast and passed to Coil as a
            // non-null String.
            if (imageUrl != null) {
                val imageModifier = i_2.A(modifier, null, 3)
                val imageAlignment = x1.a_2.a_3.o
                // The flag words 48 and 1016 are fixed, so no bits of dirty reach the image,
                // unlike the classic card's image call.
                SingletonAsyncImageKt.a(
                    imageUrl,
                    "Category Card Image",
                    imageModifier.then(HorizontalAlignElement(imageAlignment)),
                    null,
                    null,
                    null,
                    null,
                    0f,
                    null,
                    0,
                    composer,
                    48,
                    1016,
                )
            }
            // Closes the image group and the column
            b_2.p(composer)
        }
    }
}
