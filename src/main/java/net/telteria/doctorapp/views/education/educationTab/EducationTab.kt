/*
 * Shows the results of one UserContent in a RecyclerView. The layout comes from the layoutId in
 * the annotation. Once the view exists, onViewCreated builds an EducationAdapter over
 * userContent.allResults and passes it the app localization, the stored user, the broadcasting
 * flag and inline category and statistics callbacks.
 */
package net.telteria.doctorapp.views.education.educationTab

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.prescriptions.response.contentTree.UserContent
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.education.CategoryInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationAdapter
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

@ALayoutableView(layoutId = R.layout.education_tab)
class EducationTab(val userContent: UserContent): BaseView() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in the constructor because initEducationalList reads view!!,
        // which is only set once the fragment view has been created.
        initEducationalList(userContent)
    }

    /**
     * The apply block returns the RecyclerView itself; if the layout has no view with id
     * educationalList, setting the adapter fails with a NullPointerException.
     */
    private fun initEducationalList(userContent: UserContent) = view!!.findViewById<RecyclerView>(R.id.educationalList).apply{
        // allResults!! throws if the content has no results list at all, while an empty list
        // simply gives an adapter with no rows.
        val list = userContent.allResults!!
        adapter = EducationAdapter(
            list,
            ConnectApplication.appLocalization,
            sharedPreferencesUtils.getUser(),
            null,
            categoryInterface = object : CategoryInterface{
                override fun onSelectedAlbum(
                    view: View,
                    position: Int,
                    contentCategory: ContentResult
                ) {
                }

                override fun onUnSelectedAlbum(
                    view: View,
                    position: Int,
                    contentCategory: ContentResult
                ) {
                }

            },
            isBroadcart = isBroadcasting,
            addStatisticsInterface = object : AddStatisticsInterface{
                override fun onShowContent(content: Any) {
                }
            },
            isNeedSelections = arrayListOf()
        )
    }
}
