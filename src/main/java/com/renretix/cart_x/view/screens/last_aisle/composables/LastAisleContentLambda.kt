/*
 * Builds the screen body inside a ConstraintLayout scope with five children: a header, a list, an
 * incentive snackbar container, a snackbar host and an age validation block. Each child is placed
 * by a constraint block that is kept in the composer's remembered slots. One LazyListState drives
 * the list and two derived scroll states. The first of these goes to the header, and the negated
 * second goes to the age validation block. Blocks that depend on a ref or on content are rebuilt
 * when those change, and the rest are created once. The scope's helper hash is read before reset
 * and compared afterwards so that helper changes are reported through onHelpersChanged.
 */
package com.renretix.cart_x.view.screens.last_aisle.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackBarContainerKt
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackbarDataRepository
import com.renretix.fenix.system.FenixSnackBarKt
import com.renretix.fenix.molecules.FenixSnackbarHostState

import f1.f0_2

import lastaisle.LastAisleContent

/**
 * The constructor holds everything the body needs: the layout scope, the screen content, the event
 * sink passed to the header and the age validation block, and the two snackbar states.
 */
class LastAisleContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val content: LastAisleContent,
    private val onEvent: Function1<LastAisleEvent, Unit>,
    private val incentiveSnackbarHostState: IncentiveSnackbarDataRepository,
    private val snackBarHostState: FenixSnackbarHostState,
) : Function2<Composer, Int, Unit> {

    /**
     * The body runs unless the masked flags equal exactly 2 while the composer is skipping. For
     * example, changedFlags 2 with skipping set jumps to skipToGroupEnd, and changedFlags 0
     * composes.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skips the whole layout when nothing changed since the last composition
        if (changedFlags and 11 != 2 || !composer.skipping) {
            // This hash is captured before reset so that the comparison at the end can detect
            // whether this pass changed the layout helpers.
            var i = scope.helpersHashCode
            scope.reset()
            composer.N(1260369176)
            // Ref names do not match their children. contentRef places the header, listSnackbarRef
            // the list, snackbarConstraintRef the incentive container, ageValidationRef the
            // snackbar host, and incentiveSnackbarConstraintRef the age validation block.
            val (contentRef, listSnackbarRef, ageValidationRef, snackbarConstraintRef, incentiveSnackbarConstraintRef) =
                scope.createRefs()
            // The same list state is shared by both derived states and by the list below, so
            // scroll changes reach the header and the age validation block.
            val listState: LazyListState = f0_2.a(composer)
            composer.N(1010491668)

            var rememberedValue =  composer.rememberedValue()
            val companion = Composer
            // The derived state is created only while the slot is Empty, so later passes reuse the
            // same object instead of rebuilding it around listState.
            val state = if (rememberedValue === companion.Empty) {
                val state = derivedStateOf(CanScrollBackwardState(listState))
                composer.updateRememberedValue(state)
                state
            } else {
                rememberedValue  as State<Boolean>
            }

            composer.G()
            composer.N(1010496409)
            rememberedValue =  composer.rememberedValue()
            val companion2 = Composer
            // The derived state is built from CanScrollForwardState and is read negated as the age
            // validation flag.
            val state2 = if (rememberedValue === companion2.Empty) {
                val state2 = derivedStateOf(CanScrollForwardState(listState))
                composer.updateRememberedValue(state2)
                state2
            } else {
                 rememberedValue  as State<Boolean>
            }
            composer.G()
            val modifier = Modifier
            val state3 = state

            composer.N(1010503078)
            rememberedValue =  composer.rememberedValue()
            // The block has no keys and is stored once, and it later constrains the header through
            // contentRef.
            val foo = if (rememberedValue === companion2.Empty) {
                rememberedValue = AgeValidationStateFeeder
                composer.updateRememberedValue(rememberedValue)
                rememberedValue
            } else {
                 rememberedValue
            }
            composer.G()
            val constrainAs = with(scope) { modifier.constrainAs(contentRef, foo as ConstrainScope.() -> Unit) }
            LastAisleHeader.Content(
                content.header,
                constrainAs,
                state3.value,
                onEvent,
                composer,
                0
            )

            composer.N(1010513643)
            // `or` does not short-circuit, so both changed checks run on every pass, and a change
            // to either ref rebuilds the bottom bar block.
            val changed2 = composer.changed(contentRef) or composer.changed(incentiveSnackbarConstraintRef)
            rememberedValue = composer.rememberedValue()
            val state4 = if (changed2 || rememberedValue === companion2.Empty) {
                rememberedValue = BottomBarConstraintLambda(contentRef, incentiveSnackbarConstraintRef)
                composer.updateRememberedValue(rememberedValue)
                rememberedValue
            } else {
                rememberedValue 
            }
            composer.G()
            val constrainAs2 = with(scope) { modifier.constrainAs(listSnackbarRef, state4 as ConstrainScope.() -> Unit) }

            composer.N(1010522806)
            // A new content object rebuilds ContentConstraintLambda, which is the list's
            // LazyListScope block, so list entries follow the current content.
            val contentChanged = composer.changed(content)
            rememberedValue = composer.rememberedValue()
            if (contentChanged || rememberedValue === companion2.Empty) {
                rememberedValue = ContentConstraintLambda(content)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.G()
            val state5 = rememberedValue 

            f1.f_2.b(
                constrainAs2, listState, null, false, null, null, null, false, null,
                state5 as LazyListScope.() -> Unit,
                composer, 0, 508
            )
            composer.N(1010530025)
            // This block is keyed only on incentiveSnackbarConstraintRef, yet it places the
            // incentive container through snackbarConstraintRef.
            val changed3 = composer.changed(incentiveSnackbarConstraintRef)
            var incentiveConstraint = composer.rememberedValue()
            if (changed3 || incentiveConstraint === Composer.Empty) {
                incentiveConstraint = IncentiveSnackbarConstraintLambda(incentiveSnackbarConstraintRef)
                composer.updateRememberedValue(incentiveConstraint)
            }
            composer.G()
            val constrainAs3 = with(scope) {
                modifier.constrainAs(snackbarConstraintRef, incentiveConstraint as ConstrainScope.() -> Unit)
            }
            IncentiveSnackBarContainerKt.IncentiveSnackBarContainer(
                constrainAs3,
                modifier,
                incentiveSnackbarHostState,
                composer,
                48,
                0
            )

            composer.N(1010540585)

            val changed4 = composer.changed(incentiveSnackbarConstraintRef)
            var rememberedValue2 = composer.rememberedValue()
            // Both branches yield the stored value; a change to incentiveSnackbarConstraintRef
            // replaces it with a new SnackbarConstraintLambda first.
            val snackbarConstraint = if (changed4 || rememberedValue2 === Composer.Empty) {
                rememberedValue2 = SnackbarConstraintLambda(incentiveSnackbarConstraintRef)
                composer.updateRememberedValue(rememberedValue2)
                val rememberedValue3 = rememberedValue2
               rememberedValue3
            } else {
                val rememberedValue3 = rememberedValue2
                rememberedValue3
            }
            composer.G()
            val constrainAs4 = with(scope) {
                modifier.constrainAs(ageValidationRef, snackbarConstraint as ConstrainScope.() -> Unit)
            }
            FenixSnackBarKt.FenixSnackBarHost(snackBarHostState, constrainAs4, modifier, composer, 384, 0)
            composer.N(1010550828)

            // The block is stored once with no keys and positions the age validation block through
            // incentiveSnackbarConstraintRef.
            rememberedValue = composer.rememberedValue()
            if (rememberedValue === companion2.Empty) {
                rememberedValue = AgeValidationConstraintLambda
                composer.updateRememberedValue(rememberedValue)
            }
            composer.G()

            val ageValidationModifier = with(scope) {
                modifier.constrainAs(incentiveSnackbarConstraintRef, rememberedValue as ConstrainScope.() -> Unit)
            }
            AgeValidationStateDispatcher.Content(
                content.ageValidation,
                ageValidationModifier,
                !state2.value,
                onEvent,
                composer,
                0
            )
            composer.G()
            // The callback fires only when the hash differs from the value read before reset.
            if (scope.helpersHashCode != i) {
                onHelpersChanged.invoke()
            }
        } else {
            composer.skipToGroupEnd()
            return Unit
        }
    }
}
