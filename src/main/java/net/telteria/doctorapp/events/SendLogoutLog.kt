/*
 * Declares an empty class with no fields, so all instances are interchangeable.
 */
package net.telteria.doctorapp.events

class SendLogoutLog
