// Stand-in for BioDigital HumanKit's HKChapter, not served here (used only as a type).
package com.biodigital.humansdk

class HKChapter
