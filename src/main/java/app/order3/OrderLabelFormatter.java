/*
 * Single-method contract that turns an OrderIdParam into a descriptive String.
 */
package app.order3;

public interface OrderLabelFormatter {

    String describe(OrderIdParam orderIdParam);
}
