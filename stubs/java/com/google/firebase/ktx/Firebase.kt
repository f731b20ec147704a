// Stand-in for the Firebase KTX entry object com.google.firebase.ktx.Firebase (not served by any
// registry); the services hang extension properties on it (firestore, storage, remoteConfig).
package com.google.firebase.ktx

object Firebase
