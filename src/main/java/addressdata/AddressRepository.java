package addressdata;

import app.data3.RemoteDataSource;

/**
 * Holds the one RemoteDataSource it was built with (what the merged DI factory app.language.ServiceProvider
 * builds for it), exposed as source.
 */
public final class AddressRepository {
    public final RemoteDataSource source;

    public AddressRepository(RemoteDataSource addressApi) {
        this.source = addressApi;
    }
}
