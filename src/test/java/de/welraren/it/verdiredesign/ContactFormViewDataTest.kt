/*
 * Checks ContactFormViewData.isFormValid: a form with all six fields filled is valid, while one
 * empty field or one whitespace-only field makes it invalid.
 */
package de.welraren.it.verdiredesign

import de.welraren.it.verdiredesign.ui.screens.home.contact.ContactFormViewData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContactFormViewDataTest {
    private val filled = ContactFormViewData("b", "s", "n", "e@example.org", "t", "x")

    @Test
    fun formIsValidOnlyWithNoBlankField() {
        assertTrue(filled.isFormValid())
        assertFalse(filled.copy(standort = "").isFormValid())
        assertFalse(filled.copy(text = "   ").isFormValid())
    }
}
