package app.repository;

import api.client.ServiceFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import order.Order;
import order.Receipt;
import order.TimeWindows;

import app.checkout.Checkout;
import app.checkout.Notice;
import app.checkout.Payment;

import payment.PaymentType;

import app.model4.IntPair;

import delivery.CatalogResult;

import errors.ApiFailure;

import java.io.Serializable;

/**
 * Methods taking a Continuation are Kotlin suspend functions seen from Java. The returned Object
 * is either the result or the coroutine-suspended marker.
 */
public interface OrderRepository {

    Object getConfirmation(Continuation<? super Notice> continuation);

    Object payWithCard(String orderId, double amount, PaymentType paymentType, String details, Continuation<? super Payment> continuation) throws ApiFailure;

    Object checkPaymentStatus(Order order, Continuation<? super Checkout> continuation);

    Object sendPayment(String orderId, double amount, String details, Continuation<? super Payment> continuation);

    Object submitFeedback(ServiceFactory service, Continuation<? super Unit> continuation);

    Object fetchOrderStatus(CatalogResult catalogService, Continuation<? super TimeWindows> continuation);

    Object loadOrder(Order order, Continuation<? super Receipt> continuation);

    Object findOrder(String orderId, Continuation<? super Receipt> continuation);

    /**
     * These three use a raw Continuation, so the result's type is known only as Serializable and
     * callers must cast it.
     */
    Serializable saveCard(String number, IntPair date, Continuation continuation);

    Serializable saveOrder(IntPair pair, Continuation continuation);

    Serializable cancelOrder(Order order, Continuation continuation);
}
