package rpc;

import Ud.d_2;

import java.io.Serializable;

/**
 * The continuation is a raw d_2, so its result type is unchecked.
 */
public interface RequestSender {
    Serializable send(
            final String request,
            final d_2 continuation
    );
}
