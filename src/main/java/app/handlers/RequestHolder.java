package app.handlers;

/** Holds the request type an in-app action handler resolves. */
public final class RequestHolder {
    private RequestHolder() {
    }

    /** The request an in-app message's action is resolved for (ActionHandler.resolve). */
    public static class ActionRequest {
    }
}
