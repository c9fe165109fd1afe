/*
 * Gathers image-loading components into one object with final fields. The Builder takes optional
 * components, and build() gives each one left null a default before handing itself to the
 * constructor. The constructor copies those values, fixes pool size and priority at 3 with FIFO
 * queueing, and wraps the downloader in a network-blocking and a content-length decorator. Each
 * construction also switches logging off through the static LogUtils.writeLogs flag.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class ImageLoaderConfiguration {
    public final DiskCache diskCache;
    public final ImageDownloader downloader;
    public final ImageDownloader networkDeniedDownloader;
    public final ImageDownloader contentLengthDownloader;
    public final DisplayImageOptions displayOptions;
    public final MemoryCache memoryCache;
    public final Logger logger;
    public final Resources resources;
    public final Executor taskExecutor;
    public final Executor cacheExecutor;
    public final boolean customTaskExecutor;
    public final boolean customCacheExecutor;
    public final int threadPoolSize;
    public final int threadPriority;
    public final QueueProcessingType queueProcessingType;

    public static class Builder {

        public Logger logger;
        public Context context;
        public Executor taskExecutor = null;
        public Executor cacheExecutor = null;
        public boolean customTaskExecutor = false;
        public boolean customCacheExecutor = false;

        public MemoryCache memoryCache = null;
        public DiskCache diskCache = null;
        public FileNameGenerator diskCacheNameGenerator = null;
        public ImageDownloader downloader = null;
        public DisplayImageOptions displayOptions = null;

        public Builder(Context context) {
            // Keeps the application context, so resources, cache directories and system services
            // are taken from it rather than from the caller's context.
            this.context = context.getApplicationContext();
        }

        public ImageLoaderConfiguration build() {
            QueueProcessingType queueProcessingType = QueueProcessingType.FIFO;
            // A supplied executor is kept and marked custom; otherwise a new 3-thread FIFO
            // executor is created.
            if (taskExecutor == null) {
                taskExecutor = ConfigUtils.createExecutor(3, 3, queueProcessingType);
            } else {
                customTaskExecutor = true;
            }
            if (cacheExecutor == null) {
                cacheExecutor = ConfigUtils.createExecutor(3, 3, queueProcessingType);
            } else {
                customCacheExecutor = true;
            }
            if (diskCache == null) {
                if (diskCacheNameGenerator == null) {
                    diskCacheNameGenerator = new FileNameGenerator();
                }
                File cacheDir = ConfigUtils.getCacheDirectory(context, false);
                File individualCacheDir = new File(cacheDir, "uil-images");
                // falls back to the plain cache directory when the subfolder can't be created
                File imagesDir = individualCacheDir.exists() || individualCacheDir.mkdir() ? individualCacheDir : cacheDir;
                File reserveCacheDir = ConfigUtils.getCacheDirectory(context, true);
                diskCache = new FileDiskCache(reserveCacheDir, imagesDir, diskCacheNameGenerator);
            }
            if (memoryCache == null) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
                // One eighth of the memory class in bytes, using the large class when the app
                // requests a large heap: a class of 64 gives 64 × 1048576 / 8 = 8388608 bytes. The
                // multiply happens before the divide, in int arithmetic.
                memoryCache = new LruMemoryCache(((largeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576) / 8);
            }
            if (downloader == null) {
                downloader = new BaseImageDownloader(context);
            }
            if (logger == null) {
                logger = new LoggerImpl(false);
            }
            if (displayOptions == null) {
                displayOptions = new DisplayImageOptions.Builder().build();
            }
            // By this point every component field of the builder holds a value.
            return new ImageLoaderConfiguration(this);
        }
    }

    public static class ContentLengthDownloader implements ImageDownloader {

        public final ImageDownloader base;

        public ContentLengthDownloader(ImageDownloader base) {
            this.base = base;
        }

        @Override
        public InputStream getStream(String imageUri, Object extra) {
            InputStream stream = this.base.getStream(imageUri, extra);
            int ordinal = ImageDownloader.Scheme.ofUri(imageUri).ordinal();
            if (ordinal != 0 && ordinal != 1) {
                return stream;
            }
            return new ContentLengthInputStream(stream);
        }
    }

    public static class NetworkBlockingDownloader implements ImageDownloader {

        public final ImageDownloader base;

        public NetworkBlockingDownloader(ImageDownloader base) {
            this.base = base;
        }

        @Override
        public InputStream getStream(String imageUri, Object extra) {
            int ordinal = ImageDownloader.Scheme.ofUri(imageUri).ordinal();
            if (ordinal == 0 || ordinal == 1) {
                throw new IllegalStateException();
            }
            return this.base.getStream(imageUri, extra);
        }
    }

    public ImageLoaderConfiguration(Builder builder) {
        this.resources = builder.context.getResources();
        this.taskExecutor = builder.taskExecutor;
        this.cacheExecutor = builder.cacheExecutor;
        // These are the values build() uses for its default executors, and they are set even when
        // custom executors were supplied.
        this.threadPoolSize = 3;
        this.threadPriority = 3;
        this.queueProcessingType = QueueProcessingType.FIFO;
        this.diskCache = builder.diskCache;
        this.memoryCache = builder.memoryCache;
        this.displayOptions = builder.displayOptions;
        this.downloader = builder.downloader;
        this.logger = builder.logger;
        this.customTaskExecutor = builder.customTaskExecutor;
        this.customCacheExecutor = builder.customCacheExecutor;
        // Both decorators wrap the same downloader instance.
        this.networkDeniedDownloader = new NetworkBlockingDownloader(this.downloader);
        this.contentLengthDownloader = new ContentLengthDownloader(this.downloader);
        LogUtils.writeLogs = false;
    }
}
