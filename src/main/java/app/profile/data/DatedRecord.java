/*
 * Immutable record that pairs an account with a settings string, a gender entity and a date; all
 * four public fields are set once in the constructor.
 */
package app.profile.data;

import account.Account;

import java.util.Date;

import customer.Customer.GenderEntity;

public final class DatedRecord {
    public final Account account;

    public final String settings;

    public final GenderEntity token;

    public final Date updatedAt;

    public DatedRecord(Account account, String str, GenderEntity genderEntity, Date date) {
        this.account = account;
        this.settings = str;
        this.token = genderEntity;
        this.updatedAt = date;
    }
}
