package app.fileloader;

import g0.i_2;

import java.io.File;

/**
 * FileDataFetcher 直接持有传入的 File
 */
public class FileDataFetcher extends i_2<File> {

    /**
     * The File is passed to the superclass without conversion.
     */
    public FileDataFetcher(File file) {
        super(file);
    }
}
