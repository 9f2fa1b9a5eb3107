/*
 * Emits the body of the classic card: an image loaded through Coil from imageUrl, a spacer, and a
 * box holding the title drawn with FenixText. The captured sizingTheme, typographyTheme and
 * colorTheme supply spacing tokens, text style and colour. Bits of dirty are folded into the flag
 * words given to the image and the text. Each invoke either skips the whole body or drives the
 * Composer by hand: it opens groups, creates or reuses a column node, applies its measure policy,
 * locals and key hash, then does the same for a nested box node before emitting the text.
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import coil.compose.SingletonAsyncImageKt

import com.renretix.R
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.TypographyTheme

import kotlin.jvm.internal.Lambda

import n1.d1_2

import x0.d_2

internal class ClassicCategoryCardContent(
    private val sizingTheme: SizingTheme,
    private val imageUrl: String,
    private val dirty: Int,
    private val typographyTheme: TypographyTheme,
    private val colorTheme: ColorTheme,
    private val title: String,
) : Lambda<Unit>(3), (d_2, Composer, Int) -> Unit {
    override fun invoke(columnScope: d_2, composer: Composer, changedState: Int) {
        // Skipping happens only when the masked bits equal exactly 16 and the composer allows
        // skipping: 16 and 18 both mask to 16 and can skip, while 17 masks to 17 and 80 masks to
        // 80, so both of those always compose.
        if ((changedState and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column holding the image, a spacer and the title box
            composer.startReplaceableGroup(-483455358)
            val modifier: Modifier = Modifier
            // ColumnKt.a computes the measure policy before the node exists; it reaches the node
            // only through the Updater call after the node is created or reused.
            val columnMeasurePolicy =
                ColumnKt.a(androidx.compose.foundation.layout.d_2.c, x1.a_2.a_3.m, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            // The same Constructor value is used again when the nested box node is created.
            val constructor = ComposeUiNode.Constructor
            val columnContent = LayoutKt.c(modifier)
            // When the applier is not an n1.c_2, e_2.W() runs and a NullPointerException is
            // thrown, so the node calls below run only with that applier.
            if (composer.applier !is n1.c_2) {
                e_2.W()
                throw NullPointerException()
            }
            // startReusableNode has to come before createNode or useNode. While inserting, a new
            // ComposeUiNode is built from Constructor; otherwise the node already in that slot is
            // reused and the setters below run against it.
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
            // The key hash setter runs on insertion, or when the remembered value differs from
            // compoundKeyHash; a reused node whose remembered value equals the current hash skips
            // the b_2.n call.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                b_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.activity.b_2.n(0, columnContent, d1_2<ComposeUiNode>(composer), composer, 2058660585)

            // 60dp image, centered, using the default illustration as placeholder and fallback
            val placeholder: Painter = v2.d_2.a(R.drawable.illustration_placeholder_default, composer)
            val imageModifier = i_2.q(modifier, 60f)
            val centerHorizontally = x1.a_2.a_3.n
            // Only the bits in 0xe of dirty shifted right by 6 are merged into 0x41030: dirty =
            // 0x180 shifts to 6, masks to 6, and gives 0x41036.
            SingletonAsyncImageKt.b(
                imageUrl,
                "Category Card Image",
                PaddingKt.j(
                    imageModifier.then(HorizontalAlignElement(centerHorizontally)),
                    0f,
                    sizingTheme.spacing02.value,
                    0f,
                    0f,
                    13,
                ),
                placeholder,
                null,
                placeholder,
                null,
                null,
                null,
                null,
                null,
                0f,
                null,
                0,
                composer,
                ((dirty shr 6) and 0xe) or 0x41030,
                0,
                16336,
            )
            // The spacer uses spacing02, which is the same token passed to the image's PaddingKt.j
            // call, so changing spacing02 changes both gaps together.
            ki.d_2.c(i_2.g(modifier, sizingTheme.spacing02.value), composer, 0)

            // Title box
            val boxModifier = i_2.e(
                i_2.t(
                    PaddingKt.j(modifier, sizingTheme.spacing02.value, 0f, sizingTheme.spacing02.value, 0f, 10),
                    0f,
                    sizingTheme.spacing16.value,
                    13,
                ),
                1f,
            )
            // The box opens its groups in the same order as the column, 733328855 then
            // -1323940314. Both groups, the box node and the column's groups and node all stay
            // open until the closing call after the text, which must end them in reverse order of
            // opening.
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
            // The setters read for the column are reused here for the box node instead of being
            // fetched again.
            Updater.c(composer, boxMeasurePolicy, setMeasurePolicy)
            Updater.c(composer, boxLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                b_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.activity.b_2.n(0, boxContent, d1_2<ComposeUiNode>(composer), composer, 2058660585)
            // Only the 0x70 bits of dirty reach FenixText, merged with 0x6006000 and
            // fl0.c_2.$stable shifted left by 6. For example, dirty = 0x35 keeps 0x30, giving
            // 0x6006030 before the $stable bits are added. The colour is passed as
            // textColorPrimary.value converted to Long.
            FenixText(
                f_2.a.g(i_2.B(modifier), x1.a_2.a_3.e),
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
            // Closes the box and the column
            com.taltedex.chatsdk.network.websocket.okhttp.c_2.o(composer)
        }
    }
}
