package com.renretix.basket_value_deals.services.datasource

/** Marks the module's data sources that call the service. */
interface RemoteDataSource
