/*
 * Declares an empty class, so an instance carries meaning only through its type.
 */
package net.telteria.doctorapp.events

class StartWhiteBoardCoaching
