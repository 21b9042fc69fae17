/*
 * Each call looks up a ProfileViewModel in the stored Koin scope. The stored qualifier and
 * parameter supplier are passed through to the lookup unchanged.
 */
package net.telteria.doctorapp.views.inAppViews.screens.categoryListing

import net.telteria.doctorapp.views.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ListingViewProfileViewModelProvider(
  private val scope: Scope,
  private val qualifier: Qualifier?,
  private val parameters: () -> DefinitionParameters,
) : () -> ProfileViewModel {
  public override fun invoke(): ProfileViewModel = scope.get(ProfileViewModel::class, qualifier,
      parameters)
}
