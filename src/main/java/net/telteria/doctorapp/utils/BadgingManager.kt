/*
 * Shows or hides a count badge inside a given view, looking up the badge card and its text by id
 * on every call, so the view must contain both.
 */
package net.telteria.doctorapp.utils

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import net.telteria.doctorapp.R

open class BadgingManager {

    fun initBadgeForThisContent(
        customView: View, wantedCount: Int?,
        shouldAddPlus: Boolean
    ) {
        val badgeCardView = customView.findViewById<CardView>(R.id.badging_card_view)
        val badgeTextView = customView.findViewById<TextView>(android.R.id.text2)
        // A null or non-positive count hides the card and resets its text to "0".
        if (wantedCount != null) {
            if (wantedCount > 0) {
                badgeCardView.visibility = View.VISIBLE
                // Counts above 20 are capped only when asked: 25 with shouldAddPlus shows "20+"
                // and without it shows "25", while exactly 20 always shows "20".
                if (wantedCount > 20 && shouldAddPlus)
                    badgeTextView.text = "20+"
                else
                    badgeTextView.text = "$wantedCount"
            } else {
                badgeCardView.visibility = View.GONE
                badgeTextView.text = "0"
            }
        } else {
            badgeCardView.visibility = View.GONE
            badgeTextView.text = "0"
        }
    }

    fun hideBadging(customView: View) {
        val badgeCardView = customView.findViewById<CardView>(R.id.badging_card_view)
        val badgeTextView = customView.findViewById<TextView>(android.R.id.text2)
        badgeCardView.visibility = View.GONE
        badgeTextView.text = "0"
    }
}
