package app.remote3;

import customermodel.Customer;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

public interface CustomerRemoteSource {
    Serializable fetchCustomerSerialized(String customerId, Continuation continuation);

    /**
     * Suspend-style signature: returns the Customer, or COROUTINE_SUSPENDED and resumes completion
     * later.
     */
    Object fetchCustomer(String id, Continuation<? super Customer> completion);
}
