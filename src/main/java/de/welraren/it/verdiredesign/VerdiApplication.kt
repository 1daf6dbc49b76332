/*
 * Starts Koin once when the process starts. It passes the Android context and appModule so the
 * dependencies declared there can be injected, with Koin's logging going to Android's log.
 */
package de.welraren.it.verdiredesign

import android.app.Application
import de.welraren.it.verdiredesign.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class VerdiApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidLogger()
            androidContext(this@VerdiApplication)
            modules(appModule)
        }
    }
}
