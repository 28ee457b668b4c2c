package com.valrorio.winjigostudentmoe.domain.controllers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit client for the app. getApis() talks to AppConstants.BASE_URL and getIdentity() to
 * the current AppConstants.AUTH_URL; each is rebuilt when its URL changes. The context is not
 * needed, so callers may pass null.
 */
public class RestClient {

    private static RestClient instance;

    private final OkHttpClient client = new OkHttpClient();
    // No excludeFieldsWithoutExposeAnnotation: many models have no @Expose.
    private final Gson gson = new GsonBuilder().setLenient().create();
    private String apisUrl, identityUrl;
    private Controller apis, identity;

    public static synchronized RestClient getInstance(Context context) {
        if (instance == null)
            instance = new RestClient();
        return instance;
    }

    public synchronized Controller getApis() {
        if (apis == null || !AppConstants.BASE_URL.equals(apisUrl)) {
            apisUrl = AppConstants.BASE_URL;
            apis = create(apisUrl);
        }
        return apis;
    }

    public synchronized Controller getIdentity() {
        String url = AppConstants.AUTH_URL + "/";
        if (identity == null || !url.equals(identityUrl)) {
            identityUrl = url;
            identity = create(url);
        }
        return identity;
    }

    private Controller create(String baseUrl) {
        // Scalars first, for the Call<String>, Call<Boolean> and Call<Integer> endpoints.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // On the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(Controller.class);
    }
}
