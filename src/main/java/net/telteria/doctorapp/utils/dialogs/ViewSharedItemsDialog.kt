/*
 * Shows the shared items held in a caller-supplied map, splits them into three recycler sections
 * and lets the user remove, open, send or clear them. bindView wires the layouts, the click
 * handlers and the embedded PlayerFragment once. bindRecyclerView then rebuilds the sections from
 * the map. A removal from any adapter runs removeThisItemAndUpdate, which edits the map, rebinds
 * and reports to the callback. openThisItem switches the preview area between a full-screen
 * screenshot and video playback, and closePreviewer hides both again. The callback, activity and
 * preferences arrive only through the four-argument constructor, so onCreate and onViewCreated
 * check callback before using any of them.
 */
package net.telteria.doctorapp.utils.dialogs

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import java.util.Locale

import kotlinx.android.synthetic.main.view_shared_content_layout.view.*

import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.OnItemRemovedOrOpened
import net.telteria.doctorapp.interfaces.OnSharedContentChanges
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.localizationUtils.AppLocalizationHelper
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.playerView.PlayerFragment

/**
 * Full-screen dialog that lists pending shared items in three sections. It removes entries from
 * changedListItems in place and reports every change through callback. The system recreates it
 * (after a rotation or a restore) through the no-argument constructor, without the items and the
 * callback; that copy closes at once.
 */
class ViewSharedItemsDialog() : DialogFragment() {
    /**
     * Holds the caller's own map reference, not a copy, so removals made here are visible through
     * the caller's reference too; the empty default is what a system-recreated instance keeps.
     */
    private var changedListItems: HashMap<String, SharedItemModel> = HashMap()
    private lateinit var callback: OnSharedContentChanges
    private lateinit var activityContext: Activity
    private lateinit var sharedPreferencesUtils: SharedPreferencesUtils

    /**
     * Delegates to the no-argument constructor so the public empty constructor that fragments need
     * still exists; the four values set here live only in this instance.
     */
    constructor(
        changedListItems: HashMap<String, SharedItemModel>,
        callback: OnSharedContentChanges,
        activityContext: Activity,
        sharedPreferencesUtils: SharedPreferencesUtils
    ) : this() {
        this.changedListItems = changedListItems
        this.callback = callback
        this.activityContext = activityContext
        this.sharedPreferencesUtils = sharedPreferencesUtils
    }

    /**
     * These three adapters stay null until their section first has items; bindRecyclerView uses
     * the null check to choose between creating an adapter and replacing its data.
     */
    var adapter : SharedItemsRecyclerViewAdapter? = null
    private var myGalleryadapter : SharedItemsRecyclerViewAdapter? = null
    private var Prescriptionadapter : SharedItemsRecyclerViewAdapter? = null
    /**
     * Created together with the dialog and added to the videoView container once in bindView;
     * afterwards the preview code only shows, hides or stops it.
     */
    val playerView: PlayerFragment = PlayerFragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        // An uninitialized callback marks a recreated copy. super.onCreate is still called before
        // returning, showsDialog is set to false so no dialog window is built, and
        // dismissAllowingStateLoss tolerates a state that may already be saved.
        if (!::callback.isInitialized) {
            super.onCreate(savedInstanceState)
            showsDialog = false
            dismissAllowingStateLoss()
            return
        }
        ScreenUtils.hideBottomNaviagationBarFromDialog(dialog)

