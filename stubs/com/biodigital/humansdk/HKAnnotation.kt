// Stand-in for BioDigital HumanKit's HKAnnotation, not served here (used only as a type).
package com.biodigital.humansdk

class HKAnnotation
