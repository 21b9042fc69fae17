/*
 * Suspends while collecting an integer flow and writes each emitted value onto the onboarding
 * view's progress bar until the flow completes.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import android.widget.ProgressBar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import net.telteria.doctorapp.R

internal suspend fun collectProgressValues(progressFlow: Flow<Int>, onBoardingView: OnBoardingView) {
    // Each value is assigned as it arrives; view!! throws if the view is null at that moment.
    progressFlow.collect { progress->
            onBoardingView.view!!.findViewById<ProgressBar>(R.id.progressBar).progress = progress
        }
}
