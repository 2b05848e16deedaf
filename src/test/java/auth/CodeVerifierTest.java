/*
 * Checks CodeVerifier.confirmCode with an AuthApi that records the number a code was requested
 * for. A masked number with the expected digit count reaches generateUserCode as bare digits. Too
 * few digits, or a null number, is refused with PhoneAuthException before any request is made.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.auth.AuthApi;
import auth.error.PhoneAuthException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Test;

/** The sign-in step that asks for an SMS code: the number must have the country's digit count. */
public class CodeVerifierTest {
    /** Records the number the code was requested for. */
    static final class RecordingAuthApi implements AuthApi {
        /**
         * Stays null until generateUserCode runs, so assertNull shows that no code was requested.
         */
        String requestedFor;

        @Override public boolean isAuthorized() { return false; }
        @Override public void clearSession() { }
        /**
         * From Java, Kotlin suspend functions take a Continuation and return their result.
         * Returning Unit.INSTANCE completes them without suspending.
         */
        @Override public Object verifyPhoneNumber(String code, String phone, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object generateUserCode(String phone, Continuation<? super Unit> c) {
            requestedFor = phone;
            return Unit.INSTANCE;
        }
    }

    @Test
    public void requestsTheCodeForTheDigitsOfAMaskedNumber() {
        RecordingAuthApi api = new RecordingAuthApi();
        // "+7 (900) 123-45-67" is stripped to "79001234567": 11 digits, which matches the length
        // of 11.
        new CodeVerifier(api).confirmCode("+7 (900) 123-45-67", 11, null);
        assertEquals("79001234567", api.requestedFor);
    }

    @Test
    public void aNumberWithTheWrongDigitCountIsRefused() {
        RecordingAuthApi api = new RecordingAuthApi();
        // "+7 (900) 123-45" holds only 9 of the 11 digits required.
        assertThrows(PhoneAuthException.class, () -> new CodeVerifier(api).confirmCode("+7 (900) 123-45", 11, null));
        assertThrows(PhoneAuthException.class, () -> new CodeVerifier(api).confirmCode(null, 11, null));
        assertNull(api.requestedFor);
    }
}
