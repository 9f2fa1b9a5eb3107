package com.renretix.my_account.landing.domain.model
