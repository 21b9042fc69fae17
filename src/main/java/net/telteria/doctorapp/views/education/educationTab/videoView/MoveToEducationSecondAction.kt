/*
 * Empty no-argument callback: invoking it has no effect.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

internal object MoveToEducationSecondAction : Function0<Unit> {
    override fun invoke() {
    }
}
