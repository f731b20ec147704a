// Stand-in for Firebase's Kotlin entry object com.google.firebase.Firebase (not served by any
// registry); the services hang extension properties on it (remoteConfig).
package com.google.firebase

object Firebase
