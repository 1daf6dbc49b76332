/*
 * Hosts the app's whole Compose UI. On create it asks for the notification permission, then wraps
 * the content from MainActivityOnCreateContent in the app theme. The view model is created lazily
 * by ViewModelLazy from providers given this activity and its Koin scope, so the composed content
 * reads its state from that one instance.
 */
package de.welraren.it.verdiredesign

import android.Manifest
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import de.welraren.it.verdiredesign.ui.theme.VerdiRedesignTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class MainActivity : ComponentActivity() {
    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainActivityViewModelStoreProvider(this),
        MainActivityViewModelFactoryProvider(this, null, null, getKoinScope())
    )

    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * starts. The answer goes to MainActivityNotificationPermissionCallback.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        MainActivityNotificationPermissionCallback
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        setContent {
            VerdiRedesignTheme {
                MainActivityOnCreateContent(this).invoke()
            }
        }
    }
}
