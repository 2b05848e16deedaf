package network;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.TrackGroup;
import okhttp3.MultipartBody;
import okhttp3.MediaType;
import okhttp3.Request;
import callbacks.UploadCallback;

import java.io.File;

import If.y_2;

import Sb.B_2;
import Sb.n_2;

import upload.Uploader;

/**
 * Both fields are untyped, and each method casts them differently: uploadFile needs AuthState and
 * File, b needs DefaultTrackSelector.Parameters and int[], and d needs t9.i_2 and Iterable. An instance only supports
 * the methods that match what it was built with.
 */
public final class FileUploadTask implements DefaultTrackSelector.g_2.a_2, v9.b_2.a_2 {
    public final Object owner;
    public final Object file;

    public FileUploadTask(Object owner, Object file) {
        this.owner = owner;
        this.file = file;
    }

    /**
     * Sends a multipart POST request that uploads the file.
     * @param callback notified of the outcome of the upload.
     */
    public void uploadFile(Uploader.Callback callback) {
        AuthState auth = (AuthState) owner;
        // A missing token is reported through the callback rather than by sending an
        // unauthenticated request.
        if (auth.authToken == null) {
            callback.onError(new IllegalStateException("uploadFile called with null auth token"));
            return;
        }
        MultipartBody.a_2 multipartBodyBuilder = new MultipartBody.a_2();
        multipartBodyBuilder.b(MultipartBody.f);
        File file = (File) this.file;
        multipartBodyBuilder.c.add(MultipartBody.c_2.a_2.a("fileUpload", file.getName(),
                new y_2(MediaType.a_2.b("text/plain"), file)));
        MultipartBody body = multipartBodyBuilder.a();
        Request.a_2 requestBuilder = new Request.a_2();
        requestBuilder.a("Authorization", "Bearer " + auth.authToken);
        requestBuilder.g(ApiConfig.current.uploadUrl);
        requestBuilder.e("POST", body);
        Request request = requestBuilder.b();

        try {
            auth.store.httpClient.a(request).q(new UploadCallback(auth, callback));
        } catch (Exception e_0) {
            callback.onError(e_0);
        }
    }

    @Override
    public B_2 b(int index, TrackGroup tiles, int[] decodeSizes) {
        int decodeSize_i = ((int[]) file)[index];

        /* Find the smallest pixel count of a track that still nearly fills the viewport. */
        int maxSize = Integer.MAX_VALUE;
        DefaultTrackSelector.Parameters config = (DefaultTrackSelector.Parameters) owner;
        int viewportWidth = config.i, viewportHeight = config.j;
        // If a viewport side is Integer.MAX_VALUE, the search is skipped and maxSize stays
        // unbounded, so every track is marked.
        if (viewportWidth < Integer.MAX_VALUE && viewportHeight < Integer.MAX_VALUE) {
            for (int i_0 = 0; i_0 < tiles.a; i_0++) {
                Format size = tiles.d[i_0];
                // Tracks without positive dimensions cannot set the cap.
                if (size.q <= 0 || size.r <= 0) {
                    continue;
                }

                // Swap the viewport sides when its orientation may change and differs from the track's.
                int displayWidth = viewportWidth;
                int displayHeight = viewportHeight;
                if (config.k && (size.q > size.r) != (viewportWidth > viewportHeight)) {
                    displayWidth = viewportHeight;
                    displayHeight = viewportWidth;
                }

                // Largest area with the track's aspect ratio that fits in the display area.
                int rotatedDisplayWidth;
                int rotatedDisplayHeight;
                // Cross-multiplying compares aspect ratios without division. For example, a
                // 1920x1080 track in a 1000x1000 area gives 1920000 >= 1080000, so the area's
                // width bounds the fit.
                if (size.q * displayHeight >= size.r * displayWidth) {
                    rotatedDisplayWidth = displayWidth;
                    rotatedDisplayHeight = Util.f(size.r * displayWidth, size.q);
                } else {
                    rotatedDisplayWidth = Util.f(size.q * displayHeight, size.r);
                    rotatedDisplayHeight = displayHeight;
                }

                // The track counts when it covers nearly all of that area in both directions.
                float fillThreshold = 0.98f;
                int pixelCount = size.q * size.r;
                // For example, with a 1280x720 fit the thresholds are (int)1254.4 = 1254 and
                // (int)705.6 = 705, so a 1280x720 track qualifies. The smallest qualifying pixel
                // count becomes the cap.
                if (size.q >= (int) (rotatedDisplayWidth * fillThreshold)
                        && size.r >= (int) (rotatedDisplayHeight * fillThreshold)
                        && pixelCount < maxSize) {
                    maxSize = pixelCount;
                }
            }
        }


        /* Build one entry per track, marking those no larger than maxSize. */
        n_2.a_2 sizes = new n_2.a_2<>();
        for (int i_1 = 0; i_1 < tiles.a; i_1++) {
            int tileMaxSize = tiles.d[i_1].b();
            // A -1 from b() never passes a cap and is marked only when no cap was found.
            boolean largeEnough = maxSize == Integer.MAX_VALUE || (tileMaxSize != -1 && tileMaxSize <= maxSize);
            sizes.b(new DefaultTrackSelector.VideoTrackInfo(index, tiles, i_1, config, decodeSizes[i_1], decodeSize_i, largeEnough));
        }
        return sizes.f();
    }

    @Override
    public Object d() {
        ((t9.i_2) owner).c.c((Iterable) file);
        return null;
    }
}
