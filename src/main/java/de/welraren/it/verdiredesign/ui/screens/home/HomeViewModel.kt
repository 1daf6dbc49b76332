/*
 * Holds the home screen's state as StateFlows: the news list with its loading and error flags, the
 * contact form with its send outcome, and the selected tab. Each private MutableStateFlow is
 * written only inside this class and exposed through a read-only view. News loading starts once,
 * from init. Form edits replace the whole ContactFormViewData through copy. sendContactForm
 * validates the email, then either opens the success dialog or fills sendError, and dismissDialog
 * closes the dialog and empties the form.
 */
package de.welraren.it.verdiredesign.ui.screens.home

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.welraren.it.verdiredesign.backend.contact.ContactFormData
import de.welraren.it.verdiredesign.backend.contact.SendContactFormUseCase
import de.welraren.it.verdiredesign.backend.news.NewsItem
import de.welraren.it.verdiredesign.backend.news.NewsRepository
import de.welraren.it.verdiredesign.R
import de.welraren.it.verdiredesign.ui.screens.home.contact.ContactFormViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val resources: Resources,
    private val sendContactFormUseCase: SendContactFormUseCase,
    private val newsRepository: NewsRepository
) : ViewModel() {

    // News State
    private val _newsItemsList = MutableStateFlow<List<NewsItem>>(emptyList())
    val newsItemsList: StateFlow<List<NewsItem>> = _newsItemsList.asStateFlow()

    // Loading and Error State (for news)
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Null while no news error is pending; a successful load resets it to null.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    // Contact Form State
    private val _contactFormData = MutableStateFlow(ContactFormViewData())
    val contactFormData: StateFlow<ContactFormViewData> = _contactFormData.asStateFlow()

    private val _showSuccessDialog = MutableStateFlow(false)
    val showSuccessDialog: StateFlow<Boolean> = _showSuccessDialog.asStateFlow()

    /**
     * Null after a successful send. After a failure it holds the exception message, or an empty
     * string when the message is null, so an empty string still signals failure.
     */
    private val _sendError = MutableStateFlow<String?>(null)
    val sendError: StateFlow<String?> = _sendError.asStateFlow()

    /**
     * Only sendContactForm sets this to true, for an invalid address; updateEmail clears it once
     * the address is non-blank.
     */
    private val _isEmailError = MutableStateFlow(false)
    val isEmailError: StateFlow<Boolean> = _isEmailError.asStateFlow()

    // Navigation State
    private val _currentTab = MutableStateFlow(BottomNavItems.first().route)
    val currentTab: StateFlow<String> = _currentTab.asStateFlow()

    init {
        loadNews()
    }

    fun setCurrentTab(route: String) {
        _currentTab.value = route
    }

    fun updateBetrieb(value: String) {
        _contactFormData.value = _contactFormData.value.copy(betrieb = value)
    }

    fun updateStandort(value: String) {
        _contactFormData.value = _contactFormData.value.copy(standort = value)
    }

    fun updateName(value: String) {
        _contactFormData.value = _contactFormData.value.copy(name = value)
    }

    fun updateEmail(value: String) {
        _contactFormData.value = _contactFormData.value.copy(email = value)
        // Typing clears the flag even while the address is still invalid; it is raised again only
        // on the next send attempt.
        if (_contactFormData.value.email.isNotBlank()) {
            _isEmailError.value = false
        }
    }

    fun updateBetreff(value: String) {
        _contactFormData.value = _contactFormData.value.copy(betreff = value)
    }

    fun updateText(text: String) {
        // Longer input is dropped whole rather than truncated, so a paste that would make 501
        // characters leaves the previous text unchanged.
        if (text.length <= 500) {
            _contactFormData.value = _contactFormData.value.copy(text = text)
        }
    }

    fun dismissDialog() {
        _showSuccessDialog.value = false
        // Because the reset happens here, a successfully sent form stays filled until the dialog
        // is dismissed.
        clearForm()
    }

    fun clearSendError() {
        _sendError.value = null
    }

    fun sendContactForm() {
        if (isValidEmail()) {
            viewModelScope.launch {
                val formData = ContactFormData(
                    name = _contactFormData.value.name,
                    email = _contactFormData.value.email,
                    ueberschrift = resources.getString(R.string.send_contact_form_subject) + " " + _contactFormData.value.betreff,
                    standort = _contactFormData.value.standort,
                    betrieb = _contactFormData.value.betrieb,
                    anliegen = _contactFormData.value.text,
                    ansprechpartnerEmail = resources.getString(R.string.send_contact_form_mail)
                )
                val result = sendContactFormUseCase(formData)
                // On failure no dialog opens, the error is set and the form keeps its contents.
                if (result.isSuccess) {
                    _showSuccessDialog.value = true
                }
                // This also runs after a success, which clears any earlier send error.
                _sendError.value = result.exceptionOrNull()?.let { it.message.orEmpty() }
            }
        } else {
            _isEmailError.value = !isValidEmail()
        }
    }

    private fun loadNews() {
        viewModelScope.launch {
            _isLoading.value = true
            val result = newsRepository.getNews()
            if (result.isSuccess) {
                // A success that carries null still yields an empty list.
                _newsItemsList.value = result.getOrNull() ?: emptyList()
                _error.value = null
            } else {
                // On failure the earlier list stays shown, and a null message falls back to the
                // localized loading error.
                _error.value = result.exceptionOrNull()?.message ?: resources.getString(R.string.news_loading_error)
            }
            _isLoading.value = false
        }
    }

    private fun clearForm() {
        _contactFormData.value = ContactFormViewData()
    }

    private fun isValidEmail(): Boolean {
        return _contactFormData.value.email.matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"))
    }
}
