/*
 * Content module model: title, id and description pass to HKModel with an empty fourth argument.
 * The remaining fields are mutable and default to empty or false.
 */
package net.telteria.doctorapp.utils.models

import com.biodigital.humansdk.HKModel

import java.util.ArrayList

class AppModule(
    title: String = "",
    id: String = "",
    var serverId: String = "",
    var category: String = "",
    var embedUrl: String = "",
    var moduleName: String = "",
    var streamUrl: String = "",
    description: String = "",
    var thumbnailUrl: String? = "",
    var tags:ArrayList<String> = ArrayList(),
    var premium: Boolean = false,
    var favorite: Boolean = false
) : HKModel(title, id, description, "") {

}
