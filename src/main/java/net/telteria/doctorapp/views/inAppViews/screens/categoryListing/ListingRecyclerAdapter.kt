/*
 * Shows modules in module_layout_holder rows, bound by ModuleItemViewHolder. A single click
 * listener is shared by all rows. It reads the module and position from the clicked view's tags
 * and sends the event to onModuleClicked or onLikeClicked, depending on the view's id. The current
 * app language is read once, from shared preferences injected through Koin, when the adapter is
 * built. Its localValue and isFavorite are passed to each holder when the holder is created.
 */
package net.telteria.doctorapp.views.inAppViews.screens.categoryListing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.Module
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.inAppViews.controllerUtils.ModuleItemViewHolder
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class ListingRecyclerAdapter(val context: Context,
                             var data: ArrayList<Module>,
                             onItemClicked: OnRecyclerItemClicked
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),KoinComponent{
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }
    /**
     * Read only in onCreateViewHolder, so changing this affects only holders created afterwards.
     */
    var isFavorite : Boolean? = false
    val language = sharedPreferencesUtils.getCurrentAppLanguage()
    /**
     * The holder must tag the clicked view with a Module under item_tag and an Int under
     * position_tag, or the casts fail. Clicks on views with any other id are ignored.
     */
    private val clickListener = View.OnClickListener { view ->
        if (view.id == R.id.parent_item) {
            val item = view.getTag(R.string.item_tag) as Module
            val pos = view.getTag(R.string.position_tag) as Int
            onItemClicked.onModuleClicked(item, pos)
        }
        else if (view.id == R.id.v_like) {
            val item = view.getTag(R.string.item_tag) as Module
            val pos = view.getTag(R.string.position_tag) as Int
            onItemClicked.onLikeClicked(item, pos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.module_layout_holder, parent, false)
        return ModuleItemViewHolder(view, context,clickListener,isFavorite,language.localValue)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]
        (holder as ModuleItemViewHolder).updateData(model, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Callbacks for a tap on a whole module row and a tap on its like control. Both receive the
     * module and its adapter position.
     */
    interface OnRecyclerItemClicked
    {
        fun onModuleClicked(module : Module, position : Int)

        fun onLikeClicked(
            module: Module,
            position: Int
        )
    }
}
