/*
 * Wraps a Koin lookup in a function object that produces the ViewModelProvider.Factory for
 * MainViewModel from the stored owner, optional qualifier, optional parameter supplier and scope.
 */
package de.welraren.it.verdiredesign

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MainActivityViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory {
        // Each call builds a fresh factory. The parameter supplier is passed on without being
        // evaluated, and the fifth argument is always null.
        return getViewModelFactory(
            owner,
            MainViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
