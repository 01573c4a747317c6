/*
 * Wraps a File in Glide's SimpleResource so it can be returned unchanged.
 */
package app.fileloader;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * FileDataFetcher 直接持有传入的 File
 */
public class FileDataFetcher extends SimpleResource<File> {

    public FileDataFetcher(File file) {
        super(file);
    }
}
