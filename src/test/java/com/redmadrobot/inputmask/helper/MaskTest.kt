package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The phone mask stand-in formats the numbers the sign-in and profile screens show. */
class MaskTest {
    private val mask = Mask("+7 ([000]) [000]-[00]-[00]", emptyList())

    private fun format(text: String, autocomplete: Boolean = true) =
        mask.apply(CaretString(text, text.length, CaretString.CaretGravity.FORWARD(autocomplete)))

    @Test
    fun digitsFillTheSlotsAndTheFixedCharactersAreInsertedOrTaken() {
        assertEquals("+7 (900) 123-45-67", format("9001234567").formattedText.string)
        assertEquals("+7 (900) 123-45-67", format("79001234567").formattedText.string)
        assertEquals("+7 (900) 123-45-67", format("+7 (900) 123-45-67").formattedText.string)
        val result = format("+7 (900) 123-45-67")
        assertEquals("9001234567", result.extractedValue)
        assertTrue(result.complete)
    }

    @Test
    fun aPartNumberEndsAfterItsDigitsOrAtTheNextSlotWithAutocomplete() {
        assertEquals("+7 (900) ", format("900").formattedText.string)
        val partial = format("900", autocomplete = false)
        assertEquals("+7 (900", partial.formattedText.string)
        assertFalse(partial.complete)
    }
}
