package rpc;

import kotlin.coroutines.Continuation;
import java.io.Serializable;

/**
 * The continuation is a raw Continuation, so its result type is unchecked.
 */
public interface RequestSender {
    Serializable send(
            final String request,
            final Continuation continuation
    );
}
