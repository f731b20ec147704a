// Stand-in for the Remote Config KTX extensions on com.google.firebase.ktx.Firebase (not served by
// any registry).
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
