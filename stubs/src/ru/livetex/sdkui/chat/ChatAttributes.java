// Stand-in for the LiveTex chat SDK's visitor attributes, which no registry serves.
package ru.livetex.sdkui.chat;

/** Any attribute may be null when the app could not load it. */
public final class ChatAttributes {
    public final String login;
    public final String phone;
    public final String lastOrderNumber;
    public final String city;
    public final String os;
    public final String appVersion;
    public final String appName;
    public final String device;
    public final String tag;

    public ChatAttributes(String login, String phone, String lastOrderNumber, String city, String os,
                          String appVersion, String appName, String device, String tag) {
        this.login = login;
        this.phone = phone;
        this.lastOrderNumber = lastOrderNumber;
        this.city = city;
        this.os = os;
        this.appVersion = appVersion;
        this.appName = appName;
        this.device = device;
        this.tag = tag;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        String[][] rows = {{"login", login}, {"phone", phone}, {"last order", lastOrderNumber}, {"city", city},
                {"os", os}, {"app version", appVersion}, {"app", appName}, {"device", device}, {"tag", tag}};
        for (String[] row : rows) {
            if (row[1] != null) {
                text.append(text.length() == 0 ? "" : "\n").append(row[0]).append(": ").append(row[1]);
            }
        }
        return text.toString();
    }
}
