/*
 * Declares an empty class that has no members and is kept by @Keep.
 */
package telteria.apps.services.models

import androidx.annotation.Keep

@Keep
class EducationsModel
