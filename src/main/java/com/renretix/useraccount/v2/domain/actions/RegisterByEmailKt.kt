package com.renretix.useraccount.v2.domain.actions
