package config.endpoint;

/**
 * Where the app's backend lives. The providers read the base URL once, when they build a client.
 */
public interface ApiIntegration {
    String getBaseUrl();
}
