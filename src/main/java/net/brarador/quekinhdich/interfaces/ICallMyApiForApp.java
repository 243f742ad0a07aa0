/*
 * Declares a Retrofit GET endpoint, relative to a base URL, that returns a JSON list of
 * AppDifferenceModel entries.
 */
package net.brarador.quekinhdich.interfaces;

import java.util.List;

import net.brarador.quekinhdich.model.AppDifferenceModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface ICallMyApiForApp {
    String WS_API_URL_API = "https://horoscope-site.example/";
    String WS_API_URL_NOT_API = "https://horoscope-site.example/";

    @Headers({"Content-Type:application/json"})
    @GET("tvpt_apps.json")
    Call<List<AppDifferenceModel>> getResultAppDifferences();
}
