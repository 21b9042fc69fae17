// Stand-in for Firestore's EventListener, not served here.
package com.google.firebase.firestore

fun interface EventListener<T> {
    fun onEvent(value: T?, error: Exception?)
}
