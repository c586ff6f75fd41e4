/*
 * Downloads a URL into a local file, resuming from the file's current length, and reports progress
 * to an OnDownLoadCallBack. download first asks the server for the total size with a blocking
 * request on the calling thread and passes it to onStart. The transfer then runs on an RxJava io
 * thread, and each event reaches the callback on the Android main thread. pause, restart and
 * cancel only flip the two volatile flags, which the copy loop checks after each read of up to
 * 1024 bytes.
 */
package com.cyririx.lib.http;

import android.annotation.SuppressLint;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.reactivestreams.Subscription;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressLint("CheckResult")
public class DownLoad {

    /**
     * Set only by cancel() and never cleared in this class, so it stays set for every later
     * download on the same instance.
     */
    private volatile boolean 取消 = false;
    private volatile boolean 暂停 = false;

    /*获取总数*/
    private long 总大小(String 链接) {
        // Stays 0 when the request throws or the response is not successful, and download turns 0
        // into an error.
        long 总大小 = 0;
        OkHttpClient Client = new OkHttpClient();
        Request Request = new Request.Builder()
                .url(链接)
                .build();
        try {
            Response Response = Client.newCall(Request).execute();
            if (Response.isSuccessful()) {
                ResponseBody body = Response.body();
                总大小 = body.contentLength();
                body.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 总大小;
    }

    /*停止任务*/
    public void cancel() {
        取消 = true;
    }

    public void download(String 链接, File 储存位置, OnDownLoadCallBack 回调) {
        // A file that does not exist yet has length 0, so the download then starts from byte 0.
        long 本地大小 = 储存位置.length();
        long 总大小 = 总大小(链接);
        回调.onStart(总大小);
        io.reactivex.Flowable.create((FlowableEmitter<Long> emitter) -> {
            // These two branches end the emitter, so 回调 hears them on the main thread through
            // the subscriber below.
            if (总大小 == 0) {
                emitter.onError(new Throwable("包体大小为0"));
            } else if (本地大小 == 总大小) {
                emitter.onComplete();
            } else {
                // Example: with 4096 bytes on disk and a total of 10000, the header reads
                // bytes=4096-10000 and writing starts at file offset 4096.
                Request request = new Request.Builder()
                        .addHeader("RANGE", "bytes=" + 本地大小 + "-" + 总大小)
                        .url(链接)
                        .get()
                        .build();
                Response response = new OkHttpClient().newCall(request).execute();
                InputStream in = null;
                RandomAccessFile raf = null;
                try {
                    if (response.isSuccessful()) {
                        long transmitSize = 0;//本次已传输大小
                        ResponseBody body = response.body();
                        in = body.byteStream();
                        raf = new RandomAccessFile(储存位置, "rw");
                        raf.seek(本地大小);//断点续传
                        byte[] bts = new byte[1024];
                        int l = 0;
                        emitter.onNext(transmitSize);//初始进度
                        // Progress counts only bytes written in this run, so a resumed download
                        // reports from 0 and not from 本地大小.
                        while ((l = in.read(bts)) != -1) {
                            while (暂停 && !取消) {//暂停时等待恢复，已读的这段不丢
                                Thread.sleep(100);
                            }
                            if (取消) {//取消就直接结束任务，放弃缓存写入
                                break;
                            }
                            transmitSize += l;
                            raf.write(bts, 0, l);
                            emitter.onNext(transmitSize);//传递已传输大小
                        }
                        if (l == -1) {//读完才算完成，取消时不回调完成
                            body.close();
                            emitter.onComplete();
                        }
                    } else {
                        response.close();
                        emitter.onError(new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    emitter.onError(e);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                    if (raf != null) {
                        raf.close();
                    }
                    // Deleting on cancel also removes bytes kept from earlier runs, so the next
                    // download on that path starts from 0.
                    if (取消) {
                        储存位置.delete();
                    }
                }
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<Long>() {
                    long l;//避免重复刷新同一进度

                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Requesting Long.MAX_VALUE means the BUFFER strategy never has to hold
                        // progress values back.
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Long nextLen) {
                        // l starts at 0, so the initial emission of 0 is swallowed and onLoading
                        // first fires with the first nonzero count.
                        if (l != nextLen) {
                            l = nextLen;
                            回调.onLoading(nextLen);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        回调.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        回调.onComplete();
                    }
                });
    }

    /*暂停任务*/
    public void pause() {
        暂停 = true;//停止写入
    }

    /*重开任务*/
    public void restart() {
        暂停 = false;//恢复写入
    }

}
