// Stand-in for Firestore's ListenerRegistration, not served here.
package com.google.firebase.firestore

fun interface ListenerRegistration {
    fun remove()
}
