package app.session2;

import kotlin.coroutines.Continuation;
import order.ServingType;
import order.Order;

import payment.PaymentType;

import java.util.Date;

public interface AuthStorage {

    void setToken(String token);

    void setCounter(Integer integer);

    void setDevice(String deviceId);

    int getCounter();

    String getPhone();

    void saveDish(PaymentType paymentType);

    /**
     * Takes a continuation and returns Object, not Order, so the returned value cannot be assumed
     * to be the order itself.
     */
    Object loadOrder(Continuation<? super Order> continuation);

    void saveCountry(ServingType country);

    ServingType getCountry();

    void setLogin(String login);

    void setCode(String leads);

    void setEmail(String email);

    void setStage(int value);

    void setDeadline(Date value);

    Date getDeadline();

    void markShown();

    void resetTimer();

    void clear();

    /** Drops the promo code and the gift product it brought. */
    void removePromocode();

    /** The cash the customer will pay with (kept only for cash orders). */
    void setCashAmount(Integer value);
}
