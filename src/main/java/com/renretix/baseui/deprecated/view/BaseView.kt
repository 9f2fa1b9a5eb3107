package com.renretix.baseui.deprecated.view

/** The view side of an MVP contract; each contract's View extends it with its own calls. */
interface BaseView
