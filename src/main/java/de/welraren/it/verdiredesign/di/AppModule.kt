/*
 * Declares the Koin dependency graph: one shared instance each of platform resources, the
 * preferences DataStore, app preferences, Retrofit, and the news and contact services,
 * repositories and send use case, plus view models created fresh on every request.
 */
package de.welraren.it.verdiredesign.di

import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import de.welraren.it.verdiredesign.MainViewModel
import de.welraren.it.verdiredesign.backend.contact.ContactApiService
import de.welraren.it.verdiredesign.backend.contact.ContactRepository
import de.welraren.it.verdiredesign.backend.contact.SendContactFormUseCase
import de.welraren.it.verdiredesign.backend.news.NewsRepository
import de.welraren.it.verdiredesign.backend.news.NewsService
import de.welraren.it.verdiredesign.backend.news.provideRetrofit
import de.welraren.it.verdiredesign.prefs.AppPreferences
import de.welraren.it.verdiredesign.ui.screens.home.HomeViewModel
import de.welraren.it.verdiredesign.ui.screens.onboarding.OnboardingViewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val appModule =
    module {
        // Koin builds each single lazily on its first lookup, so the order of these lines does not
        // set construction order.
        single<Resources> { provideResources() }
        single<DataStore<Preferences>> { provideDataStore() }
        single<AppPreferences> { provideAppPreferences() }
        single<Retrofit> { provideRetrofit() }
        single<NewsService> { provideNewsService() }
        single<NewsRepository> { provideNewsRepository() }
        single<ContactApiService> { provideContactApiService() }
        single<ContactRepository> { provideContactRepository() }
        single<SendContactFormUseCase> { provideSendContactFormUseCase() }
        // A factory rather than a single means every injection gets a new view model, so no state
        // is shared between requesters.
        factory<MainViewModel> { provideMainViewModel() }
        factory<OnboardingViewModel> { provideOnboardingViewModel() }
        factory<HomeViewModel> { provideHomeViewModel() }
    }
