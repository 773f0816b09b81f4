package com.valrerio.news.c3;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/** The converter factory handed to Retrofit: JSON bodies read with Gson. */
public final class a {
    public static Converter.Factory a() {
        return GsonConverterFactory.create();
    }
}
