package com.renretix.product_replacement.businesslogic.usecases

/** The replacement footer's tracking of the service's tracking items (the footer holds it; it sends none yet). */
class PerformTrackingUseCase
