/*
 * A Glide ResourceDecoder from File to File that accepts every file and wraps it, unchanged, in a
 * FileDataFetcher.
 */
package app.fileloader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * FileModelLoaderFactory File类型dataFetcher的工厂
 */
public class FileModelLoaderFactory implements ResourceDecoder<File, File> {

    /**
     * The requested width, height and options are ignored.
     */
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        // 返回自定义的FileDataFetcher
        return new FileDataFetcher(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        // Returns true for every file and options.
        return true;
    }
}
