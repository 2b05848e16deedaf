package app.order3;

/** The parameter of a use case that builds a link; OrderIdParam carries the order id. */
public abstract class ServiceMode {
}
