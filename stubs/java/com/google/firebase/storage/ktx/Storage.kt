// Stand-in for the Cloud Storage KTX extension (not served by any registry).
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
