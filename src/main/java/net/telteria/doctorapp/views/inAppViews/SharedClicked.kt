/*
 * An empty class with no members, state or behaviour.
 */
package net.telteria.doctorapp.views.inAppViews

class SharedClicked {
}
