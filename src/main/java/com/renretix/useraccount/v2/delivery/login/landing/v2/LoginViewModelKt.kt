package com.renretix.useraccount.v2.delivery.login.landing.v2
