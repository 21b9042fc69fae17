/*
 * Declares SessionEnd, an empty class with no properties, methods or constructor parameters.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

class SessionEnd
