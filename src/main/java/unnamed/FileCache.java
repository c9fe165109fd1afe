/*
 * Keeps images as files in a directory for the DiskCache interface, with an optional backup
 * directory used when the main one cannot be created. Both save and get resolve the target path
 * through getFile, so a URI maps to the same file for writing and for reading. save streams the
 * data into a .tmp sibling and renames it only after a successful copy, so save never leaves a
 * partial write under the final name.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public abstract class FileCache implements DiskCache {
    /**
     * Default compress format
     */
    public static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.PNG;
    public final File cacheDir;
    /**
     * Folder where the images are saved, if the primary cache directory cannot be accessed or does not exist
     */
    public final File backupDir;
    /**
     * Generator used to name the cached images
     */
    public final FileNameGenerator fileNameGenerator;

    public Bitmap.CompressFormat compressFormat;

    /**
     * cacheDir and fileNameGenerator are required, but backupDir may be null, which turns off the
     * fallback in getFile.
     */
    public FileCache(File cacheDir, File backupDir, FileNameGenerator fileNameGenerator) {
        this.compressFormat = DEFAULT_FORMAT;
        if (cacheDir == null) {
            throw new IllegalArgumentException("cacheDir argument must be not null");
        }
        if (fileNameGenerator == null) {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }
        this.cacheDir = cacheDir;
        this.backupDir = backupDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public boolean save(String imageUri, InputStream imageStream, CopyListener listener) throws IOException {
        File imageFile = this.getFile(imageUri);
        // For a URI whose hashCode is 97, the data goes to 97.tmp and is then renamed to 97 in the
        // chosen directory.
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        boolean loaded = false;

        try {
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), 32768);

            try {
                loaded = StreamUtils.copyStream(imageStream, os, listener, 32768);
            } finally {
                try {
                    os.close();
                } catch (Exception ignored) {
                }
            }
        } finally {
            // This runs even when the copy throws. A failed rename counts as a failed save, and
            // every failed save deletes the temp file before the result or the exception leaves.
            if (loaded && !tmpFile.renameTo(imageFile)) {
                loaded = false;
            }

            if (!loaded) {
                tmpFile.delete();
            }
        }

        return loaded;
    }

    public File getFile(String imageUri) {
        Objects.requireNonNull(this.fileNameGenerator);
        // cached files are named after the hash code of the key
        String fileName = String.valueOf(imageUri.hashCode());
        File dir = this.cacheDir;
        // The backup is used only when the primary directory is missing and mkdirs fails. If the
        // backup cannot be made either, the path still points into cacheDir.
        if (!this.cacheDir.exists() && !this.cacheDir.mkdirs()) {
            if (this.backupDir != null && (this.backupDir.exists() || this.backupDir.mkdirs())) {
                dir = this.backupDir;
            }
        }

        return new File(dir, fileName);
    }

    @Override
    public File get(String imageUri) {
        // The returned File may not exist yet.
        return this.getFile(imageUri);
    }

}
