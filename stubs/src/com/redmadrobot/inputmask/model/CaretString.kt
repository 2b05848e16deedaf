// Stand-in for the phone-mask library (input masks), which no registry serves: only the members the app calls.
package com.redmadrobot.inputmask.model

/**
 * Stand-in for input-mask-android (RedMadRobot), which no registry here serves: text with a caret
 * position, and which way the caret moves (FORWARD with autocomplete: fixed characters after the
 * last entered one are added).
 */
data class CaretString(val string: String, val caretPosition: Int, val caretGravity: CaretGravity) {
    sealed class CaretGravity {
        class FORWARD(val autocomplete: Boolean) : CaretGravity()
        class BACKWARD(val autoskip: Boolean) : CaretGravity()
    }
}
