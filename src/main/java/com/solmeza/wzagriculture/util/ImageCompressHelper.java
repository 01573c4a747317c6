/*
 * Compresses picked photos with Luban for the picture library. It reports each photo's outcome
 * through the key-value listener: the compressed file's absolute path on success, or null on
 * error. Output files get a time-based name that keeps the source extension.
 */
package com.solmeza.wzagriculture.util;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageCompressHelper implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> photos, OnKeyValueResultCallbackListener listener) {
        // ignoreBy(100) makes Luban leave files of at most 100 KB uncompressed.
        Luban.with(context).load(photos).ignoreBy(100)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String path) {
                        // Takes the extension from the last dot, e.g. photo.png gives .png; with
                        // no dot it falls back to .jpg.
                        int i = path.lastIndexOf(".");
                        String ext = ".jpg";
                        if (i != -1) {
                            ext = path.substring(i);
                        }
                        String name = DateUtils.getCreateFileName("");
                        return name + ext;
                    }
                }) // 压缩文件名
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns true, meaning compress, for any non-GIF path, and also for any
                        // image path without an http prefix.
                        return (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) ||
                                !PictureMimeType.isUrlHasGif(path);
                    }
                }) // 设置压缩的条件
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final String name, final File file) {
                        if (listener != null) {
                            listener.onCallback(name, file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(final String name, Throwable e) {
                        if (listener != null) {
                            // On failure the key is still reported, with a null path, so the
                            // caller learns the outcome for that photo.
                            listener.onCallback(name, null);
                        }
                    }
                }).launch();
    }
}
