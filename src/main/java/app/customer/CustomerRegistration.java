/*
 * Validates a customer record and hands it to CustomerApi.updateCustomer as a Kotlin suspending
 * call only when every check passes. The missing-field checks and the e-mail format check all add
 * to one ApiError, so a caller sees every problem at once rather than just the first. Any
 * throwable, including that ApiError, is rethrown unchanged without a checked-exception
 * declaration.
 */
package app.customer;

import kotlin.text.StringsKt;
import errors.ApiError;
import errors.InvalidEmail;
import errors.MissingPassword;
import errors.MissingSettings;
import errors.MissingUpdatedAt;
import errors.OrderWarning;

import account.Account;

import app.profile.data.DatedRecord;

import app.validation.email.EmailBlocklist;

import customerapi.CustomerApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CustomerRegistration {
    public final CustomerApi customerApi;

    public CustomerRegistration(CustomerApi customerApi) {
        this.customerApi = customerApi;
    }

    /**
     * Returns CoroutineSingletons.COROUTINE_SUSPENDED when the update suspends and Unit when it
     * finishes at once; on a validation failure nothing is sent to the API.
     */
    public final Object validateAndSave(DatedRecord customer, Continuation<? super Unit> continuation) {
        try {
            ApiError error = new ApiError();
            Object blocklist = EmailBlocklist.blockedLocalParts;
            Account account = customer.account;
            // The value checked as the email here is account.firstName; a null account makes both
            // this check and the lastName check below record their errors.
            String email = account != null ? account.firstName : null;

            // Collect every field error before failing
            if (email == null) {
                error.errors.add(new OrderWarning());
            } if ((account != null ? account.lastName : null) == null) {
                // A null lastName records MissingPassword; the checks are separate ifs, so several
                // errors can be added in one pass.
                error.errors.add(new MissingPassword());
            } if (customer.settings == null) {
                error.errors.add(new MissingSettings());
            } if (customer.updatedAt == null) {
                error.errors.add(new MissingUpdatedAt());
            }

            // Email format check
            String token = customer.settings;
            // Starts as invalid and is cleared only when every nested check passes, so any failed
            // check or a null token records InvalidEmail. These checks read customer.settings (the
            // customer's e-mail), not the account email.
            boolean emailInvalid = true;
            if (token != null) {
                String emailRegex = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$";
                Pattern pattern = Pattern.compile(emailRegex, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(token);
                if (matcher.find()) {
                    if (!kotlin.text.StringsKt.contains(token, " ", false)) {
                        // Splitting on "@" gives the local part and the domain; any other number
                        // of pieces leaves the address invalid.
                        List emailParts = kotlin.text.StringsKt.split(token, new String[] { "@" }, false, 0);
                        if (emailParts.size() == 2) {
                            String local = kotlin.text.StringsKt.trim((String) emailParts.get(0)).toString();
                            String local_lower = local.toLowerCase(Locale.ROOT);
                            String domain_lower = kotlin.text.StringsKt.trim((String) emailParts.get(1)).toString().toLowerCase(Locale.ROOT);
                            // The local part is compared exactly after lowercasing, so "Name" and
                            // "name" hit the same blocklist entry.
                            if (!EmailBlocklist.blockedLocalParts.contains(local_lower)) {
                                Pattern numbers = Pattern.compile("^\\d+$");
                                // Rejects an all-digit local part such as "12345" and one shorter
                                // than three characters such as "ab".
                                if (!numbers.matcher(local_lower).matches() && local_lower.length() >= 3) {
                                    if (!StringsKt.endsWith(local_lower, ".", false)) {
                                        if (!StringsKt.startsWith(local_lower, ".", false)) {
                                            // A domain containing any blocked entry makes the address invalid
                                            boolean blocked = false;
                                            Iterable<String> blockedDomains = (Iterable) EmailBlocklist.blockedDomains;
                                            // Domain entries match as substrings of the lowercased
                                            // domain, not as whole labels; an empty blocklist
                                            // blocks nothing.
                                            if (!(blockedDomains instanceof Collection) || !((Collection) blockedDomains).isEmpty()) {
                                                Iterator<String> iterator = blockedDomains.iterator();
                                                while (iterator.hasNext()) {
                                                    String blockedDomain = (String) iterator.next();
                                                    if (kotlin.text.StringsKt.contains(domain_lower, blockedDomain, false)) {
                                                        blocked = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!blocked) {
                                                List domains = kotlin.text.StringsKt.split(domain_lower, new String[] { "." }, false, 0);
                                                if (domains.size() >= 2) {
                                                    // The first domain label needs at least two
                                                    // characters, so "a.com" fails. For
                                                    // "mail.example.com" the labels are mail, example
                                                    // and com, and this check passes.
                                                    if (((String) domains.get(0)).length() >= 2) {
                                                        CharSequence first_part = (CharSequence) domains.get(0);
                                                        Pattern numbers2 = Pattern.compile("^\\d+$");
                                                        // An all-digit first label such as "123.com" fails.
                                                        // So does a domain with an empty label such as
                                                        // "mail..com", which the pattern above would accept.
                                                        if (!numbers2.matcher(first_part).matches() && !kotlin.text.StringsKt.contains(domain_lower, "..", false)) {
                                                            emailInvalid = false;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (emailInvalid) {
                error.errors.add(new InvalidEmail());
            }

            // Thrown only after every check has run, carrying all collected errors.
            if (!error.errors.isEmpty()) {
                throw error;
            }


            // Reached only for a fully valid record; the continuation is passed through so that
            // the API call can resume the caller.
            Object result = customerApi.updateCustomer(customer, continuation);
            // Suspended: the caller is resumed later
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows unchanged, so the ApiError from above reaches the caller as itself, not
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin does
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
