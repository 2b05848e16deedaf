package model

/**
 * The answer to a sign-in start (the code request); the sign-in presenter keeps a mapper of it but
 * maps nothing through it: CodeVerifier drops the answer.
 */
class AuthStartResponse {
    class ResponseMapper
}
