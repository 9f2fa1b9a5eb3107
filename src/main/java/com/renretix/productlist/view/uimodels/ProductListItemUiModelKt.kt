package com.renretix.productlist.view.uimodels
