package com.lanrilor.equalizersoundbooster.soundeffects;

public interface CurrencyApi {
    /**
     * All three values are sent as query parameters on a GET request.
     */
    @GetRequest("/v1/convertcurrency")
    @RequestHeaders({"Accept: application/json", "Content-Type: application/json"})
    public abstract ApiCall convertCurrency(@QueryParam("have") String have, @QueryParam("want") String want, @QueryParam("amount") double amount);
}
