package app.fileloader;

import a0.j_2;

import androidx.annotation.NonNull;

import java.io.File;

import x.e_2;
import x.f_2;

/**
 * FileModelLoaderFactory File类型dataFetcher的工厂
 */
public class FileModelLoaderFactory implements f_2<File, File> {

    /**
     * width, height and options are ignored; the fetcher gets the File as is.
     */
    @Override
    public j_2<File> a(@NonNull File model, int width, int height, @NonNull e_2 options) {
        // 返回自定义的FileDataFetcher
        return new FileDataFetcher(model);
    }

    /**
     * Returns true for every File, so this factory accepts all File models whatever the options.
     */
    @Override
    public boolean b(@NonNull File model, @NonNull e_2 options) {
        return true;
    }
}
