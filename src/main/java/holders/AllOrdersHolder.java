package holders;

import app.repository.OrderRepository;
import kotlin.jvm.internal.Intrinsics;

/** The banners' "all orders" use case: the order repository whose history pages it reads. */
public final class AllOrdersHolder {
    public final OrderRepository repository;

    public AllOrdersHolder(OrderRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
