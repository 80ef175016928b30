/*
 * Retrofit interface with one JSON GET to /v1/convertcurrency, sending have, want and amount as
 * query parameters and returning an untyped body.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CurrencyApi {
    @GET("/v1/convertcurrency")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    public abstract Call<Object> convertCurrency(@Query("have") String have, @Query("want") String want, @Query("amount") double amount);
}
