// Stand-in for BioDigital HumanKit's HKTimeline, not served here: the stand-in models have no chapters.
package com.biodigital.humansdk

class HKTimeline {
    val chapters: Map<String, HKChapter> = HashMap()
}
