package com.renretix.baseui.views

import androidx.appcompat.app.AppCompatActivity

/** Base of the base UI's screens (the Hilt bases of the check-in's and others' screens extend it). */
abstract class BaseActivity : AppCompatActivity()
