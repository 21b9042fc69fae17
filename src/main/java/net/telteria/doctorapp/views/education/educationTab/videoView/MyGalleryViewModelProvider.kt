/*
 * Turns a Koin scope lookup of MyGalleryViewModel into a zero-argument function that resolves the
 * instance on each invoke.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import net.telteria.doctorapp.views.myGalleryView.MyGalleryViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private class MyGalleryViewModelProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MyGalleryViewModel {
    override fun invoke(): MyGalleryViewModel {
        // The type argument is inferred from the return type. If no matching definition exists,
        // Koin throws when invoke runs, not when the provider is built.
        return scope.get(
            clazz = MyGalleryViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
