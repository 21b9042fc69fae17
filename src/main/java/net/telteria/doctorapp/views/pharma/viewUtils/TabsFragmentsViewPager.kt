/*
 * Pages a fixed list of fragments by position, with tab titles taken from a parallel list of
 * names.
 */
package net.telteria.doctorapp.views.pharma.viewUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabsFragmentsViewPager(
    private val listOfFragment: ArrayList<Fragment>,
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
     * Names are indexed like fragments, so the names list needs an entry for every fragment or
     * this throws.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return listOfFragmentNames[position]
    }
}
