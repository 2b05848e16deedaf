package config.endpoint;

public final class ConsumerUrlProvider implements ApiIntegration {
    public static final String BASE_URL_PROPERTY = "feat.baseUrl";

    public ConsumerUrlProvider() {
    }

    @Override
    public final String getBaseUrl() {
        // The one base-URL setting: runs and tests point the system property at the local backend.
        return System.getProperty(BASE_URL_PROPERTY, "https://api.shop.example/");
    }
}
