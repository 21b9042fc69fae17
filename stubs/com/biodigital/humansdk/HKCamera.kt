// Stand-in for BioDigital HumanKit's HKCamera, not served here (used only as a type).
package com.biodigital.humansdk

class HKCamera
