// Stand-in for Luban (not served): re-encodes each image as a JPEG in the cache folder (small files and filtered-out ones are handed back as they are).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private OnRenameListener renameListener;
        private CompressionPredicate predicate;
        private OnNewCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                sources.add(item instanceof Uri ? (Uri) item : Uri.fromFile(new File(String.valueOf(item))));
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            compressListener = listener;
            return this;
        }

        /** Compresses every source in turn and reports each one to the listener. */
        public void launch() {
            if (compressListener != null) {
                compressListener.onStart();
            }
            for (Uri uri : sources) {
                String source = uri.toString();
                try {
                    File result = compress(uri);
                    if (compressListener != null) {
                        compressListener.onSuccess(source, result);
                    }
                } catch (IOException | RuntimeException e) {
                    if (compressListener != null) {
                        compressListener.onError(source, e);
                    }
                }
            }
        }

        private File compress(Uri uri) throws IOException {
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            File original = new File(path);
            if ((predicate != null && !predicate.apply(path))
                    || (original.isFile() && original.length() <= ignoreSizeKb * 1024L)) {
                return original;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = renameListener != null ? renameListener.rename(path) : null;
            File target = new File(dir, name != null && !name.isEmpty() ? name : System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                // The bitmap is written at its decoded size; Luban first scales it down by a
                // computed sample size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            return target;
        }
    }
}
