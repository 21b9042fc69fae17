/*
 * A deferred lookup: when invoked, it fetches the MyGalleryViewModel bound to the given lifecycle
 * owner through Koin's getViewModel, passing on the optional qualifier and parameter supplier.
 * Nothing is resolved until invoke runs.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import net.telteria.doctorapp.views.myGalleryView.MyGalleryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeScreenViewMyGalleryViewModel(

    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,

    ) : Function0<ViewModel> {

    override fun invoke(): ViewModel = owner.getViewModel(MyGalleryViewModel::class,qualifier,parameters)
}
