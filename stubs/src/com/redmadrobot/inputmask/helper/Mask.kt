// Stand-in for the phone-mask library (input masks), which no registry serves: only the members the app calls.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

/**
 * Stand-in for input-mask-android's Mask (see CaretString): a format such as
 * "+7 ([000]) [000]-[00]-[00]", where [0] is a required digit and [9] an optional one, and every
 * character outside brackets is fixed. Input characters that equal the next fixed character are
 * taken as it, other fixed characters are inserted; digits fill the slots, other characters are
 * skipped. Custom notations are not supported.
 */
class Mask(private val format: String, customNotations: List<Any>) {

    class Result(val formattedText: CaretString, val extractedValue: String, val complete: Boolean)

    private sealed class Token {
        class Fixed(val char: Char) : Token()
        class Digit(val required: Boolean) : Token()
    }

    private val tokens: List<Token> = buildList {
        var inSlot = false
        for (c in format) {
            when {
                c == '[' -> inSlot = true
                c == ']' -> inSlot = false
                inSlot -> add(Token.Digit(c == '0'))
                else -> add(Token.Fixed(c))
            }
        }
    }

    fun apply(text: CaretString): Result {
        val autocomplete = (text.caretGravity as? CaretString.CaretGravity.FORWARD)?.autocomplete ?: false
        val input = text.string
        val out = StringBuilder()
        val value = StringBuilder()
        var i = 0
        var complete = true
        var pendingFixed = StringBuilder()
        for (token in tokens) {
            when (token) {
                is Token.Fixed -> {
                    if (i < input.length && input[i] == token.char) i++
                    pendingFixed.append(token.char)
                }
                is Token.Digit -> {
                    while (i < input.length && !input[i].isDigit()) i++
                    if (i >= input.length) {
                        if (token.required) complete = false
                        break
                    }
                    out.append(pendingFixed)
                    pendingFixed = StringBuilder()
                    out.append(input[i])
                    value.append(input[i])
                    i++
                }
            }
        }
        if (autocomplete || complete) out.append(pendingFixed)
        val formatted = out.toString()
        return Result(CaretString(formatted, formatted.length, text.caretGravity), value.toString(), complete)
    }
}
