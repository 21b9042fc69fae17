// Stand-in for Koin 3's ParametersHolder, the name Koin 2.0.1 gives DefinitionParameters.
package org.koin.core.parameter

typealias ParametersHolder = DefinitionParameters
