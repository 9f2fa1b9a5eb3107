package com.renretix.access.splash
