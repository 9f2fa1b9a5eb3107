// Stand-in for Firebase Performance Monitoring (firebase-perf), which no registry here serves.
// Plain analytics stand-in that lets the project code run: traces and metrics are kept in memory and
// sent nowhere.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
