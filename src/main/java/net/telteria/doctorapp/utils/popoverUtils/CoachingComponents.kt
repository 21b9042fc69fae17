/*
 * Holds the views, tag and preset coordinates for one coaching overlay; CoachingHelper animates
 * backgroundView and preSelectedView. Only homeScreenTags and additionalViews must be given.
 */
package net.telteria.doctorapp.utils.popoverUtils

import android.view.View
import net.telteria.doctorapp.utils.constansts.HomeScreenTags

class CoachingComponents(
        var backgroundView: View? = null,
        var preSelectedView: View? = null,
        var clickableView: View? = null,
        var homeScreenTags: HomeScreenTags,
        var centerView: View? = null,
        var preSelectedX: Int? = 0,
        var preSelectedY: Int? =0,
        var additionalViews: Array<View>
)
