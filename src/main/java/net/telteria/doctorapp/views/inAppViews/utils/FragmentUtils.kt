/*
 * Declares an empty singleton object that holds no members or state.
 */
package net.telteria.doctorapp.views.inAppViews.utils

object FragmentUtils
