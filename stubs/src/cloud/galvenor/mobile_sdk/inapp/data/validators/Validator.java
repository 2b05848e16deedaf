// Stand-in for the CRM/push SDK's validator interface for in-app config values, which no registry serves.
package cloud.galvenor.mobile_sdk.inapp.data.validators;

public interface Validator<T> {
    boolean isValid(T item);
}
