/*
 * Emits progress values 1 through 100, one every 50 ms, about five seconds in all.
 */
package net.telteria.doctorapp.views.configurationView

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Int>.emitProgress() {
    repeat(100) {
        delay(50)
        emit(it + 1)
    }
}
