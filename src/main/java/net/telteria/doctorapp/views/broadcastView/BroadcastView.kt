/*
 * Open base fragment that sets BaseActivity's broadcast flag when its view is created. It also
 * gives DrawnListener the view and a callback to onViewReady. Subclasses can override the empty
 * hooks. listOfContainers starts empty and manager starts null.
 */
package net.telteria.doctorapp.views.broadcastView

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import net.telteria.doctorapp.utils.AppFragmentManager
import net.telteria.doctorapp.utils.constansts.HomeScreenTags
import net.telteria.doctorapp.utils.extensions.DrawnListener
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

open class BroadcastView : BaseView() {

    var manager: AppFragmentManager? = null
    val listOfContainers = ArrayList<NavIcon>()

    /**
     * Groups the views and the selected and unselected drawable resource ids for one navigation
     * entry. Because it is an inner class, each instance keeps a reference to its BroadcastView.
     */
    inner class NavIcon(
        val container: View,
        val imageView: ImageView,
        val selectedDrawable: Int,
        val unSelectedDrawable: Int,
        val textView: TextView,
        val tag: HomeScreenTags,
        val option: View,
        val mobileSelectionView: View
    )

    open fun hideItems() {}
    open fun showItems() {}
    open fun translateToEnd(index: Int) {}
    open fun onViewReady(){}


    /**
     * super runs first, so BaseView's own setup finishes before the listener and the flag are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DrawnListener(view) { onViewReady() }
        BaseActivity.setBroadcast(true)
    }
}
