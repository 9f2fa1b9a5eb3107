/*
 * Defines two card placeholders as stored composable lambdas, each built from skeletonBox calls
 * arranged in rows and columns. The small card is a row with a 48dp square and two text bars. The
 * large card stacks a full-width 96dp banner over a row that holds a 40dp square, two text bars
 * and a trailing 33×20dp block, with spacing taken from the sizing theme.
 */
package com.renretix.home_bdui.ui.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

// Avatar cuadrado con dos líneas de texto a la derecha, centrados verticalmente.
internal val skeletonSmallCard: @Composable () -> Unit = {
    Row(
        Modifier.fillMaxHeight().padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val avatarSize = 48.dp
        skeletonBox(Modifier.width(avatarSize).height(avatarSize))
        Column(Modifier.padding(start = 8.dp)) {
            // Padding comes after height, so the 4dp gap is taken from inside the 20dp slot: the
            // box stays 20dp tall with 16dp of content area.
            skeletonBox(Modifier.width(170.dp).height(20.dp).padding(bottom = 4.dp))
            skeletonBox(Modifier.width(130.dp).height(16.dp))
        }
    }
}

// Imagen a todo el ancho y, debajo, una fila con avatar, dos líneas de texto y un bloque final.
internal val skeletonLargeCard: @Composable () -> Unit = {
    Column {
        skeletonBox(Modifier.fillMaxWidth().height(96.dp))
        Row(
            Modifier.fillMaxWidth().padding(
                start = fenixSizingTheme.spacing06,
                top = fenixSizingTheme.spacing06
            )
        ) {
            skeletonBox(Modifier.size(40.dp))
            Column(Modifier.padding(start = 8.dp)) {
                val titleHeight = 20.dp
                skeletonBox(Modifier.width(154.dp).height(titleHeight).padding(bottom = 4.dp))
                skeletonBox(Modifier.width(121.dp).height(16.dp))
            }
            // Padding comes before width, so spacing12 is added outside the 33dp width rather than
            // taken from it.
            skeletonBox(
                Modifier.padding(start = fenixSizingTheme.spacing12).width(33.dp).height(20.dp)
            )
        }
    }
}
