/*
 * Downloads an APK in a background IntentService, writes it to the app's external files directory
 * and then starts the system package installer for it. startDownload records the calling activity
 * weakly and starts the service unless one is already running. onHandleIntent reads the file name
 * and URL from the extras and fetches the body synchronously through a lazily built Retrofit
 * ApiService. It streams the body to disk with saveApk and, on success, calls installApk. Progress
 * is kept in the progress field and forwarded through updateProgress, and every failure ends in a
 * toast posted to the main thread.
 */
package com.solmeza.wzagriculture.feedback.upgrade;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.config.ApiService;
import network.RetrofitDefaults;

import com.solmeza.jetpackmvvm.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DownLoadAppService extends IntentService {

    /**
     * Set from the intent extras in onHandleIntent. saveApk and installApk both build the same
     * path from it, so it must be set before either runs.
     */
    public String apkFileName;

    public static String serverUrl = "http://android-upgrade.example";

    public static String fileProviderAuthority = "com.solmeza.wzagriculture.fileprovider";

    public int requestCode = 0x2A5;

    /**
     * Percent from 0 to 100, reset to 0 for each download; saveApk reports only when it rises.
     */
    public int progress = 0;

    public ApiService apiService;

    /**
     * Static and weak so the service can reach the starting activity for FileProvider without
     * keeping it alive. installApk does nothing once it has been cleared.
     */
    public static WeakReference<Activity> activityRef;

    /**
     * Builds the Retrofit client once, on first use, against serverUrl; the second check inside
     * the lock keeps two threads from both building it.
     */
    public ApiService getApiService() {
        if (apiService == null) {
            synchronized (DownLoadAppService.class) {
                if (apiService == null) {
                    apiService = new Retrofit.Builder()
                            .baseUrl(serverUrl)
                            .addConverterFactory(RetrofitDefaults.factory())
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    public DownLoadAppService() {
        super("DownLoadAppService");
    }

    public static void startDownload(Activity activity, String apkName, String url) {
        DownLoadAppService.activityRef = new WeakReference<>(activity);

        ActivityManager am = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);
        //判断服务是否已开启
        LogUtils.INSTANCE.debugInfo("startDownLoadAppService,,," + apkName + ",,,url:" + url);
        // Returns without starting anything if the system lists a running service of this class,
        // so a second request during a download is dropped, not queued. The activity reference
        // above has still been replaced.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (DownLoadAppService.class.getName().equals(info.service.getClassName())) {
                LogUtils.INSTANCE.debugInfo("startDownLoadAppService 1111");
                return;
            }
        }
        LogUtils.INSTANCE.debugInfo("startDownLoadAppService 000");
        // The APK name and URL travel in the extras under the keys that onHandleIntent reads back.
        Intent intent = new Intent(activity, DownLoadAppService.class);
        Bundle bundle = new Bundle();
        bundle.putString("apkName", apkName);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        activity.startService(intent);
    }

    public static Boolean isServiceRunning(Activity activity) {
        boolean ret = false;
        // 判断服务是否开启
        ActivityManager am = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (DownLoadAppService.class.getName().equals(info.service.getClassName())) {
                ret = true;
                break;
            }
        }
        return ret;
    }


    /**
     * Writes the downloaded APK to the external files directory and reports the progress.
     */

    public final boolean saveApk(ResponseBody response) {
        InputStream is = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            // The target is the APK name inside getExternalFilesDir(null); an existing file of
            // that name is overwritten.
            file = new File(getExternalFilesDir(null) + File.separator + apkFileName);
            byte[] buf = new byte[4096];
            int len;

            // contentLength is -1 when the server sends no length, a case handled after the loop.
            long total = response.contentLength();
            long current = 0;
            is = response.byteStream();
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                current += (long) len;
                if (current < total) {

                    // With total 10000, reads of 4096 bytes give current 4096 and then 8192, so
                    // temp is 40 and then 81. The product is taken as a long before dividing, so
                    // large files do not overflow here.
                    int temp = (int) (current * 100 /total) ;
                    // Reports only when the whole percentage grows, so several reads within the
                    // same percent produce one update.
                    if ( temp > this.progress ) {
                        this.progress = temp;
                        updateProgress(requestCode, this.progress);
                    }

                } else if (total > 0) {
                    // In the example above, the third read brings current to 10000, which is not
                    // below total, so this branch reports 100 exactly once.
                    this.progress = 100;
                    updateProgress(requestCode, this.progress);
                    // the reported length has been reached, stop reading
                    break;
                }
            }
            // With total -1 neither branch in the loop fires, so no intermediate progress is shown
            // and 100 is reported only here.
            if (total <= 0) {
                // length unknown: the body has been read to its end
                this.progress = 100;
                updateProgress(requestCode, this.progress);
            }
            fos.flush();
        } catch (IOException e) {
            LogUtils.INSTANCE.debugInfo("updateInfo IO异常 APK写入异常" + e.getMessage());

            return false;
        } finally {
            // A failure while closing makes the method return false even after a complete write,
            // because a return in finally replaces the pending true.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                LogUtils.INSTANCE.debugInfo("updateInfo IO异常 文件异常" + e.getMessage());
                return false;

            }

        }
        return true;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // IntentService runs this on its worker thread, one intent at a time, which is why the
        // blocking execute call below can run here.
        apkFileName = intent.getExtras().getString("apkName");
        String url = intent.getExtras().getString("url");

        this.progress = 0;

        Call<ResponseBody> call = getApiService().downloadFile(url);
        try {
            Response<ResponseBody> r = call.execute();

            if (r.isSuccessful()) {
                if (this.saveApk(r.body())) {
                    LogUtils.INSTANCE.debugInfo("installApk  updateInfo");
                    installApk();
                } else {
                    // Toasts are shown from the main looper, so failures are posted to it rather
                    // than shown from the worker thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DownLoadAppService.this,
                                    "更新失败",
                                    Toast.LENGTH_LONG).show();
                            LogUtils.INSTANCE.debugInfo("updateInfo 写入文件失败");

                        }
                    });
                }
            } else {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this,
                        "更新失败",
                        Toast.LENGTH_LONG).show());
                LogUtils.INSTANCE.debugInfo("updateInfo 获取升级包失败");


            }
        } catch (IOException e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this,
                    "更新失败",
                    Toast.LENGTH_LONG).show());
            LogUtils.INSTANCE.debugInfo("updateInfo IO异常" + e.getMessage());
        }
    }


    public final void installApk() {
        LogUtils.INSTANCE.debugInfo("installApk ");
        // Rebuilds the path saveApk wrote to; if no file was written, the method returns silently.
        File apkfile = new File(getExternalFilesDir(null) + File.separator, apkFileName);
        if (!apkfile.exists()) {
            return;
        }
        LogUtils.INSTANCE.debugInfo("installApk  0000");
        // 通过Intent安装APK文件
        if (DownLoadAppService.activityRef.get() != null) {
            LogUtils.INSTANCE.debugInfo("installApk  11111");
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // NEW_TASK is set because the installer is started from a service context, not from an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The content URI is built from the stored activity and fileProviderAuthority, which
            // has to match a declared provider. The read-grant flag below lets the installer open
            // that URI.
            Uri uri = FileProvider.getUriForFile(DownLoadAppService.activityRef.get(),
                    fileProviderAuthority,
                    apkfile);

            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            LogUtils.INSTANCE.debugInfo("installApk  22222");

            intent.setDataAndType(uri, "application/vnd.android.package-archive");

            startActivity(intent);
            LogUtils.INSTANCE.debugInfo("installApk  4444");


        } else {
            LogUtils.INSTANCE.debugInfo("installApk  222222");
        }

    }

    /**
     * Stores the value and passes it on to CheckUpdateUtil, which is how download progress leaves
     * the service.
     */
    public void updateProgress(int requestCode, int progress) {
        this.progress = progress;
        LogUtils.INSTANCE.debugInfo("updateProgress:" + progress);
        CheckUpdateUtil.INSTANCE.setProgress( progress);

    }
}
