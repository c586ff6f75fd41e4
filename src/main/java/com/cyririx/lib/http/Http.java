/*
 * Sends HTTP requests with OkHttp as GET, url-encoded form, JSON or multipart, and returns each
 * response body as a string. Each method taking a link and a map returns an Observable that, on
 * subscription, builds the request, runs it through getResponse and maps the response to text. The
 * overloads taking an HttpCallBack subscribe to that Observable: the request runs on an io thread,
 * then onCache and onResult receive the same string on the main thread, or onError receives the
 * failure. The link and parameters pass through print for logging, and successful bodies through
 * toResult.
 */
package com.cyririx.lib.http;

import android.annotation.SuppressLint;

import com.cyririx.lib.utils.Log;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.MediaType;

/*网络访问*/
@SuppressLint("CheckResult")
public class Http {

    /*响应获取*/
    private Response getResponse(Request request) throws IOException {
        // A new client is built on every call with its own settings; connect and read timeouts are
        // both 60 seconds.
        OkHttpClient.Builder ClientBuilder = new OkHttpClient.Builder();
        ClientBuilder.proxy(Proxy.NO_PROXY);//不走代理
        ClientBuilder.proxySelector(new ProxySelector() {//始终返回不使用代理
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }
            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        ClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        ClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = ClientBuilder.build();
        // execute blocks the calling thread until the response headers arrive; the caller owns the
        // returned response and must close it, which the map steps do through toResult or close.
        Response response = client.newCall(request).execute();
        return response;
    }

    /*打印(这里也是拼接GET链接的地方)*/
    private String print(String 链接, HashMap<String, Object> values) {
        // A null or empty map leaves the link unchanged. Example: {a=1, b=2} gives "link?a=1&b=2"
        // in HashMap order, with keys and values URL-encoded as UTF-8.
        try {
            if (values != null && values.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (String key : values.keySet()) {
                    builder.append(URLEncoder.encode(key, "UTF-8"))
                            .append("=")
                            .append(URLEncoder.encode(String.valueOf(values.get(key)), "UTF-8"))
                            .append("&");
                }
                // Drops the trailing & that the loop leaves after the last pair.
                builder.deleteCharAt(builder.length() - 1);
                链接 += "?" + builder.toString();
            }
        } catch (Exception e) {
            // An encoding failure is printed and the link comes back unchanged, because 链接 is only
            // reassigned after the loop finishes.
            e.printStackTrace();
        }
        Log.d("zzs", 链接);
        return 链接;
    }

    /*转换*/
    private String toResult(ResponseBody responseBody) throws IOException {
        // string() reads the whole body into memory and closes it.
        String result = responseBody.string();
        Log.d("zzs", result);
        return result;
    }


    public void form(String 链接, HashMap<String, Object> values, HttpCallBack 回调) {
        // observeOn before doOnNext puts onCache on the main thread, subscribeOn only chooses
        // where the request runs, and the second observeOn delivers onResult and onError on the
        // main thread. Example: a body "ok" reaches onCache("ok") and then onResult("ok").
        form(链接, values)
                .observeOn(AndroidSchedulers.mainThread())//主线程缓存(rx解析
                .doOnNext(回调::onCache)//主线程缓存(rx解析
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//子线程结果(rx解析
                .observeOn(AndroidSchedulers.mainThread())//主线程结果(rx解析
                .subscribe(given -> 回调.onResult(given), given -> 回调.onError(given));//主线程错误(rx解析
    }


    /**
     * Same thread layout as the form variant, with the query built into the URL by get.
     */
    public void get(String 链接, HashMap<String, Object> values, HttpCallBack 回调) {
        get(链接, values)
                .observeOn(AndroidSchedulers.mainThread())//主线程缓存(rx解析
                .doOnNext(回调::onCache)//主线程缓存(rx解析
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//子线程结果(rx解析
                .observeOn(AndroidSchedulers.mainThread())//主线程结果(rx解析
                .subscribe(given -> 回调.onResult(given), given -> 回调.onError(given));//主线程错误(rx解析
    }

    /**
     * Same thread layout as the form variant, with values sent as one JSON object body.
     */
    public void json(String 链接, HashMap<String, Object> values, HttpCallBack 回调) {
        json(链接, values)
                .observeOn(AndroidSchedulers.mainThread())//主线程缓存(rx解析
                .doOnNext(回调::onCache)//主线程缓存(rx解析
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//子线程结果(rx解析
                .observeOn(AndroidSchedulers.mainThread())//主线程结果(rx解析
                .subscribe(given -> 回调.onResult(given), given -> 回调.onError(given));//主线程错误(rx解析
    }

    /**
     * Same thread layout; files maps a part name to a list of file paths, and each path is sent as
     * its own part.
     */
    public void multipart(String 链接, HashMap<String, Object> values, HashMap<String, List<String>> files, HttpCallBack 回调) {
        multipart(链接, values, files)
                .observeOn(AndroidSchedulers.mainThread())//主线程缓存(rx解析
                .doOnNext(回调::onCache)//主线程缓存(rx解析
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//子线程结果(rx解析
                .observeOn(AndroidSchedulers.mainThread())//主线程结果(rx解析
                .subscribe(given -> 回调.onResult(given), given -> 回调.onError(given));//主线程错误(rx解析
    }


    /*表单提交*/
    public Observable<String> form(String 链接, HashMap<String, Object> values) {
        // Nothing is sent until the Observable is subscribed, and each subscription sends a new
        // request.
        return Observable.<Response>create(emitter -> {
                    // The link print returns is not used here, so the POST goes to 链接 unchanged
                    // and the values travel only in the form body.
                    print(链接, values);//GET链接整理和日志
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    // values must be non-null here, unlike in print, which accepts null.
                    Set keys = values.keySet();
                    Iterator i = keys.iterator();
                    while (i.hasNext()) {
                        String key = (String) i.next();
                        // A null value is sent as "null", as print writes it into a GET link.
                        String value = String.valueOf(values.get(key));
                        formBuilder.add(key, value);
                    }
                    Request Request = new Request.Builder()
                            .addHeader("Connection", "close")
                            .url(链接)
                            .post(formBuilder.build())
                            .build();//METHOD POST
                    emitter.onNext(getResponse(Request));//响应包体
                }).map(response -> {
                    // A non-2xx status closes the response and becomes an IOException such as
                    // "HTTP 404", which reaches onError in the callback variant; a missing body
                    // yields an empty string.
                    if (response.isSuccessful()) {//包体重组
                        ResponseBody body = response.body();
                        if (body != null) {
                            return toResult(body);
                        } else {
                            return "";
                        }
                    } else {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                });
    }


    /*GET提交*/
    public Observable<String> get(String 链接, HashMap<String, Object> values) {
        return Observable.<Response>create(emitter -> {
                    // Unlike form, the link returned by print is the one requested, so it carries
                    // the encoded query.
                    String 最终链接 = print(链接, values);//GET链接整理和日志
                    Request request = new Request.Builder()
                            .addHeader("Connection", "close")
                            .url(最终链接)
                            .get()
                            .build();//METHOD GET
                    emitter.onNext(getResponse(request));//响应包体
                }).map(response -> {
                    if (response.isSuccessful()) {//包体重组
                        ResponseBody body = response.body();
                        if (body != null) {
                            return toResult(body);
                        } else {
                            return "";
                        }
                    } else {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                });
    }


    /*Json提交*/
    public Observable<String> json(String 链接, HashMap<String, Object> values) {
        return Observable.<Response>create(emitter -> {
                    print(链接, values);//链接和参数日志
                    // new JSONObject(values) turns the map into one JSON object; print only logs
                    // here, and the link is posted as given.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(values).toString());
                    Request Request = new Request.Builder()
                            .addHeader("Connection", "close")
                            .url(链接)
                            .post(body)
                            .build();//METHOD POST
                    emitter.onNext(getResponse(Request));//响应包体
                }).map(response -> {
                    if (response.isSuccessful()) {//包体重组
                        ResponseBody body = response.body();
                        if (body != null) {
                            return toResult(body);
                        } else {
                            return null;
                        }
                    } else {
                        response.close();
                        return null;
                    }
                });
    }


    /*multipart提交*/
    public Observable<String> multipart(String 链接, HashMap<String, Object> values, HashMap<String, List<String>> files) {
        return Observable.<Response>create(emitter -> {
                    print(链接, values);//链接和参数日志
                    // setType(FORM) makes the body multipart/form-data.
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    Set valuesKeys = values.keySet();
                    Iterator valuesIs = valuesKeys.iterator();
                    while (valuesIs.hasNext()) {
                        String iKey = (String) valuesIs.next();
                        // Each value is written with toString, so every value in the map must be
                        // non-null.
                        String iValue = values.get(iKey).toString();
                        multipartBuilder.addFormDataPart(iKey, iValue);
                    }
                    Iterator fileIs = files.keySet().iterator();
                    while (fileIs.hasNext()) {
                        String key = (String) fileIs.next();
                        // Each path under a key adds a separate part with that key as its name and
                        // the file's own name as filename. Example: {img=[a.png, b.png]} adds two
                        // parts named img.
                        Iterator<String> pathIteratorStrings = files.get(key).iterator();
                        while (pathIteratorStrings.hasNext()) {
                            File file = new File(pathIteratorStrings.next());
                            // Every file part gets the media type multipart/form-data, whatever
                            // the file holds.
                            multipartBuilder.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                        }
                    }
                    Request Request = new Request.Builder()
                            .addHeader("Connection", "close")
                            .url(链接)
                            .post(multipartBuilder.build())
                            .build();//METHOD POST
                    emitter.onNext(getResponse(Request));//响应包体
                }).map(response -> {
                    if (response.isSuccessful()) {//包体重组
                        ResponseBody body = response.body();
                        if (body != null) {
                            return toResult(body);
                        } else {
                            return null;
                        }
                    } else {
                        response.close();
                        return null;
                    }
                });
    }



}
