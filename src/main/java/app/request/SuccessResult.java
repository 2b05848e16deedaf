/*
 * Value for a finished image load: the drawable, the request that produced it, its data source,
 * optional memory and disk cache keys, and two flags, all in final fields. equals and hashCode are
 * built from all seven fields. Two results created separately with matching fields therefore
 * compare equal.
 */
package app.request;

import android.graphics.drawable.Drawable;

import app.cache.MemoryCache;
import app.fetch.DataSource;
import app.util.Hashing;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class that holds the [Drawable] result of a successful image load operation.
 */
public final class SuccessResult extends ImageResult {

    public final Drawable drawable;
    public final ImageRequest request;
    public final app.fetch.DataSource dataSource;
    public final MemoryCache.Key memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(Drawable drawable, ImageRequest request, DataSource dataSource, MemoryCache.Key memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public ImageRequest getRequest() {
        return request;
    }

    /**
     * drawable, request and the cache keys use null-safe equality, dataSource is compared by
     * reference, and the two flags by value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SuccessResult)) {
            return false;
        }

        SuccessResult that = (SuccessResult) o;
        return Intrinsics.areEqual(drawable, that.drawable) &&
        Intrinsics.areEqual(request, that.request) &&
        dataSource == that.dataSource &&
        Intrinsics.areEqual(memoryCacheKey, that.memoryCacheKey) &&
        Intrinsics.areEqual(diskCacheKey, that.diskCacheKey) &&
        isSampled == that.isSampled &&
        isPlaceholderCached == that.isPlaceholderCached;
    }

    /**
     * drawable, request and dataSource must be non-null here, or this throws NullPointerException.
     * A null cache key adds 0 instead.
     */
    @Override
    public int hashCode() {
        int result = drawable.hashCode();
        result = 31 * result + request.hashCode();
        result = 31 * result + dataSource.hashCode();
        result = 31 * result + (memoryCacheKey != null ? memoryCacheKey.hashCode() : 0);
        result = 31 * result + (diskCacheKey != null ? diskCacheKey.hashCode() : 0);
        // isSampled is folded in through Hashing.HashUtils.combine. Then isPlaceholderCached adds
        // 1231 when true or 1237 when false, as given by Boolean.hashCode.
        result = Hashing.HashUtils.combine(31 * result, isSampled, 31);
        result = result + Boolean.hashCode(isPlaceholderCached);
        return result;
    }
}
