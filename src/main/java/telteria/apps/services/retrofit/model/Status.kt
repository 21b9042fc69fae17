/*
 * Resource state; ResponseHandler produces SUCCESS and ERROR.
 */
package telteria.apps.services.retrofit.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
