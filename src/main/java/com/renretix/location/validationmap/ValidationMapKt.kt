package com.renretix.location.validationmap
