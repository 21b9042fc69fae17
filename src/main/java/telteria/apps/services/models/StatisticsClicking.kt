package telteria.apps.services.models

/**
 * Plain, unannotated holder for a click count with language, category and creation time.
 */
class StatisticsClicking {
     var numberOfClicks:Int = 0
     var languageId :String? = null
     var categoryId:  String? = null
     var createdAt:String? = null

}
