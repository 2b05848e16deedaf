package authcode

import com.pelraro.feat.ui.auth.codeentry.AuthCodeView
import moxy.viewstate.MvpViewState

/**
 * View state of the code-entry screen; the view has no commands to replay.
 */
class AuthCodeViewState : MvpViewState<AuthCodeView>(), AuthCodeView
