/*
 * Callback pair reporting whether a real-time action succeeded or failed.
 */
package net.telteria.doctorapp.interfaces

interface RealTimeActionResult {
    fun onSuccess()
    fun onFail()
}
