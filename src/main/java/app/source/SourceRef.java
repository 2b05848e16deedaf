/*
 * Pairs a SourceType with a required string value; the type itself is not null-checked.
 * SourceType.getEntries returns an entry list built once from its four constants.
 */
package app.source;

import app.common.CommonUtils;

public final class SourceRef {
    public final SourceType source;
    public final String value;

    public SourceRef(SourceType source, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.source = source;
        this.value = value;
    }

    public enum SourceType {
        DISH,
        HTTP,
        STORIES,
        PROFILE;

        private static final kotlin.enums.EnumEntries ENTRIES = CommonUtils.enumEntriesOf(values());

        public static kotlin.enums.EnumEntries<SourceType> getEntries() {
            return ENTRIES;
        }
    }
}
