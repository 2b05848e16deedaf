package auth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.auth.AuthApi;

import auth.error.PhoneAuthException;

import org.jetbrains.annotations.NotNull;

import java.util.regex.Pattern;

public final class CodeVerifier {

    @NotNull
    public final AuthApi client;

    public CodeVerifier(@NotNull AuthApi client) {
        this.client = client;
    }

    public final Object confirmCode(String code,
                                    int length,
                                    @NotNull Continuation<? super Unit> continuation) {
        // Only digits are counted and sent: "12 34" passes for length 4 and is sent as "1234".
        Pattern compile = Pattern.compile("[^0-9]");
        String replace = "";
        // The code must consist of exactly the expected number of digits.
        if (code == null || compile.matcher(code).replaceAll(replace).length() != length) {
            throw new PhoneAuthException();
        }
        Object object = this.client.generateUserCode(compile.matcher(code).replaceAll(replace), continuation);
        // Passes the suspension marker up; otherwise returns Unit.INSTANCE, ignoring verifyCode's result.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
