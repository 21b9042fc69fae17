/*
 * Plain holder for a module's like state, backend and local values, and sync flag.
 */
package telteria.apps.services.models

class LikeModel {
    var isSynced: Boolean? = null
    var moduleId: String = ""
    var backendValue: String = ""
    var localValue: String = ""
    var moduleName: String? = ""
}
