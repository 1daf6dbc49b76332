/*
 * Returns the wrapped activity's ViewModelStore, reading it from the activity on every call
 * instead of caching it.
 */
package de.welraren.it.verdiredesign

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
