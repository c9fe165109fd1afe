/*
 * Loads media from a URI in a retrying loop: each pass opens the data source at the saved
 * position, lets a selected extractor read from it, and closes the source. Reads wait while the
 * cancel signal's flag is false, and after each checkIntervalBytes of progress the flag is cleared
 * and the owning period's continue-loading runnable is posted. c() sets canceled, which a()
 * reports and both loops check.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzjx;
import com.google.android.gms.internal.ads.zzka;
import com.google.android.gms.internal.ads.zzkg;
import com.google.android.gms.internal.ads.zzon;
import com.google.android.gms.internal.ads.zzos;
import com.google.android.gms.internal.ads.zzpb;
import com.google.android.gms.internal.ads.zzpi;
import com.google.android.gms.internal.ads.zzpt;

import java.io.IOException;
import java.util.Objects;

public final class ProgressiveMediaLoader implements zzpb {
    public final MediaPeriod loader;
    public final zzon dataSource;
    public final ExtractorHolder extractorsFactory;
    public final zzpi cancelSignal;
    public final zzkg positionHolder;
    public final Uri uri;
    /**
     * Volatile because c() may set it from a thread other than the one running b().
     */
    public volatile boolean canceled;
    public boolean firstPass;
    /**
     * -1 means unknown; otherwise the absolute end offset.
     */
    public long length;
    public long initialPosition;

    public ProgressiveMediaLoader(MediaPeriod loader, Uri uri, zzon dataSource, ExtractorHolder extractorsFactory, zzpi cancelSignal) {
        this.loader = loader;
        Objects.requireNonNull(uri);
        this.uri = uri;
        Objects.requireNonNull(dataSource);
        this.dataSource = dataSource;
        Objects.requireNonNull(extractorsFactory);
        this.extractorsFactory = extractorsFactory;
        this.cancelSignal = cancelSignal;
        this.positionHolder = new zzkg();
        // firstPass makes the extractor seek once, to initialPosition, on the first open only.
        this.firstPass = true;
        this.length = -1L;
    }

    @Override
    public final boolean a() {
        return this.canceled;
    }

    @Override
    public final void b() throws IOException, InterruptedException {
        int result = 0;
        while (result == 0 && !this.canceled) {
            zzjx dataSpec = null;
            try {
                long position = this.positionHolder.a;
                // Opened at position with unbounded length; a known returned length is made
                // absolute, e.g. opening at 1000 with 5000 bytes left gives 6000.
                this.length = this.dataSource.b(new zzos(this.uri, position, -1L, null));
                if (this.length != -1L) {
                    this.length += position;
                }
                zzon source = this.dataSource;
                dataSpec = new zzjx(source, position, this.length);
                zzka extractor = this.extractorsFactory.selectExtractor(dataSpec, source.C0());
                if (this.firstPass) {
                    extractor.g(position, this.initialPosition);
                    this.firstPass = false;
                }
                while (result == 0 && !this.canceled) {
                    zzpi condition = this.cancelSignal;
                    synchronized (condition) {
                        // Blocks while the flag is false, so loading pauses until something sets
                        // it and notifies.
                        while (!condition.a) {
                            condition.wait();
                        }
                    }
                    result = extractor.a(dataSpec, this.positionHolder);
                    long inputPosition = dataSpec.c;
                    // E.g. with position 0 and checkIntervalBytes 1000, input at 1500 makes 1500
                    // the new base, clears the flag so the next read waits, and posts
                    // continueLoadingRunnable.
                    if (inputPosition > this.loader.checkIntervalBytes + position) {
                        position = inputPosition;
                        zzpi signal = this.cancelSignal;
                        synchronized (signal) {
                            signal.a = false;
                        }
                        this.loader.handler.post(this.loader.continueLoadingRunnable);
                    }
                }
            } finally {
                // 1 means the extractor asked to continue from positionHolder.
                if (result == 1) {
                    result = 0;
                } else if (dataSpec != null) {
                    // Any other result saves the input position so a retry or later call resumes
                    // there; a nonzero result also ends the outer loop, and an exception still
                    // propagates after this block.
                    this.positionHolder.a = dataSpec.c;
                }
                int i = zzpt.a;
                zzon source = this.dataSource;
                if (source != null) {
                    try {
                        // Close errors are ignored so they don't replace a result or an exception
                        // already in flight.
                        source.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
    }

    @Override
    public final void c() {
        this.canceled = true;
    }
}
