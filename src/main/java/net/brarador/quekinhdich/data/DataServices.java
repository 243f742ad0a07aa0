package net.brarador.quekinhdich.data;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import net.brarador.quekinhdich.MyApplication;
import net.brarador.quekinhdich.R;
import net.brarador.quekinhdich.interfaces.ICallMyApiForApp;
import net.brarador.quekinhdich.interfaces.IResultListener;
import net.brarador.quekinhdich.model.AppDifferenceModel;
import net.brarador.quekinhdich.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static entry point for remote calls. Each call builds its own Retrofit client from the shared
 * Gson instance.
 */
public class DataServices {
	/**
	 * Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted names.
	 */
	private static final Gson gson = new GsonBuilder()
			.setLenient()
			.create();

	private static ICallMyApiForApp createRetrofitService(String baseUrl) {
		return new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.build()
				.create(ICallMyApiForApp.class);
	}

	public static void getLinkAllApps(IResultListener<List<AppDifferenceModel>> resultListener) {
		// A new service is created on every call. Retrofit requires the base URL to end in a
		// slash. The system property quekinhdich.apps.url points it elsewhere, e.g. at a local
		// server in tests.
		ICallMyApiForApp serviceAdmin = createRetrofitService(System.getProperty("quekinhdich.apps.url", "https://apps.example/"));
		serviceAdmin.getResultAppDifferences().enqueue(new Callback<List<AppDifferenceModel>>() {
			@Override
			public void onResponse(@NonNull Call<List<AppDifferenceModel>> call, @NonNull Response<List<AppDifferenceModel>> response) {
				// A 2xx response reaches onSuccess, and its body may be null; any other reaches onFail.
				if (response.isSuccessful()) {
					if (resultListener != null) {
						resultListener.onSuccess(response.body());
					}
				} else if (resultListener != null) {
					resultListener.onFail(response.message());
				}
			}

			@Override
			public void onFailure(@NonNull Call<List<AppDifferenceModel>> call, @NonNull Throwable t) {
				if (resultListener != null) {
					resultListener.onFail(t.getMessage());
				}
				// The toast is shown after the listener has been told, and only when the device
				// also has no network.
				if (!CommonUtils.isNetworkAvailable()) {
					if (MyApplication.getInstance() != null)
						CommonUtils.showToast(MyApplication.getInstance().getString(R.string.str_khong_co_ket_noi_vui_long_vvv));
				}
			}
		});
	}
}
