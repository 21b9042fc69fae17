// Stand-in for BioDigital HumanKit's HKModel, not served here.
package com.biodigital.humansdk

open class HKModel(val title: String, val id: String, val description: String, val thumbnail: String)
