/*
 * Plays a GIF by decoding one frame at a time through Glide requests on the shared decoder and
 * delivering each frame on the main looper at its scheduled time. loadNextFrame advances the
 * decoder and starts a request into a FrameTarget. When the bitmap arrives, the target posts a
 * ready message timed to the frame delay. The handler then calls onFrameReady, which swaps the
 * current frame, notifies listeners, posts the old frame for clearing and loops back to
 * loadNextFrame. The isRunning, isLoadingFrame and isCleared flags, plus pendingFrame, gate this
 * loop so that at most one frame loads at once.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.common.CommonUtils;

import bitmap.BitmapTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import engine.DiskCacheStrategy;

import gifdecoder.GifDecoder;
import gifdecoder.StandardGifDecoder;

import imageutil.Util;

import load.Transformation;

import pool.BitmapPool;

import request.RequestOptions;

import signature.ObjectKey;

import target.CustomTarget;

import java.util.ArrayList;

public final class GifFrameLoader
{
    /**
     * Holds FrameListener instances, notified last to first whenever a new frame becomes current.
     */
    public final ArrayList callbacks;
    public final RequestManager requestManager;
    public final Handler handler;
    public final BitmapPool bitmapPool;
    public RequestBuilder<Bitmap> requestBuilder;
    public final GifDecoder gifDecoder;
    public boolean isCleared;
    public boolean isRunning;
    public boolean isLoadingFrame;
    /**
     * A frame that finished while stopped; the next loadNextFrame delivers it instead of decoding
     * another.
     */
    public FrameTarget pendingFrame;
    public FrameTarget currentFrame;
    public FrameTarget loadingFrame;
    public int frameWidth;
    public int bitmapSize;
    /**
     * Initial bitmap kept until the first decoded frame is shown, then returned to bitmapPool.
     */
    public Bitmap firstFrame;
    public int frameHeight;
    public Transformation<Bitmap> transformation;

    /**
     * A listener that's notified every time a frame is available.
     */
    public interface FrameListener
    {
        void onFrameAvailable();
    }

    /**
     * Each frame request skips the disk and memory caches, uses the animation pool and is sized to
     * width by height, so every frame is decoded fresh.
     */
    public GifFrameLoader(final Glide glide,
                          final StandardGifDecoder gifDecoder,
                          final int width,
                          final int height,
                          final BitmapTransformation frameTransformation,
                          final Bitmap firstFrame)
    {

        final BitmapPool bitmapPool = glide.a;
        final RequestManager requestManager = Glide
                .with(glide.c.getBaseContext());
        final RequestBuilder<Bitmap> baseRequestBuilder = Glide
                .with(glide.c.getBaseContext()).as(Bitmap.class)
                .apply(RequestManager.k);

        final RequestOptions diskCacheStrategyOverride = (RequestOptions) new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .useAnimationPool();
        final RequestBuilder<Bitmap> requestBuilder = baseRequestBuilder.apply(((RequestOptions) diskCacheStrategyOverride.skipMemoryCache())
                .override(width, height));

        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        this.handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = bitmapPool;
        this.requestBuilder = requestBuilder;
        this.gifDecoder = gifDecoder;

        // Called last because it layers the transformation onto requestBuilder, which must already
        // be assigned.
        this.setFrameTransformation(frameTransformation, firstFrame);
    }

    public final void loadNextFrame()
    {
        if (!isRunning || isLoadingFrame)
        {
            return;
        }
        int delay;
        if (pendingFrame != null)
        {
            FrameTarget next = pendingFrame;
            pendingFrame = null;
            onFrameReady(next);
            return;
        }

        isLoadingFrame = true;
        // Read the delay before advancing to the next frame.
        delay = gifDecoder.getNextDelay();
        // Example: uptime 5000 and delay 100 give targetTime 5100. The finished frame is posted
        // for 5100, so a 30 ms decode still waits until then, while a slower decode is handled as
        // soon as it ends.
        long targetTime = SystemClock.uptimeMillis() + (long) delay;

        gifDecoder.advance();
        loadingFrame = new FrameTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);

        // A random signature gives each request its own cache key, so requests for the same
        // decoder object don't share a cached result.
        RequestBuilder<Bitmap> requestBuilder = this.requestBuilder
                .apply((RequestOptions) new RequestOptions()
                        .signature(new ObjectKey(Math.random())))
                .load(gifDecoder);

        requestBuilder.D(loadingFrame, requestBuilder);
    }

    public final void onFrameReady(FrameTarget frame)
    {
        // Reset before the checks so the loadNextFrame call at the end is not blocked.
        isLoadingFrame = false;
        if (isCleared)
        {
            handler.obtainMessage(FrameHandlerCallback.FRAME_CLEARED_MSG, frame).sendToTarget();
            return;
        }

        if (!isRunning)
        {
            pendingFrame = frame;
            return;
        }

        // A null resource means the load was cleared before delivery; the frame is skipped but
        // loading continues.
        if (frame.resource != null)
        {
            if (firstFrame != null)
            {
                bitmapPool.put(firstFrame);
                firstFrame = null;
            }

            FrameTarget previous = currentFrame;
            currentFrame = frame;

            // Notify the listeners in reverse order.
            for (int i = callbacks.size() - 1; i >= 0; i--)
            {
                FrameListener cb = (FrameListener) callbacks.get(i);
                cb.onFrameAvailable();
            }
            if (previous != null)
            {
                // Clearing goes through the handler, so the old frame's request is cleared on a
                // later message, after listeners have moved to the new frame.
                handler.obtainMessage(FrameHandlerCallback.FRAME_CLEARED_MSG, previous).sendToTarget();
            }
        }

        loadNextFrame();
    }

    public final void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap firstFrame)
    {
        CommonUtils.checkNotNullWithMessage(transformation, "Argument must not be null");
        this.transformation = transformation;
        CommonUtils.checkNotNullWithMessage(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        this.requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation, true));
        this.bitmapSize = Util.getBitmapByteSize(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }

    public static final class FrameTarget extends CustomTarget<Bitmap>
    {
        public final Handler handler;
        public final int index;
        public final long targetTime;
        public Bitmap resource;

        public FrameTarget(Handler handler, int index, long targetTime)
        {
            super(Integer.MIN_VALUE, Integer.MIN_VALUE);
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public final void onResourceReady(Object resource)
        {
            this.resource = (Bitmap) resource;
            Message msg = handler.obtainMessage(FrameHandlerCallback.FRAME_READY_MSG, this);
            handler.sendMessageAtTime(msg, targetTime);
        }

        @Override
        public final void onLoadCleared(Drawable placeholder)
        {
            // Dropping the bitmap makes onFrameReady skip this frame if its ready message is still
            // queued.
            resource = null;
        }
    }

    public final class FrameHandlerCallback implements Handler.Callback
    {
        private static final int FRAME_READY_MSG = 1;
        private static final int FRAME_CLEARED_MSG = 2;

        @Override
        public final boolean handleMessage(Message msg)
        {
            // Ready messages return true; cleared messages release the target's request but return
            // false.
            if (msg.what == FRAME_READY_MSG)
            {
                onFrameReady((FrameTarget) msg.obj);
                return true;
            } else if (msg.what == FRAME_CLEARED_MSG)
            {
                FrameTarget target = (FrameTarget) msg.obj;
                requestManager.clear(target);
            }

            return false;
        }
    }
}