        val context = requireContext()
        GeneralUtils.setContextWrapper(context, sharedPreferencesUtils.getCurrentAppLanguage().localValue)
        Locale(sharedPreferencesUtils.getCurrentAppLanguage().localValue)

        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog window is created, so the full-screen dialog
        // theme applies to it.
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_AppCompat_Light_NoActionBar_FullScreen_DialogStyle
        )
        ScreenUtils.hideBottomNaviagationBarFromDialog(dialog)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.view_shared_content_layout,
            container
        )

    }
    /**
     * The child fragment manager is kept so every player transaction in this class goes through
     * the dialog's own fragment manager.
     */
    lateinit var transaction: FragmentManager
    /**
     * The videoView container is captured once; the preview code moves this same view into and out
     * of v_player.
     */
    private lateinit var videoViewRef: View
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenUtils.hideBottomNaviagationBarFromDialog(dialog)

        // bindView reads callback, activityContext and the preferences, and the four-argument
        // constructor is the only place that sets them.
        if (::callback.isInitialized) bindView(view)
    }

    private fun bindView(parent: View) {
        transaction = childFragmentManager
        videoViewRef = parent.videoView
        // Main content scrolls horizontally in one row, prescriptions run as a vertical list, and
        // the gallery uses a two-column vertical grid.
        requireView().contentRecyclerView.layoutManager =
            LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false)
        requireView().prescriptionsRecyclerView.layoutManager =
            LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false)
        requireView().myGalleryRecyclerView.layoutManager = GridLayoutManager(activity,2,GridLayoutManager.VERTICAL,false)
        requireView().contentRecyclerView.setHasFixedSize(true)
        val language = sharedPreferencesUtils.getCurrentAppLanguage()
        // The saved language is applied to the activity and stored on ConnectApplication before
        // bindRecyclerView creates any adapter.
        AppLocalizationHelper.setAppLocale(requireActivity(), language)
        ConnectApplication.appLocalization = language
        bindRecyclerView()
        // Tapping the background closes the dialog without a callback, while the send and clear
        // actions report to the callback first and then dismiss.
        requireView().parentView.setOnClickListener {
            dismiss()
        }
        requireView().sendToUserCard.setOnClickListener {
           callback.onSendAction()
           dismiss()
        }
        requireView().clearAndCancel.setOnClickListener {
            callback.onClearAndCancel()
            dismiss()
        }
        requireView().cancelThePopup.setOnClickListener {
            dismiss()
        }
        // Both of these controls close only the preview and leave the dialog and its lists open.
        requireView().cancelThePopup2.setOnClickListener {
            closePreviewer()
        }
        requireView().previewBackImage.setOnClickListener {
        closePreviewer()
        }
        // The player fragment is added to the videoView container once per view binding.
        transaction.beginTransaction().add(telteria.apps.doctorApp.R.id.videoView, playerView).commit()

    }

    private fun closePreviewer() {
        // Stops playback, hides the player fragment and its container, then detaches the container
        // from v_player so the next video preview can attach it again.
        playerView.player?.stop()
        playerView.onDestroy()
        transaction.beginTransaction().hide(playerView).commit()
        videoViewRef.visibility = View.GONE

        requireView().v_player.visibility = View.GONE
        requireView().v_player.removeView(videoViewRef)

        requireView().imageFullScreen.visibility = View.GONE
        requireView().cancelThePopup2.visibility = View.GONE
        requireView().preivewToolBarLayout.visibility = View.GONE

    }

    /**
     * Every section is hidden first so each call starts from an all-hidden state and only
     * non-empty sections reappear. Example: a map with one album item and two plain items shows a
     * prescriptions list of 1 and a content row of 2, and the gallery stays hidden.
     */
    private fun bindRecyclerView() {
        requireView().prescriptionsRecyclerView.visibility = View.GONE
        requireView().prescriptionsTextview.visibility = View.GONE
        requireView().boxTextview.visibility = View.GONE
        requireView().contentRecyclerView.visibility = View.GONE
        requireView().emptyScreen.visibility = View.GONE
        requireView().myGalleryTextview.visibility = View.GONE

        requireView().boxTextview.visibility = View.GONE
        requireView().prescriptionsTextview.visibility = View.GONE
        if (changedListItems.size > 0) {
            val listResult: ArrayList<Pair<String, SharedItemModel>> = ArrayList()
            val prescriptionsList: ArrayList<Pair<String, SharedItemModel>> = ArrayList()

            val mYGalleryList: ArrayList<Pair<String, SharedItemModel>> = ArrayList()
            // Albums go to prescriptions, category content to the gallery, everything else to the content list
            for ((key, value) in changedListItems) {
                // selectedAlbum is checked first, so an item that has both an album and category
                // content lands in prescriptions.
                if (value.selectedAlbum != null){
                    prescriptionsList.add(Pair(key, value))
                }else{
                    if (value.categoryContent != null){
                        mYGalleryList.add(Pair(key, value))
                    }else{
                        listResult.add(Pair(key, value))
                    }
                }

            }

            if (prescriptionsList.size > 0){
                requireView().prescriptionsRecyclerView.visibility = View.VISIBLE
                requireView().prescriptionsTextview.visibility = View.VISIBLE


                // Each adapter is created only once. Later rebinds hand it a fresh list through
                // data, so the click handlers and the layout stay attached.
                if (Prescriptionadapter == null) {
                    // Only the prescriptions adapter gets true as its fourth argument and a
                    // callback that dismisses the dialog when it reports true; the callbacks of
                    // the other two adapters do nothing.
                    Prescriptionadapter = SharedItemsRecyclerViewAdapter(
                        prescriptionsList,
                        activityContext,
                        object : OnItemRemovedOrOpened {
                            override fun onRemoved(changedListItems: Pair<String, SharedItemModel>) {
                                removeThisItemAndUpdate(changedListItems)
                            }

                            override fun onOpened(changedListItems: Pair<String, SharedItemModel>) {
                                openThisItem(changedListItems)
                            }
                        },
                        true,
                        sharedPreferencesUtils.getUser(), callback = {
                            if (it != null && it) {
                                dismiss()
                            }
                        }

                    )
                    requireView().prescriptionsRecyclerView.adapter = Prescriptionadapter
                } else {
                    Prescriptionadapter!!.data = prescriptionsList.toMutableList()
                    Prescriptionadapter!!.notifyDataSetChanged()
                }

            }else{
                requireView().prescriptionsRecyclerView.visibility = View.GONE
                requireView().prescriptionsTextview.visibility = View.GONE
            }

            if (listResult.size > 0) {
                requireView().boxTextview.visibility = View.VISIBLE
                requireView().contentRecyclerView.visibility = View.VISIBLE


                if (adapter == null) {
                    adapter = SharedItemsRecyclerViewAdapter(
                        listResult.toMutableList(),
                        activityContext,
                        object : OnItemRemovedOrOpened {
                            override fun onRemoved(changedListItems: Pair<String, SharedItemModel>) {
                                removeThisItemAndUpdate(changedListItems)
                            }

                            override fun onOpened(changedListItems: Pair<String, SharedItemModel>) {
                                openThisItem(changedListItems)
                            }
                        },
                        false,
                        sharedPreferencesUtils.getUser(), callback = {

                        }

                    )
                    requireView().contentRecyclerView.adapter = adapter
                } else {
                    adapter!!.data = listResult.toMutableList()
                    adapter!!.notifyDataSetChanged()
                }


            } else {
                requireView().boxTextview.visibility = View.GONE
                requireView().contentRecyclerView.visibility = View.GONE

            }


            if (mYGalleryList.size > 0){
                requireView().myGalleryRecyclerView.visibility = View.VISIBLE
                requireView().myGalleryTextview.visibility = View.VISIBLE


                if (myGalleryadapter == null) {
                    myGalleryadapter = SharedItemsRecyclerViewAdapter(
                        mYGalleryList.toMutableList(),
                        activityContext,
                        object : OnItemRemovedOrOpened {
                            override fun onRemoved(changedListItems: Pair<String, SharedItemModel>) {
                                removeThisItemAndUpdate(changedListItems)
                            }

                            override fun onOpened(changedListItems: Pair<String, SharedItemModel>) {
                                openThisItem(changedListItems)
                            }
                        },
                        false,
                            sharedPreferencesUtils.getUser(), callback = {

                        }

                    )
                    requireView().myGalleryRecyclerView.adapter = myGalleryadapter
                } else {
                    myGalleryadapter!!.data = mYGalleryList.toMutableList()
                    myGalleryadapter!!.notifyDataSetChanged()
                }

            }else{
                requireView().myGalleryRecyclerView.visibility = View.GONE
                requireView().myGalleryTextview.visibility = View.GONE
            }

        } else {
            // With an empty map only emptyScreen is shown; existing adapters keep their last data,
            // but their lists stay hidden.
            requireView().emptyScreen.visibility = View.VISIBLE
        }
    }

    /**
     * Removes by key, rebinds, then reports the remaining map. Example: with two items, removing
     * one sends a one-entry map and the dialog stays open; removing the second sends an empty map,
     * then onClearAndCancel runs and the dialog closes.
     */
    private fun removeThisItemAndUpdate(changedItem: Pair<String, SharedItemModel>) {
        // A key that is already gone changes nothing in the map, but the lists are still rebound
        // and the callback is still told.
        if (changedListItems.containsKey(changedItem.first)) {
            changedListItems.remove(changedItem.first)
        }
        bindRecyclerView()
        callback.onContentChanges(changedListItems)
        if (changedListItems.isEmpty()) {
            callback.onClearAndCancel()
            this@ViewSharedItemsDialog.dismiss()
        }
    }

    /**
     * The second close button appears for every opened item. A screenshot gets the image preview,
     * and a feed item gets video playback. An item whose only content is category content skips
     * the block below and shows nothing but that button.
     */
    private fun openThisItem(changedItem: Pair<String, SharedItemModel>) {
        requireView().cancelThePopup2.visibility = View.VISIBLE
        if (changedItem.second.screenshotModel != null || changedItem.second.feedItem != null || changedItem.second.categoryContent == null ) {
            val item = changedItem.second
            if (item.screenshotModel != null) {
                // Any running video is stopped and hidden before the image shows, so audio from an
                // earlier preview does not continue behind it.
                playerView.player?.stop()
                transaction.beginTransaction().hide(playerView).commit()
                requireView().v_player.visibility = View.GONE
                BaseActivity.setPlaying(false)
                requireView().imageFullScreen.visibility = View.VISIBLE
                requireView().preivewToolBarLayout.visibility = View.VISIBLE
                // A board screenshot uses a fixed string resource as its title, and every other
                // screenshot type shows its own title.
                if (item.screenshotModel!!.type == "ANATOMY_BOARD_SCREEN_SHOT") {
                    requireView().previewTitle.text = getString(R.string.white_board_cell_title)
                } else if (item.screenshotModel!!.type == "ANATOMY_MODULE_SCREEN_SHOT") {
                    requireView().previewTitle.text = item.screenshotModel!!.title
                } else {
                    requireView().previewTitle.text = item.screenshotModel!!.title
                }
                // The Handler is bound to the calling thread's looper, and here that is the main
                // thread from the click. The image loads 300 ms later, only if the dialog's view
                // still exists at that time.
                Handler().postDelayed(
                    {
                        val root = view
                        if (root != null) {
                            Glide.with(activityContext.baseContext).load(item.screenshotModel!!.bitmap)
                                .into(root.imageFullScreen)
                        }
                    },
                    300
                )

            } else if (item.feedItem != null) {

                // removeView does nothing when the container is not a child of v_player. Calling
                // it first keeps addView from failing on a view that already has a parent when the
                // same video is opened twice in a row.
                requireView().v_player.removeView(videoViewRef)
                requireView().v_player.addView(videoViewRef)
                videoViewRef.visibility = View.VISIBLE
                // The player fragment hidden by an earlier screenshot preview or closePreviewer is
                // shown again before playback starts.
                transaction.beginTransaction().show(playerView).commit()


                requireView().imageFullScreen.visibility = View.GONE
                requireView().v_player.visibility = View.VISIBLE

                // Plays the downloadable source of the feed item's video flavour, then fills the
                // preview toolbar with the feed item's title.
                playerView.playVideo(item.feedItem!!.flavorVideo?.downloadable!!)

                requireView().preivewToolBarLayout.visibility = View.VISIBLE
                requireView().previewTitle.text = item.feedItem!!.title


            }
        }

    }


}
