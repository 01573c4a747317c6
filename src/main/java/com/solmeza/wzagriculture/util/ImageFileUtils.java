/*
 * Collects helpers for saving images and reading their metadata. Bitmaps are written as JPEG files
 * into a directory that getCacheDirectory resolves once and keeps in the static savePath.
 * saveBitmapToGallery then copies the file into MediaStore and broadcasts a media scan.
 * readExifRotation walks raw JPEG bytes, using pack to assemble multi-byte integers, and
 * isImageFile checks names by suffix.
 */
package com.solmeza.wzagriculture.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solmeza.jetpackmvvm.util.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageFileUtils {
    public static final char[] EMPTY_CHARS = {};

    public static String savePath;

    public static File saveBitmapToAlbum(Context context, Bitmap bitmap, String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
        // A non-empty argument becomes the name, e.g. "42" gives IMG_42.jpg; otherwise a
        // date-formatted name is used.
        String str2 = StringUtils.isEmpty(str) ? "IMG_" + simpleDateFormat.format(new Date()) + ".jpg" : "IMG_" + str + ".jpg";
        String str3 = (Build.BRAND.equals("") ? new StringBuilder() : new StringBuilder()).append(getCacheDirectory(context)).append(str2).toString();
        LogUtils.INSTANCE.debugInfo(" saveToablum bitmap ------！=null " + str3);
        File file = new File(str3);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        LogUtils.INSTANCE.debugInfo(" saveToablum bitmap -----fileName: " + str3);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Encodes as JPEG at quality 90; on IOException the error is logged and the File is
            // returned anyway.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (IOException e) {
            LogUtils.INSTANCE.debugInfo(" saveToablum bitmap ------！=000 " + e.toString());
            e.printStackTrace();
        }
        return file;
    }

    public static Uri getImageContentUri(Context context, File file, String str) {
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        SdkUtils.check();
        // For target SDK 24 and above the file is inserted into MediaStore and its content URI
        // returned. Any exception, including a null insertImage result reaching Uri.parse, yields
        // null. Lower targets get a file URI.
        if (targetSdkVersion >= 24) {
            Uri uri = null;
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
                String str2 = StringUtils.isEmpty(str) ? "IMG_" + simpleDateFormat.format(new Date()) + ".jpg" : "IMG_" + str + ".jpg";
                uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName() + str2, null));
            } catch (Exception e) {
            }
            return uri;
        }
        return Uri.fromFile(file);
    }

    // 从 JPEG 数据中读取 EXIF 方向，返回需要旋转的角度
    public static int readExifRotation(byte[] jpeg) {
        if (jpeg == null) {
            return 0;
        }
        int offset = 0;
        int length = 0;
        // 查找 APP1(Exif) 段
        while (offset + 3 < jpeg.length && (jpeg[offset++] & 0xFF) == 0xFF) {
            // The loop condition has just consumed a 0xFF prefix and stops on any other byte or
            // when fewer than four bytes remain; a second 0xFF is treated as fill and rechecked as
            // the next prefix.
            int marker = jpeg[offset] & 0xFF;
            if (marker == 0xFF) {
                continue;
            }
            offset++;
            // These markers have no length field, so the scan moves straight on; the two markers
            // below end the search.
            if (marker == 0xD8 || marker == 0x01) {
                continue;
            }
            if (marker == 0xD9 || marker == 0xDA) {
                break;
            }
            // Segment length is big-endian and counts its own two bytes, so a value below 2 or one
            // running past the buffer returns 0.
            length = pack(jpeg, offset, 2, false);
            if (length < 2 || offset + length > jpeg.length) {
                return 0;
            }
            // An APP1 segment whose four-byte identifier matches and is followed by two zero bytes
            // is taken. Skipping 8 bytes (length, identifier, padding) leaves offset at the TIFF
            // header and length as the bytes left in the segment.
            if (marker == 0xE1 && length >= 8
                    && pack(jpeg, offset + 2, 4, false) == 0x45786966
                    && pack(jpeg, offset + 6, 2, false) == 0) {
                offset += 8;
                length -= 8;
                break;
            }
            offset += length;
            length = 0;
        }
        if (length > 8) {
            int tag = pack(jpeg, offset, 4, false);
            // The first four bytes pick the byte order; any other value means no rotation.
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                return 0;
            }
            boolean littleEndian = tag == 0x49492A00;
            // Reads the first directory's offset and adds 2 for its entry-count field; the usual
            // offset of 8 gives 10, the smallest accepted.
            int count = pack(jpeg, offset + 4, 4, littleEndian) + 2;
            if (count < 10 || count > length) {
                return 0;
            }
            offset += count;
            length -= count;
            // Offset now points at the first entry, so the entry count is read from the two bytes
            // just before it.
            count = pack(jpeg, offset - 2, 2, littleEndian);
            // Entries are 12 bytes each, with the value 8 bytes in; only orientation values 3, 6
            // and 8 map to rotations.
            while (count-- > 0 && length >= 12) {
                if (pack(jpeg, offset, 2, littleEndian) == 0x0112) {
                    int orientation = pack(jpeg, offset + 8, 2, littleEndian);
                    switch (orientation) {
                        case 3:
                            return 180;
                        case 6:
                            return 90;
                        case 8:
                            return 270;
                        default:
                            return 0;
                    }
                }
                offset += 12;
                length -= 12;
            }
        }
        return 0;
    }

    // 按字节序把 length 个字节拼成一个整数
    public static int pack(byte[] bytes, int offset, int length, boolean littleEndian) {
        // Big-endian reads forward, while little-endian starts at the last byte and walks back, so
        // bytes 12 34 give 0x1234 or 0x3412; lengths above 4 shift out the earliest bytes.
        int step = 1;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        }
        int value = 0;
        while (length-- > 0) {
            value = (value << 8) | (bytes[offset] & 0xFF);
            offset += step;
        }
        return value;
    }

    public static String getCacheDirectory(Context context) {
        if (savePath == null) {
            initSavePath(context);
        }
        return savePath;
    }

    public static void initSavePath(Context context) {
        if (savePath == null) {
            try {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                // Prefers the external storage root when it exists and is readable and writable,
                // adding a separator only if missing, e.g. root /data gives /data/agriculture/.
                if (externalStorageDirectory.exists() && externalStorageDirectory.canRead() && externalStorageDirectory.canWrite()) {
                    savePath = (externalStorageDirectory.getAbsolutePath().endsWith("/") ? new StringBuilder().append(externalStorageDirectory.getAbsolutePath()) : new StringBuilder().append(externalStorageDirectory.getAbsolutePath()).append(File.separator)).append("agriculture/").toString();
                }
            } catch (Exception e) {
            }
            // Falls back to the app's files directory, or to a fixed path when context is null;
            // exceptions from the external check also end up here.
            if (savePath == null) {
                if (context != null) {
                    File filesDir = context.getFilesDir();
                    savePath = (filesDir.getAbsolutePath().endsWith("/") ? new StringBuilder().append(filesDir.getAbsolutePath()) : new StringBuilder().append(filesDir.getAbsolutePath()).append(File.separator)).append("agriculture/").toString();
                } else {
                    savePath = "/sdcard/agriculture/";
                }
            }
        }
        // Runs on every call, so the directory is created even when savePath was already set.
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static void saveImageToGallery(Context context, String str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            insertToMediaStore(context, str);
        }
    }

    public static boolean isImageFile(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String lowerCase = str.toLowerCase();
        // Matches on suffix only and ignores case, so photo.JPG and photo.gif pass while
        // photo.webp does not.
        return lowerCase.endsWith("png") || lowerCase.endsWith("jpeg") || lowerCase.endsWith("jpg") || lowerCase.endsWith("bmp") || lowerCase.endsWith("gif");
    }

    public static boolean isVideoFile(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String lowerCase = str.toLowerCase();
        return lowerCase.endsWith("") || lowerCase.endsWith("") || lowerCase.endsWith("avi") || lowerCase.endsWith("") || lowerCase.endsWith("");
    }

    public static void insertToMediaStore(Context context, String str) {
        ContentValues contentValues = new ContentValues();
        // The whole path string is stored as the display name, and the file is decoded and
        // re-encoded as JPEG at quality 100 into the new MediaStore row.
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", "image/jpeg");
        Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try (OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert)) {
            BitmapFactory.decodeFile(str).compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        String str = "IMG_" + new SimpleDateFormat("").format(new Date()) + ".jpg";
        String str2 = (Build.BRAND.equals("") ? new StringBuilder() : new StringBuilder()).append(getCacheDirectory(context)).append(str).toString();
        File file = new File(str2);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(str2);
        if (file2.exists()) {
            file2.delete();
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            // Copies the written file into MediaStore; the scan broadcast below runs whether or
            // not writing succeeded.
            saveImageToGallery(context, str2);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + str2)));
    }

    public static void broadcastMediaScan(Context context, String str) {
        saveImageToGallery(context, str);
        // Inserts the file into MediaStore when context and path are set, then broadcasts a scan
        // request for its file URI.
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + str)));
    }
}
