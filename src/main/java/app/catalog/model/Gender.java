/*
 * Defines the app's three gender values and converts each one to and from Customer.GenderEntity by
 * matching constant names. GenderMapper's overrides cast their Object argument and call the static
 * helpers.
 */
package app.catalog.model;

import app.common.CommonUtils;
import customer.Customer;
import app.mapping.EntityMapper2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum Gender {
    MALE,
    FEMALE,
    NOT_SET;

    /**
     * Built once when the enum class initializes; getEntries returns this same object on every
     * call.
     */
    private static final EnumEntries<Gender> $ENTRIES = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<Gender> getEntries() {
        return $ENTRIES;
    }

    public static final class GenderMapper extends EntityMapper2 {

        /**
         * Maps each constant to the one with the same name. The default branch throws
         * NoWhenBranchMatchedException and is reached only if a constant is added without a case
         * here.
         */
        public static Customer.GenderEntity toEntityGender(Gender gender) {
            Intrinsics.checkNotNullParameter(gender, "from");
            switch (gender) {
                case MALE:
                    return Customer.GenderEntity.MALE;
                case FEMALE:
                    return Customer.GenderEntity.FEMALE;
                case NOT_SET:
                    return Customer.GenderEntity.NOT_SET;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * The reverse of toEntityGender, with the same default-branch rule for a GenderEntity
         * constant that has no case.
         */
        public static Gender fromEntityGender(Customer.GenderEntity gender) {
            Intrinsics.checkNotNullParameter(gender, "from");
            switch (gender) {
                case MALE:
                    return Gender.MALE;
                case FEMALE:
                    return Gender.FEMALE;
                case NOT_SET:
                    return Gender.NOT_SET;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Both overrides cast, so a value of the wrong type throws ClassCastException.
         */
        @Override // app.mapping.EntityMapper2
        public final Object mapToEntity(Object obj) {
            return toEntityGender((Gender) obj);
        }

        @Override // app.mapping.EntityMapper2
        public final Object mapFromEntity(Object obj) {
            return fromEntityGender((Customer.GenderEntity) obj);
        }
    }
}
