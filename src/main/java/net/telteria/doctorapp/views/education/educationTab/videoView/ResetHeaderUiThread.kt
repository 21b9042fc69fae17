/*
 * Declares the main-thread step that ResetHeaderAsync runs with the VideoView.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

internal val ResetHeaderUiThread: ((VideoView) -> Unit) = {}
