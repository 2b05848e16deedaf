package app.orderreview;

/**
 * Passes the order number to the handler. The cast throws ClassCastException unless state is
 * OrderReadyToReview.
 */
public final class SheetTitleClickAction extends ee.n_2 implements de.a_2 {

    public final de.l_2<String, Qd.v_2> onClick;
    public final OrderState state;

    public SheetTitleClickAction(OrderState orderState, SheetActionHandler sheetActionHandler) {
        super(0);
        this.onClick = sheetActionHandler;
        this.state = orderState;
    }

    @Override
    public final Object invoke() {
        String orderNumber = ((OrderState.OrderReadyToReview) this.state).orderNumber;
        this.onClick.invoke(orderNumber);

        return Qd.v_2.a;
    }
}
