/*
 * Binds one ContentResult into a RecyclerView row that shows either a listing card or a grid card,
 * and lets the user toggle the row's selection. updateData stores the item, picks the visible card
 * from isListing and draws the selection state. Taps on either card go through
 * onSelectUnSelectProcess, which updates the view and reports the item, its adapter position and
 * the visible card to SubCategoryClickInterface. Selection is held in isSelected and
 * isPartiallySelected and mirrored as a "selected"/"unSelected" tag on surgeryImageSelector, and
 * the toggle reads that tag to choose the next state. updateData must run before any tap, because
 * the click handlers dereference data with !!.
 */
package net.telteria.doctorapp.views.prescribe.viewsUtils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import telteria.apps.services.models.ContentResult
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.prescribe.utils.SubCategoryClickInterface

/**
 * With onlyViewProcess true and selectOneAlbumProcess false, taps open the small information view
 * instead of toggling selection, and both information icons are hidden.
 */
class SubCategoryViewHolder(
    itemView: View,
    val context: Context,
    private val subCategoryClickInterface: SubCategoryClickInterface,
    private val onlyViewProcess: Boolean = false,
    private val selectOneAlbumProcess: Boolean = false
) : RecyclerView.ViewHolder(itemView) {

    private val container =
        itemView.findViewById<RelativeLayout>(R.id.card_holder)
    private val subCategoryName =
        itemView.findViewById<TextView>(R.id.name)
    private val subCategoryNameSmallView =
        itemView.findViewById<TextView>(R.id.name_small)
    private val information =
        itemView.findViewById<ImageView>(R.id.information)
    private val informationSmall =
        itemView.findViewById<ImageView>(R.id.informationSmall)
    private val backgroundImageView =
        itemView.findViewById<ImageView>(R.id.backgroundImageView)
    private val surgeryImageSelector =
        itemView.findViewById<CircleImageView>(R.id.surgeryImageSelector)
    private val surgeryImageSelectorSmall =
        itemView.findViewById<CircleImageView>(R.id.surgeryImageSelectorSmall)
    private val checkStatus =
        itemView.findViewById<ImageView>(R.id.check_status)
    private val checkStatusSmall =
        itemView.findViewById<ImageView>(R.id.check_status_small)
    private val contentListingCardView =
        itemView.findViewById<CardView>(R.id.contentListingCardView)
    /**
     * Looks up the same view id as subCategoryNameSmallView; this reference is the one recoloured
     * by showSelection.
     */
    private val nameSmall =
        itemView.findViewById<TextView>(R.id.name_small)
    private val contentGridCardView =
        itemView.findViewById<CardView>(R.id.contentGridCardView)
    private val partiallyStatusSmall =
        itemView.findViewById<ImageView>(R.id.partiallyStatusSmall)
    private val partiallyStatus =
        itemView.findViewById<RelativeLayout>(R.id.partiallyStatus)

    private var isSelected  = false
    private var isPartiallySelected = false
    /**
     * Stays null until updateData binds an item; every handler and status method uses data!!.
     */
    private var data: ContentResult? = null
    /**
     * Set by updateData from isListing; getContainer uses it to pick which card is passed to the
     * callback.
     */
    private var currentStyleListing = false

    init {
        // In view-only mode a tap fires the small information icon's click and reports the item as
        // checked, without changing the local selection state.
        contentListingCardView.setOnClickListener {
            if (onlyViewProcess && !selectOneAlbumProcess) {
                informationSmall.performClick()

                subCategoryClickInterface.onSubCategoryCheckedChange(
                    -1, adapterPosition, data!!, true, getContainer()
                )
            } else {
                onSelectUnSelectProcess()
            }

        }

        // Same branching as the listing card, so both cards behave the same on tap.
        container.setOnClickListener {
            if (onlyViewProcess && !selectOneAlbumProcess) {
                informationSmall.performClick()

                subCategoryClickInterface.onSubCategoryCheckedChange(
                    -1, adapterPosition, data!!, true, getContainer()
                )
            } else {
                onSelectUnSelectProcess()
            }

        }


        if (onlyViewProcess && !selectOneAlbumProcess) {
            informationSmall.visibility = View.GONE
            information.visibility = View.GONE
        }
    }

    // The card that is currently shown for the active listing/grid style
    private fun getContainer(): View {
        return if (currentStyleListing) contentListingCardView else contentGridCardView
    }

    /**
     * Keeps the local flags and data.isSelected in step with the given status; the partial case
     * only clears selection, and showSelection(false) then shows the partial badge if any content
     * is checked.
     */
    private fun onCategoryStatusChanged(categoryStatus: CategoryStatusEnum) {

        when (categoryStatus) {
            CategoryStatusEnum.CATEGORY_SELECTED -> {
                isPartiallySelected = false
                isSelected = true
                data!!.isSelected = true
                showSelection(true,true)
            }
            CategoryStatusEnum.CATEGORY_UN_SELECTED -> {
                isPartiallySelected = false
                isSelected = false
                data!!.isSelected = false
                showSelection(false,true)
            }
            CategoryStatusEnum.CATEGORY_PARTIALLY_SELECTED -> {
                isPartiallySelected = true
                isSelected = false
                data!!.isSelected = false
                showSelection(false,true)
            }
            else -> {
            }
        }

    }

    /**
     * Three outcomes: from partial, all contents are unchecked and the row becomes fully selected;
     * from a "selected" tag the row is unselected and reported false; otherwise it is selected and
     * reported true. When unselecting, the callback fires before the view updates; when selecting,
     * it fires after.
     */
    private fun onSelectUnSelectProcess() {
        if (isPartiallySelected) {
            isPartiallySelected = false
            makeAllVideosNotSelected()
            isSelected = true
            showSelection(true, true)

            subCategoryClickInterface.onSubCategoryCheckedChange(
                -1, adapterPosition, data!!, true, getContainer()
            )
        } else {
            // The tag is null before showSelection first runs, and that case counts as unselected.
            if (surgeryImageSelector.tag != null && surgeryImageSelector.tag !="unSelected") {


                subCategoryClickInterface.onSubCategoryCheckedChange(
                    -1, adapterPosition, data!!, false, getContainer()
                )
                isSelected = false
                showSelection(false, true)
            } else {
                isSelected = true
                showSelection(true, true)

                subCategoryClickInterface.onSubCategoryCheckedChange(
                    -1, adapterPosition, data!!, true, getContainer()
                )
            }
        }
    }

    /**
     * Throws if contents is null; it is reached only from the partial state, which
     * checkContentSelection sets only when contents is non-null.
     */
    private fun makeAllVideosNotSelected() {
        data!!.contents!!.forEach { video ->
            video.isChecked = false
        }
    }

    /**
     * Tags written here are what onSelectUnSelectProcess reads, so the tag is the source of truth
     * for the next toggle, not isSelected.
     */
    private fun showSelection(showIt: Boolean,animated:Boolean) {


        // Selected state shows the check marks, hides both partial badges and highlights the
        // listing card in the primary blue with white text and icon.
        if (showIt) {
            checkStatus.visibility = View.VISIBLE
            checkStatusSmall.visibility = View.VISIBLE
            partiallyStatusSmall.visibility = View.GONE
            partiallyStatus.visibility = View.GONE
            surgeryImageSelector.tag = "selected"
            surgeryImageSelectorSmall.tag = "selected"
            surgeryImageSelector.visibility = View.VISIBLE
            surgeryImageSelectorSmall.visibility = View.VISIBLE
            surgeryImageSelector.visibility = View.VISIBLE
            surgeryImageSelectorSmall.visibility = View.VISIBLE

            // highlight
            contentListingCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.bluePrimaryColor
                )
            )
            nameSmall.setTextColor(Color.WHITE)
            informationSmall.setColorFilter(Color.WHITE)

        } else {
            partiallyStatusSmall.visibility = View.GONE
            partiallyStatus.visibility = View.GONE
            checkStatus.visibility = View.GONE
            checkStatusSmall.visibility = View.GONE
            surgeryImageSelector.tag = "unSelected"
            surgeryImageSelectorSmall.tag = "unSelected"

            // INVISIBLE rather than GONE keeps the selector's layout space, so the card does not
            // shift when toggled.
            surgeryImageSelector.visibility = View.INVISIBLE
            surgeryImageSelectorSmall.visibility = View.INVISIBLE

            // un highlight
            contentListingCardView.setCardBackgroundColor(Color.WHITE)
            nameSmall.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.bluePrimaryColor
                )
            )
            informationSmall.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.bluePrimaryColor
                )
            )

            // Runs last so the partial badge replaces the cleared check marks when some contents
            // are checked; it also rewrites isPartiallySelected as a side effect.
            if (checkContentSelection()) {
                partiallyStatusSmall.visibility = View.VISIBLE
                partiallyStatus.visibility = View.VISIBLE
                checkStatus.visibility = View.GONE
                checkStatusSmall.visibility = View.GONE
            } else {
                partiallyStatusSmall.visibility = View.GONE
                partiallyStatus.visibility = View.GONE
                checkStatus.visibility = View.GONE
                checkStatusSmall.visibility = View.GONE
            }
        }
    }

    /**
     * Returns true at the first checked content and sets isPartiallySelected. A null item, null
     * contents, no checked content or a thrown exception all end in false with the flag cleared.
     */
    private fun checkContentSelection(): Boolean {
        try {
            if (data != null && data!!.contents != null) {
                data!!.contents!!.forEach { video ->
                    if (video.isChecked) {
                        isPartiallySelected = true
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isPartiallySelected = false
        return false
    }

    /**
     * Called on every bind, so all view state here is fully rewritten to undo whatever a recycled
     * holder showed for its previous item.
     */
    fun updateData(
        element: ContentResult,
        position: Int, isListing: Boolean, forceSelelectedAlbum: ContentResult?
    ) {
        data = element
        currentStyleListing = isListing

        if (onlyViewProcess && !selectOneAlbumProcess) {
            informationSmall.visibility = View.GONE
            information.visibility = View.GONE
        }

        // Stores the item and its position on the container under resource-id keys, for code that
        // reads the view's tags.
        container.setTag(R.string.item_tag, data!!)
        container.setTag(R.string.position_tag, position)

        // Both branches show the same title in the large and small name views.
        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
            subCategoryName.text = data!!.title
            subCategoryNameSmallView.text = data!!.title

        } else {
            subCategoryName.text = data!!.title
            subCategoryNameSmallView.text = data!!.title
        }


        data!!.isSelected
        // Starts from the item's stored flag; a selected item cannot also be partial.
        isSelected = data!!.isSelected
        if (isSelected) {
            isPartiallySelected = false
        }

        // A forced album overrides the stored flag by id. For example, with a forced id of 7, the
        // item with id 7 shows as selected and an item with id 8 shows as unselected even if its
        // isSelected is true.
        if (forceSelelectedAlbum != null) {
            if (forceSelelectedAlbum.id == data?.id) {
                isSelected = true
                isPartiallySelected = false
            }
            else{
                isSelected =false
                isPartiallySelected =false
            }
        }

        if (!currentStyleListing) {
            contentListingCardView.visibility = View.GONE
            contentGridCardView.visibility = View.VISIBLE
        } else {
            contentListingCardView.visibility = View.VISIBLE
            contentGridCardView.visibility = View.GONE
        }
        // Passing false here makes showSelection recompute the partial state from the contents, so
        // the partial flag cleared above returns if any content is checked.
        showSelection(isSelected,false)

        // media may be null, in which case Glide is given a null model for the background image.
        Glide.with(context).load(data!!.media?.getImage())
            .into(backgroundImageView)
    }
}
