package com.renretix.alchemist.core
