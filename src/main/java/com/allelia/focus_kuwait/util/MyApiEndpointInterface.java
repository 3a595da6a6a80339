/*
 * Retrofit service interface. Each method maps to one POST of a PHP script, serializes its
 * argument as the JSON body and declares the type the response body is converted to. Calls come
 * back unexecuted, so the caller chooses execute or enqueue. Endpoints with no response model
 * return a raw JsonObject. Many content endpoints share RequestData as their body.
 */
package com.allelia.focus_kuwait.util;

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
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's endpoints, as RestManager calls them. Each posts its request as a JSON body;
 * paths are relative to RestManager.url, beside "imageupload.php".
 */
public interface MyApiEndpointInterface {

    /**
     * Paths have no leading slash. In Retrofit a leading slash would resolve against the host root
     * and drop any path segment of the base URL.
     */
    @POST("loginrequest.php")
    Call<LoginData> Loginrequest(@Body LoginRequestData requestData);

    @POST("changepass.php")
    Call<JsonObject> ChangePass(@Body ChangePassRequest requestData);

    /**
     * The two location endpoints take the same LocationData body and differ only in the script
     * they post to.
     */
    @POST("updatelocation.php")
    Call<JsonObject> UpdateLocation(@Body LocationData locationData);

    @POST("updatelocationkuwait.php")
    Call<JsonObject> UpdateLocationKuwait(@Body LocationData locationData);

    @POST("otp_verify.php")
    Call<JsonObject> otp_verify(@Body OtpVerifyData otpVerifyData);

    /**
     * The only endpoint taking InitLoadRequest, and the only one returning the whole
     * DirectoryData.
     */
    @POST("initload.php")
    Call<DirectoryData> InitLoad(@Body InitLoadRequest initLoadRequest);

    @POST("achansmessage.php")
    Call<AchensMsgResponse> AchansMessage(@Body RequestData requestData);

    @POST("parishapi.php")
    Call<ParishData> ParishApi(@Body RequestData requestData);

    /**
     * ModifiedDateRequest is also the body of checkversion below, so changing that type changes
     * both requests.
     */
    @POST("modifieddate.php")
    Call<ModifiedData> ModifiedDate(@Body ModifiedDateRequest dateRequest);

    @POST("committee_members.php")
    Call<CommitteeData> Committee_members(@Body RequestData requestData);

    @POST("prayermeeting.php")
    Call<PrayerMeetingResponse> PrayerMeeting(@Body RequestData requestData);

    @POST("churchhistory.php")
    Call<HistoryData> ChurchHistory(@Body RequestData requestData);

    @POST("newsevents.php")
    Call<NewsEventResponse> NewsEvents(@Body RequestData requestData);

    @POST("about.php")
    Call<AboutRes> About(@Body RequestData requestData);

    @POST("worshiptime.php")
    Call<WorshipTimeResponse> WorshipTime(@Body RequestData requestData);

    /**
     * The response type is the nested ClassifiedRes class of ClassifiedModel, not ClassifiedModel
     * itself.
     */
    @POST("classifieds.php")
    Call<ClassifiedModel.ClassifiedRes> Classifieds(@Body RequestData requestData);

    @POST("flashnews.php")
    Call<FlashNewsResponse> FlashNews(@Body RequestData requestData);

    /**
     * Contact and PrayerRequest post the same ContactRequest type to different scripts and both
     * return raw JSON.
     */
    @POST("contact.php")
    Call<JsonObject> Contact(@Body ContactRequest requestData);

    @POST("prayerrequest.php")
    Call<JsonObject> PrayerRequest(@Body ContactRequest requestData);

    @POST("checkversion.php")
    Call<JsonObject> checkversion(@Body ModifiedDateRequest requestData);
}
