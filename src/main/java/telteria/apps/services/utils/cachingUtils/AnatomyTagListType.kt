/*
 * Anonymous-subclass token that keeps the ArrayList<AnatomyTag> element type for Gson
 * deserialization.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.repository.anatomy.AnatomyTag

class AnatomyTagListType: TypeToken<ArrayList<AnatomyTag>>()
