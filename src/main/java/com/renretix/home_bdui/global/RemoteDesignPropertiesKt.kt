package com.renretix.home_bdui.global
