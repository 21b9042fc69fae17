package net.telteria.doctorapp.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import net.telteria.doctorapp.utils.extensions.AnimationType
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

/**
 * Keeps a stack of screens in one container of an activity or a fragment. The top of the stack is
 * the screen on show; each fragment is tagged with its class name.
 */
class AppFragmentManager(
    val context: Context,
    fragmentManager: FragmentManager,
    private val layoutToReplace: Int
) {
    val fragmentManger: FragmentManager = fragmentManager
    private val stack = ArrayList<Fragment>()
    private var fragmentManagerActions: FragmentManagerActions? = null

    interface FragmentManagerActions {
        fun onTransactionOccur(transactionType: Int)
    }

    companion object {
        const val ADD = 1
        const val REPLACE = 2
        const val REMOVE = 3
    }

    fun setFragmentManagerActions(fragmentManagerActions: FragmentManagerActions) {
        this.fragmentManagerActions = fragmentManagerActions
    }

    val topFragment: Fragment?
        get() = stack.lastOrNull()

    val currentFragment: BaseView?
        get() = topFragment as? BaseView

    val stackSize: Int
        get() = stack.size

    /** Puts the fragment over the one on show and on top of the stack. */
    fun addFragment(fragment: Fragment, bundle: Bundle) {
        fragment.arguments = bundle
        fragmentManger.beginTransaction()
            .add(layoutToReplace, fragment, fragment.javaClass.name)
            .commitAllowingStateLoss()
        stack.add(fragment)
        fragmentManagerActions?.onTransactionOccur(ADD)
    }

    /**
     * Shows a new fragment of the class in place of the top one, or in place of the whole stack when
     * clearStack is set. pages (from, to) slides the new one in from the side of the page it goes to.
     */
    fun replaceFragment(
        fragmentClass: Class<out Fragment>,
        bundle: Bundle,
        clearStack: Boolean = false,
        pages: Pair<Int, Int>? = null
    ) {
        val fragment = fragmentClass.newInstance()
        fragment.arguments = bundle
        val transaction = fragmentManger.beginTransaction()
        pages?.let { (from, to) ->
            if (to >= from) {
                transaction.setCustomAnimations(AnimationType.SlideInRight.animId, AnimationType.SlideOutLeft.animId)
            } else {
                transaction.setCustomAnimations(AnimationType.SlideInLeft.animId, AnimationType.SlideOutRight.animId)
            }
        }
        val removed = if (clearStack) ArrayList(stack) else listOfNotNull(stack.lastOrNull())
        removed.forEach { transaction.remove(it) }
        stack.removeAll(removed)
        transaction.add(layoutToReplace, fragment, fragment.javaClass.name).commitAllowingStateLoss()
        stack.add(fragment)
        fragmentManagerActions?.onTransactionOccur(REPLACE)
    }

    /** Removes the top fragment; false when the stack is empty. */
    fun removeFragment(): Boolean {
        val top = stack.removeLastOrNull() ?: return false
        fragmentManger.beginTransaction().remove(top).commitAllowingStateLoss()
        fragmentManagerActions?.onTransactionOccur(REMOVE)
        return true
    }

    /** Removes every fragment of the stack. */
    fun emptyStack() {
        while (removeFragment()) {
        }
    }

    /** Puts a fragment that is on show but not in the stack on top of it. */
    fun validateFragment(fragment: Fragment) {
        if (!stack.contains(fragment)) {
            stack.add(fragment)
        }
    }
}
