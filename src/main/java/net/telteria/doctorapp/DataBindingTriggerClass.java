/*
 * Declares an empty class, with unused-code warnings suppressed for it.
 */
package net.telteria.doctorapp;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
