/*
 * Builds Retrofit call objects for the app's JSON API. Every public wrapper calls getRetrofit,
 * which assembles a new Gson, OkHttp client and Retrofit against the static url. It then asks
 * Retrofit for a MyApiEndpointInterface proxy and returns the matching Call without running it.
 * The caller owns that Call and must execute or enqueue it; a Call can run only once, so a retry
 * needs a fresh wrapper call or clone(). Request objects go out as JSON bodies through the Gson
 * converter, and replies come back either as model classes or as raw JsonObject trees.
 */
package com.allelia.focus_kuwait.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.allelia.focus_kuwait.model.AboutRes;
import com.allelia.focus_kuwait.model.ChangePassRequest;
import com.allelia.focus_kuwait.model.ClassifiedModel;
import com.allelia.focus_kuwait.model.ContactRequest;
import com.allelia.focus_kuwait.model.LocationData;
import com.allelia.focus_kuwait.model.OtpVerifyData;
import com.allelia.focus_kuwait.model.RequestData;
import com.allelia.focus_kuwait.model.achen_message.AchensMsgResponse;
import com.allelia.focus_kuwait.model.church_history.HistoryData;
import com.allelia.focus_kuwait.model.committee.CommitteeData;
import com.allelia.focus_kuwait.model.directory.DirectoryData;
import com.allelia.focus_kuwait.model.flashnews.FlashNewsResponse;
import com.allelia.focus_kuwait.model.login.LoginData;
import com.allelia.focus_kuwait.model.login.LoginRequestData;
import com.allelia.focus_kuwait.model.modified.ModifiedData;
import com.allelia.focus_kuwait.model.news_event.NewsEventResponse;
import com.allelia.focus_kuwait.model.parish.ParishData;
import com.allelia.focus_kuwait.model.prayer_meeting.PrayerMeetingResponse;
import com.allelia.focus_kuwait.model.requestModel.InitLoadRequest;
import com.allelia.focus_kuwait.model.requestModel.ModifiedDateRequest;
import com.allelia.focus_kuwait.model.worshiptime.WorshipTimeResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;

public class RestManager {
    /**
     * Base address shared by every request. It is read on each getRetrofit call, so a new value
     * applies only to calls built after the change. Retrofit rejects a base URL whose path does
     * not end in a slash.
     */
    public static String url = "https://app.example/api/";

    /**
     * Nothing is cached here: each call creates a new Gson, OkHttpClient and Retrofit, so every
     * wrapper below gets its own client and connection pool.
     */
    public static Retrofit getRetrofit() {

        // Lenient mode lets the converter accept JSON that strict parsing would reject, such as
        // unquoted names or a bare top-level string.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Connect and read each wait up to 60 seconds before failing with a timeout; the write
        // timeout keeps OkHttp's default.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).build();

        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    /**
     * Posts the login body and parses the reply into LoginData; the returned Call has not touched
     * the network yet.
     */
    public static Call<LoginData> Loginrequest(Context mContext, @Body LoginRequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).Loginrequest(requestData);
    }

    /**
     * Endpoints typed as JsonObject hand back the raw reply, so callers read fields by name, and a
     * missing field only shows up at runtime.
     */
    public static Call<JsonObject> ChangePass(Context mContext, @Body ChangePassRequest requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).ChangePass(requestData);
    }

    public static Call<JsonObject> UpdateLocation(Context mContext, @Body LocationData locationData) {
        return getRetrofit().create(MyApiEndpointInterface.class).UpdateLocation(locationData);
    }

    public static Call<JsonObject> UpdateLocationKuwait(Context mContext, @Body LocationData locationData) {
        // Writes the request body, serialized with a default Gson, to the log at error level
        // before the call is created.
        Log.e("locationdata",new Gson().toJson(locationData));
        return getRetrofit().create(MyApiEndpointInterface.class).UpdateLocationKuwait(locationData);
    }

    public static Call<JsonObject> otp_verify(Context mContext, @Body OtpVerifyData otpVerifyData) {
        return getRetrofit().create(MyApiEndpointInterface.class).otp_verify(otpVerifyData);
    }

    public static Call<DirectoryData> InitLoad(Context mContext, @Body InitLoadRequest initLoadRequest) {
        return getRetrofit().create(MyApiEndpointInterface.class).InitLoad(initLoadRequest);
    }

    public static Call<AchensMsgResponse> AchansMessage(Context mContext, @Body RequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).AchansMessage(requestData);
    }

    public static Call<ParishData> ParishApi(Context mContext, @Body RequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).ParishApi(requestData);
    }

    /**
     * ModifiedDateRequest is also the body type for checkversion below; this reply is parsed into
     * ModifiedData.
     */
    public static Call<ModifiedData> ModifiedDate(Context mContext, @Body ModifiedDateRequest dateRequest) {
        return getRetrofit().create(MyApiEndpointInterface.class).ModifiedDate(dateRequest);
    }

    public static Call<CommitteeData> Committee_members(Context mContext, @Body RequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).Committee_members(requestData);
    }

    public static Call<PrayerMeetingResponse> PrayerMeeting(Context mContext, @Body RequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).PrayerMeeting(requestData);
    }

    public static Call<HistoryData> ChurchHistory(Context mContext, @Body RequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).ChurchHistory(requestData);
    }

    public static Call<NewsEventResponse> NewsEvents(Context mContext, @Body RequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).NewsEvents(requestData);
    }

    public static Call<AboutRes> About(Context mContext, @Body RequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).About(requestData);
    }

    public static Call<WorshipTimeResponse> WorshipTime(Context mContext, @Body RequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).WorshipTime(requestData);
    }

    /**
     * The response is the nested ClassifiedModel.ClassifiedRes type, so the converter maps the
     * reply onto that inner class.
     */
    public static Call<ClassifiedModel.ClassifiedRes> Classifieds(Context mContext, @Body RequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).Classifieds(requestData);
    }

    public static Call<FlashNewsResponse> FlashNews(Context mContext, @Body RequestData requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).FlashNews(requestData);
    }

    public static Call<JsonObject> Contact(Context mContext, @Body ContactRequest requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).Contact(requestData);
    }

    /**
     * Takes the same ContactRequest type as Contact; only the endpoint method on the interface
     * differs.
     */
    public static Call<JsonObject> PrayerRequest(Context mContext, @Body ContactRequest requestData) {
        return getRetrofit().create(MyApiEndpointInterface.class).PrayerRequest(requestData);
    }

    public static Call<JsonObject> checkversion(Context mContext, @Body ModifiedDateRequest requestData) {
        // Logs the request body at error level, as UpdateLocationKuwait does, before building the
        // call.
        Log.e("version",new Gson().toJson(requestData));
        return getRetrofit().create(MyApiEndpointInterface.class).checkversion(requestData);
    }
}
