// Stand-in for BioDigital HumanKit's HumanUIOptions, not served here.
package com.biodigital.humansdk

@Suppress("EnumEntryName")
enum class HumanUIOptions {
    all
}
