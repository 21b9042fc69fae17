/*
 * Suspends the caller for 1500 ms, ending early with CancellationException if the coroutine is
 * cancelled.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.viewIsReadyNow() {
    val formShowingAnimationDuration: Long = 1500
    delay(timeMillis = formShowingAnimationDuration)
}
