/*
 * Builds a cold flow that emits each integer from start to end, waiting 25 ms before each one.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

private fun progressFlow(start: Int, end: Int) = flow {
    val initialDelayMillis = 25L
    // The range is inclusive, so 0..100 gives 101 values over about 2.5 s, and start > end gives
    // none.
    val rawProgresses = start..end
    rawProgresses.forEach { progress ->
        delay(initialDelayMillis)
        emit(progress)
    }
}
