// Stand-in for BioDigital HumanKit's HKColor, not served here (used only as a type).
package com.biodigital.humansdk

class HKColor
