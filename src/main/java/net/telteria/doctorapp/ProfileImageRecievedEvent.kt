/*
 * Declares an empty class with no fields, so it carries no data.
 */
package net.telteria.doctorapp

class ProfileImageRecievedEvent {
}
