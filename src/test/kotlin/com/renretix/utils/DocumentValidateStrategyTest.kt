package com.renretix.utils

import org.robolectric.RuntimeEnvironment
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.utils.documentvalidate.DocumentValidateBolivia
import com.renretix.utils.documentvalidate.DocumentValidateColombia
import com.renretix.utils.documentvalidate.DocumentValidateDefault
import com.renretix.utils.documentvalidate.DocumentValidateEcuador
import com.renretix.utils.documentvalidate.DocumentValidateRepublicaDominicana
import com.renretix.utils.documentvalidate.DocumentValidateStrategy
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentValidateStrategyTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theCountryPicksItsValidatorAndEcuadorChecksTheRucCheckDigit() {
        // the validators as the app module declares them, resolved by the strategy's own Koin factory form
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                factory { DocumentValidateBolivia() }
                factory { DocumentValidateEcuador() }
                factory { DocumentValidateColombia() }
                factory { DocumentValidateRepublicaDominicana() }
                factory { DocumentValidateDefault() }
            })
        }
        val ecuador = DocumentValidateStrategy().getStrategy("EC")

        assertTrue(ecuador is DocumentValidateEcuador)
        assertTrue(ecuador.validate("1710034065001"))
        assertFalse(ecuador.validate("1710034064001"))
        assertFalse(ecuador.validate("1710034065000"))
        assertFalse(ecuador.validate("171003406500"))
        assertTrue(DocumentValidateStrategy().getStrategy("ar") is DocumentValidateDefault)
    }

    @Test
    fun validatorsHandedInByTheAppModuleAreTheOnesUsed() {
        val bolivia = DocumentValidateBolivia()

        val strategy = DocumentValidateStrategy(documentValidateBolivia = bolivia)

        assertTrue(strategy.getStrategy("BO") === bolivia)
    }
}
