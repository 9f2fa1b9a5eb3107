package com.renretix.alchemist.lite.manager
