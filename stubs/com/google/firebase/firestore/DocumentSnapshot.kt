// Stand-in for Firestore's DocumentSnapshot, not served here.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(val data: Map<String, Any>?) {
    fun exists() = data != null
}
