package com.renretix.checkout.view.adapter
