package com.cyririx.lib.http;

import android.annotation.SuppressLint;

import com.cyririx.lib.utils.Log;

import f8.g_2;

import h8.a_2;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import x9.a0_2;
import x9.b0_2;
import x9.e0_2;
import x9.f0_2;
import x9.g0_2;
import x9.h0_2;
import x9.u_2;
import x9.z_2;

/*网络访问*/
@SuppressLint("CheckResult")
public class Http {

    /*响应获取*/
    private g0_2 getResponse(e0_2 request) throws IOException {
        // A new client is built for every request. No proxy is used, either directly or through
        // the selector, and two settings are given 60 seconds each.
        b0_2.b_2 ClientBuilder = new b0_2.b_2();
        ClientBuilder.g(Proxy.NO_PROXY);//不走代理
        ClientBuilder.h(new ProxySelector() {//始终返回不使用代理
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }
            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        ClientBuilder.d(60, TimeUnit.SECONDS);
        ClientBuilder.i(60, TimeUnit.SECONDS);
        b0_2 client = ClientBuilder.b();
        g0_2 response = client.a(request).c();
        return response;
    }

    /*打印(这里也是拼接GET链接的地方)*/
    private String print(String 链接, HashMap<String, Object> values) {
        // A null or empty map leaves the link unchanged. Example: {a=1, b=2} gives "link?a=1&b=2"
        // in HashMap order, with values appended by toString as they are.
        try {
            if (values != null && values.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (String key : values.keySet()) {
                    builder.append(key)
                            .append("=")
                            .append(values.get(key))
                            .append("&");
                }
                // Drops the trailing "&". The map is non-empty here, so there is always one to
                // drop.
                builder.deleteCharAt(builder.length() - 1);
                链接 += "?" + builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("zzs", 链接);
        return 链接;
    }

    /*转换*/
    private String toResult(h0_2 responseBody) throws IOException {
        // The whole body is read into one string and logged before it is returned.
        String result = responseBody.c0();
        Log.d("zzs", result);
        return result;
    }


    /**
     * All four callback overloads share the same chain after their source; only the request
     * builder differs.
     */
    public void form(String 链接, HashMap<String, Object> values, HttpCallBack 回调) {
        form(链接, values)
                .n(a_2.a())//主线程缓存(rx解析
                .g(回调::onCache)//主线程缓存(rx解析
                .t(y8.a_2.b())//子线程结果(rx解析
                .n(a_2.a())//主线程结果(rx解析
                .q(given -> 回调.onResult(given), given -> 回调.onError(given));//主线程错误(rx解析
    }


    public void get(String 链接, HashMap<String, Object> values, HttpCallBack 回调) {
        get(链接, values)
                .n(a_2.a())//主线程缓存(rx解析
                .g(回调::onCache)//主线程缓存(rx解析
                .t(y8.a_2.b())//子线程结果(rx解析
                .n(a_2.a())//主线程结果(rx解析
                .q(given -> 回调.onResult(given), given -> 回调.onError(given));//主线程错误(rx解析
    }

    public void json(String 链接, HashMap<String, Object> values, HttpCallBack 回调) {
        json(链接, values)
                .n(a_2.a())//主线程缓存(rx解析
                .g(回调::onCache)//主线程缓存(rx解析
                .t(y8.a_2.b())//子线程结果(rx解析
                .n(a_2.a())//主线程结果(rx解析
                .q(given -> 回调.onResult(given), given -> 回调.onError(given));//主线程错误(rx解析
    }

    public void multipart(String 链接, HashMap<String, Object> values, HashMap<String, List<String>> files, HttpCallBack 回调) {
        multipart(链接, values, files)
                .n(a_2.a())//主线程缓存(rx解析
                .g(回调::onCache)//主线程缓存(rx解析
                .t(y8.a_2.b())//子线程结果(rx解析
                .n(a_2.a())//主线程结果(rx解析
                .q(given -> 回调.onResult(given), given -> 回调.onError(given));//主线程错误(rx解析
    }


    /*表单提交*/
    public g_2<String> form(String 链接, HashMap<String, Object> values) {
        // values must be non-null because its keys are iterated directly. The link from print is
        // ignored, so parameters go only in the form body.
        return g_2.e(emitter -> {
                    print(链接, values);//GET链接整理和日志
                    u_2.a_2 formBuilder = new u_2.a_2();
                    Set keys = values.keySet();
                    Iterator i = keys.iterator();
                    while (i.hasNext()) {
                        String key = (String) i.next();
                        // A null value in the map throws here, since toString is called on it.
                        String value = values.get(key).toString();
                        formBuilder.a(key, value);
                    }
                    e0_2 Request = new e0_2.a_2()
                            .a("Connection", "close")
                            .i(链接)
                            .g(formBuilder.b())
                            .b();//METHOD POST
                    emitter.onNext(getResponse(Request));//响应包体
                }).m(response -> {
                    if (response.T()) {//包体重组
                        h0_2 body = response.a();
                        if (body != null) {
                            return toResult(body);
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                });
    }


    /*GET提交*/
    public g_2<String> get(String 链接, HashMap<String, Object> values) {
        return g_2.e(emitter -> {
                    // Only GET uses the link returned by print, with the parameters appended as a
                    // query string.
                    String 最终链接 = print(链接, values);//GET链接整理和日志
                    e0_2 request = new e0_2.a_2()
                            .a("Connection", "close")
                            .i(最终链接)
                            .c()
                            .b();//METHOD GET
                    emitter.onNext(getResponse(request));//响应包体
                }).m(response -> {
                    if (response.T()) {//包体重组
                        h0_2 body = response.a();
                        if (body != null) {
                            return toResult(body);
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                });
    }


    /*Json提交*/
    public g_2<String> json(String 链接, HashMap<String, Object> values) {
        return g_2.e(emitter -> {
                    print(链接, values);//链接和参数日志
                    // values is sent as a single JSON object through org.json; print here only
                    // logs.
                    f0_2 body = f0_2.d(z_2.d("application/json; charset=utf-8"), new JSONObject(values).toString());
                    e0_2 Request = new e0_2.a_2()
                            .a("Connection", "close")
                            .i(链接)
                            .g(body)
                            .b();//METHOD POST
                    emitter.onNext(getResponse(Request));//响应包体
                }).m(response -> {
                    if (response.T()) {//包体重组
                        h0_2 body = response.a();
                        if (body != null) {
                            return toResult(body);
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                });
    }


    /*multipart提交*/
    public g_2<String> multipart(String 链接, HashMap<String, Object> values, HashMap<String, List<String>> files) {
        return g_2.e(emitter -> {
                    print(链接, values);//链接和参数日志
                    // Text fields are added before any file parts. Every value, the files map and
                    // each of its lists must be non-null.
                    a0_2.a_2 multipartBuilder = new a0_2.a_2().e(a0_2.f);
                    Set valuesKeys = values.keySet();
                    Iterator valuesIs = valuesKeys.iterator();
                    while (valuesIs.hasNext()) {
                        String iKey = (String) valuesIs.next();
                        String iValue = values.get(iKey).toString();
                        multipartBuilder.a(iKey, iValue);
                    }
                    Iterator fileIs = files.keySet().iterator();
                    while (fileIs.hasNext()) {
                        String key = (String) fileIs.next();
                        // One key may carry several files. Each becomes its own part, named by the
                        // file's name without its directory.
                        Iterator<String> pathIteratorStrings = files.get(key).iterator();
                        while (pathIteratorStrings.hasNext()) {
                            File file = new File(pathIteratorStrings.next());
                            multipartBuilder.b(key, file.getName(), f0_2.c(z_2.d("multipart/form-data"), file));
                        }
                    }
                    e0_2 Request = new e0_2.a_2()
                            .a("Connection", "close")
                            .i(链接)
                            .g(multipartBuilder.d())
                            .b();//METHOD POST
                    emitter.onNext(getResponse(Request));//响应包体
                }).m(response -> {
                    if (response.T()) {//包体重组
                        h0_2 body = response.a();
                        if (body != null) {
                            return toResult(body);
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                });
    }



}
