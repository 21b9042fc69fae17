/*
 * Provides an empty Koin parameter set, for resolving definitions that take no arguments.
 */
package net.telteria.doctorapp.views.inAppViews.screens.categoryListing

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal object ListingViewModelParameters : () -> DefinitionParameters {
  public override fun invoke(): DefinitionParameters = parametersOf()
}
