package util.text;

/**
 * The last step of a generated toString: append the last int field and the closing character.
 */
public final class ConfigFormatter {
    private ConfigFormatter() {
    }

    public static String appendIntField(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
