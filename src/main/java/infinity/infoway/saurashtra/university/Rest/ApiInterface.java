/*
 * Declares the Retrofit endpoints for file upload, the GET_EBROCHURE_DETAIL lookup and payment.
 * Each method returns a Call, and no request is sent until the caller enqueues or executes it.
 */
package infinity.infoway.saurashtra.university.Rest;

import infinity.infoway.saurashtra.university.Model.Ebrochuredemo;
import infinity.infoway.saurashtra.university.Model.MultipartResponsePojo;
import infinity.infoway.saurashtra.university.Model.PaymentPojo;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * The text fields go as multipart parts named stud_id, Type and S_Key.
     */
    @Multipart
    @POST("File/FileUpload")
    Call<MultipartResponsePojo> multipartImageUpload(@Part MultipartBody.Part file, @Part("stud_id") RequestBody stud_id,
                                                     @Part("Type") RequestBody type, @Part("S_Key") RequestBody s_key);

    /**
     * degree_id is added as a query parameter; Retrofit leaves the parameter out when the value is
     * null.
     */
    @GET("GET_EBROCHURE_DETAIL")
    Call<ArrayList<Ebrochuredemo>> get_ebrochure_detail(@Query("degree_id") String degree_id);

    /**
     * Sent as multipart even though it carries only stud_id, so the caller must wrap the id in a
     * RequestBody.
     */
    @Multipart
    @POST("Payment/Paynow")

    Call<PaymentPojo> payment(@Part("stud_id") RequestBody stud_id);

}
