/*
 * Empty class: it declares no fields, constructor parameters or methods.
 */
package telteria.apps.services.repository.prescriptions.response.subscription

class SubScriptionResult {

}
