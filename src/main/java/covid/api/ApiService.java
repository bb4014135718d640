/*
 * Retrofit interface declaring the backend endpoints for registration, questionnaires, scoring,
 * saving results, history and family lists; Retrofit turns each method into an HTTP request whose
 * relative path is resolved against the configured base URL. Methods returning Call send nothing
 * until the caller executes or enqueues them, while Observable methods run when subscribed.
 * Endpoints tied to a session take the session cookie as a raw Cookie header value.
 */
package covid.api;

import com.telrerio.www.model.Answers;
import com.telrerio.www.model.Family;
import com.telrerio.www.model.GenderModel;
import com.telrerio.www.model.HistoryResponse;
import com.telrerio.www.model.Person;
import com.telrerio.www.model.PersonIdModel;
import com.telrerio.www.model.PersonOTP;
import com.telrerio.www.model.PersonPhone;
import com.telrerio.www.model.Questions;
import com.telrerio.www.model.SaveResultsModel;
import com.telrerio.www.model.res_model;
import com.telrerio.www.model.results_model;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {
  /**
   * person registration operations
   */
    @POST("register/")
    Call<res_model> register(
            @Body Person person
    );

    @POST("check-if-registered/")
    Call<res_model> checkRegistered(
            @Body PersonPhone person_phone
    );

    /**
     * Wrapping the body in Response lets the subscriber read the status code and headers, and a
     * non-2xx reply arrives as a Response rather than as an error.
     */
    @POST("verify/")
    Observable<Response<res_model>> verify(
            @Body PersonOTP person_otp
    );

    @POST("add_family/")
    Call<res_model> addFamily(
            @Header("Cookie") String cookie,
            @Body Person person
    );

    /**
     * Exam questions
     */
    @GET("get_short_complains/")
    Observable<Questions> getShortComplains();

    @POST("get_complains/")
    Observable<Questions> getComplains(
            @Body GenderModel gender
    );

    /**
     * Because the body type is emitted directly, a non-2xx reply here surfaces as onError with an
     * HttpException, unlike verify.
     */
    @POST("post_short_scores/")
    Observable<results_model> postShortScores(
            @Header("Cookie") String cookie,
            @Body Answers answers
    );

    @POST("post_patient_scores/")
    Observable<results_model> postPatientScores(
            @Header("Cookie") String cookie,
            @Body Answers answers
    );

    /**
     * save exam results
     */
    @POST("patient_save_result/")
    Call<results_model> patientSaveResult(
            @Body SaveResultsModel resultsModel
    );

    /**
     * get history
     */
    @POST("patient_history/")
    Observable<HistoryResponse> patientHistory(
            @Body PersonIdModel idModel
    );

    /**
     * delete history
     */
    @POST("delete_patient_history/")
    Observable<results_model> deletePatientHistory(
            @Body PersonIdModel idModel
    );

    /**
     * get family list
     */
    @GET("get_family/")
    Observable<Family> getFamily(@Header("Cookie") String cookie);
}
