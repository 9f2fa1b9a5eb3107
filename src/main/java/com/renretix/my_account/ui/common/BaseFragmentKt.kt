package com.renretix.my_account.ui.common
