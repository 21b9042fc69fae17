/*
 * Serves a fixed list of fragments, with matching titles, to a ViewPager by position.
 * notifyAnatomyData walks every page and calls notifyData on it, so every fragment in the list
 * must be a ListingView or the cast throws.
 */
package net.telteria.doctorapp.views.patientManagement.viewUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import net.telteria.doctorapp.views.inAppViews.screens.categoryListing.ListingView

class TabsFragmentsViewPager(
    internal val listOfFragment: ArrayList<Fragment>,
    private val listOfFragmentNames: List<String>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return listOfFragment[position]
    }

    override fun getCount(): Int {
        return listOfFragment.size
    }

    /**
     * Titles are read by the same index as fragments, so listOfFragmentNames needs an entry for
     * each fragment.
     */
    override fun getPageTitle(position: Int): CharSequence {

        return listOfFragmentNames[position]
    }

    fun notifyAnatomyData() {
        for (viewListing in listOfFragment) {
            val listing = viewListing as ListingView
            listing.notifyData()
        }
    }


}
