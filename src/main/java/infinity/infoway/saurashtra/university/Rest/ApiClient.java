package infinity.infoway.saurashtra.university.Rest;

import android.os.Handler;
import android.os.Looper;

import infinity.infoway.saurashtra.university.CommonCls.URL;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of ApiInterface, on the same server address as the Volley calls (URL.API).
 * Its callbacks run on the main thread, since they update the screen.
 */
public class ApiClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(URL.API)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
