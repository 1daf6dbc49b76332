/*
 * Factory functions that Koin definitions call to build the app's objects. Those declared on Scope
 * resolve each constructor argument with get(), by parameter type, so every such type must be
 * declared in the same Koin graph. The Android context supplies resources and the preferences
 * file, and a Retrofit from the graph supplies the news service.
 */
package de.welraren.it.verdiredesign.di

import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import de.welraren.it.verdiredesign.MainViewModel
import de.welraren.it.verdiredesign.backend.contact.ContactApiService
import de.welraren.it.verdiredesign.backend.contact.ContactRepository
import de.welraren.it.verdiredesign.backend.contact.ContactRepositoryImpl
import de.welraren.it.verdiredesign.backend.contact.RetrofitClient
import de.welraren.it.verdiredesign.backend.contact.SendContactFormUseCase
import de.welraren.it.verdiredesign.backend.news.NewsRepository
import de.welraren.it.verdiredesign.backend.news.NewsService
import de.welraren.it.verdiredesign.prefs.AppPreferences
import de.welraren.it.verdiredesign.ui.screens.home.HomeViewModel
import de.welraren.it.verdiredesign.ui.screens.onboarding.OnboardingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import retrofit2.Retrofit

fun Scope.provideResources(): Resources = androidContext().resources

/**
 * The factory opens the preferences file named settings. DataStore allows only one active instance
 * per file in a process, so this must be declared as a single.
 */
fun Scope.provideDataStore(): DataStore<Preferences> =
    PreferenceDataStoreFactory.create { androidContext().preferencesDataStoreFile("settings") }

fun Scope.provideAppPreferences() = AppPreferences(get())

/**
 * The base URL of the Retrofit in the graph decides where news requests go.
 */
fun Scope.provideNewsService(): NewsService = get<Retrofit>().create(NewsService::class.java)

fun Scope.provideNewsRepository() = NewsRepository(get())

/**
 * These two take no Scope and call no get(). The contact service comes straight from the
 * RetrofitClient object, not from the Retrofit in the graph.
 */
fun provideContactApiService(): ContactApiService = RetrofitClient.apiService

fun provideContactRepository(): ContactRepository = ContactRepositoryImpl()

fun Scope.provideSendContactFormUseCase() = SendContactFormUseCase(get())

fun Scope.provideMainViewModel() = MainViewModel(get())

fun Scope.provideOnboardingViewModel() = OnboardingViewModel(get(), get())

/**
 * The three get() calls are resolved by the types of HomeViewModel's three parameters.
 */
fun Scope.provideHomeViewModel() = HomeViewModel(get(), get(), get())
