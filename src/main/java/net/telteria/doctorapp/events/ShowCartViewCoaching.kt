/*
 * Declares an empty class; an instance carries meaning only through its type.
 */
package net.telteria.doctorapp.events

class ShowCartViewCoaching
