/*
 * Checks how LinkedTextFormatter.joinErrorItems builds the consent sentence from a LegalDocument's
 * phrases: a fixed lead-in, then the phrase texts joined with commas, with "and" only before the
 * last. It runs under Robolectric because the formatter is given an application through
 * CommonUtils.
 */
package app.text

import android.app.Application
import app.catalog.model.LegalDocument
import app.catalog.model.LinkPhrase
import app.common.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The consent sentence under the phone field: the legal documents joined as one phrase each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class LinkedTextFormatterTest {
    @Before
    fun setUp() {
        // Hands CommonUtils the Robolectric application before each test, ahead of any formatting
        // call.
        CommonUtils.application = RuntimeEnvironment.getApplication()
    }

    /**
     * Each phrase's text is its name. The link URL does not appear in the expected sentence, so
     * only the text matters here.
     */
    private fun documents(vararg names: String) =
        LegalDocument(names.map { LinkPhrase(it, "https://docs.example/$it") })

    @Test
    fun twoDocumentsAreJoinedWithAnd() {
        assertEquals("By continuing you accept terms and privacy", LinkedTextFormatter.joinErrorItems(documents("terms", "privacy")))
    }

    @Test
    fun threeOrMoreGetTheConnectorOnlyBeforeTheLast() {
        assertEquals(
            "By continuing you accept terms, privacy and offer",
            LinkedTextFormatter.joinErrorItems(documents("terms", "privacy", "offer")),
        )
    }
}
