package config.endpoint;

public final class ConsumerUrlProvider implements ApiConfig {
    public ConsumerUrlProvider() {
    }

    @Override
    public final String getBaseUrl() {
        return "https://api.shop.example/";
    }
}
