package v4;

/**
 * The app's languages, each with the code it is stored under: Armenian is "hy" and Kazakh "kk".
 */
public enum IsoCode {
    EN_ISO("en"),
    AM_ISO("hy"),
    KZ_ISO("kk"),
    RU_ISO("ru");

    private final String code;

    IsoCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
