/*
 * Declares the Retrofit service interface the app uses to reach its backend, covering courses,
 * spaces, the wall, assessments, attendance, announcements, notifications, grades and the user
 * profile. Each method maps to one HTTP request whose verb and relative path come from its
 * annotation; Retrofit generates the implementation at runtime from the Retrofit instance it is
 * created with, and that instance supplies the base URL and the body converters. Most methods take
 * the same four leading headers (ApplicationId, Authorization, RoleId, SchoolId), so callers must
 * carry that session context into nearly every request, while a few send only a subset. Every
 * method returns an unexecuted Call, so nothing is sent until execute or enqueue runs, and one
 * Call object can run only once. Several names are overloaded between the spaces and wall
 * endpoints, so the argument types decide which URL is hit.
 */
package com.valrorio.winjigostudentmoe.domain.controllers;

import com.valrorio.winjigostudentmoe.domain.models.EditProfilePictureRequest;
import com.valrorio.winjigostudentmoe.domain.models.Poll.Poll;
import com.valrorio.winjigostudentmoe.domain.models.Poll.PollChoice;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementExternalFileUrl;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementSeenResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentTrial;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SyncAnswersRequest;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SyncAnswersResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAnswerRequest;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAnswerResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAssessmentStartRequest;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.AssessmentAnswer;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer.HandoutAnswer;
import com.valrorio.winjigostudentmoe.domain.models.attendance_session.AttendancePerSessionResponse;
import com.valrorio.winjigostudentmoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigostudentmoe.domain.models.badges.BadgesResponse;
import com.valrorio.winjigostudentmoe.domain.models.behaviour.BehaviourResponse;
import com.valrorio.winjigostudentmoe.domain.models.calendar.CalendarResponse;
import com.valrorio.winjigostudentmoe.domain.models.calendarDeatils.CalendarDetailsResponse;
import com.valrorio.winjigostudentmoe.domain.models.change_pass.ChangePassRequest;
import com.valrorio.winjigostudentmoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigostudentmoe.domain.models.chat.ChatFileUploadRequest;
import com.valrorio.winjigostudentmoe.domain.models.chat.ChatFileUploadResponse;
import com.valrorio.winjigostudentmoe.domain.models.configurations.ConfigurationsResponse;
import com.valrorio.winjigostudentmoe.domain.models.course_details.AttendancePerDayResponse;
import com.valrorio.winjigostudentmoe.domain.models.courses.Courses;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalCourseData;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalLink;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Discussion;
import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReplyResponse;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.edit_profile.EditProfileRequest;
import com.valrorio.winjigostudentmoe.domain.models.forget_password.ForgetPasswordRequestModel;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradeResponseSingleStudent;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigostudentmoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.materials.SyncSeenRequest;
import com.valrorio.winjigostudentmoe.domain.models.members_search.MemberSearchResponse;
import com.valrorio.winjigostudentmoe.domain.models.members_search.MembersSearchRequest;
import com.valrorio.winjigostudentmoe.domain.models.members_search.Role;
import com.valrorio.winjigostudentmoe.domain.models.messaging.CourseMembers;
import com.valrorio.winjigostudentmoe.domain.models.newsfeed.NewsFeedCountResponse;
import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationsResponse;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.points.AwardingSystemPoints;
import com.valrorio.winjigostudentmoe.domain.models.push_notification.RegisterRequestModel;
import com.valrorio.winjigostudentmoe.domain.models.redirection_urls.RedirectionURLBody;
import com.valrorio.winjigostudentmoe.domain.models.redirection_urls.RedirectionUrlResponse;
import com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo.RoundBasicInfo;
import com.valrorio.winjigostudentmoe.domain.models.schools.IsMemberResponse;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.Score;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetRequest;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetResponse;
import com.valrorio.winjigostudentmoe.domain.models.spaces.EventResponse;
import com.valrorio.winjigostudentmoe.domain.models.spaces.GetEventsRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Album;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Photo;
import com.valrorio.winjigostudentmoe.domain.models.spaces.pin.PinPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.pin.PinPostResponse;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Comment;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Post;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.SpaceIdRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdateCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.timetable.TimeTableRequestBody;
import com.valrorio.winjigostudentmoe.domain.models.timetable.TimetableInfo;
import com.valrorio.winjigostudentmoe.domain.models.token.TokenResponse;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.SessionResponse;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessions;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessionsAndActivitiesResponse;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserActionsRequest;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallCommentsResponse;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPostsResponse;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.AddCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.DeleteCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.UpdatePostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit checks each method the first time it is parsed: a method needs exactly one HTTP verb
 * annotation and each parameter one Retrofit annotation, or the call fails with
 * IllegalArgumentException. Paths that start with a slash resolve from the host root and drop any
 * path on the base URL, while paths without one, such as the behaviour, spaces and LTI routes,
 * resolve against the base URL's path.
 */
public interface Controller {

    /**
     * The boolean is written into the path as its string form, so the request goes to
     * /api/v1/courses/true or /api/v1/courses/false. A GET has no body, so the fixed Content-Type
     * header describes nothing here; the same holds for every other GET in this interface that
     * carries it.
     */
    @GET("/api/v1/courses/{isRoundEnabled}")
    @Headers("Content-Type: application/json")
    Call<Courses> getCourses(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("isRoundEnabled") boolean isRoundEnabled
    );

    @POST("/api/v1/material/addPollVote")
    Call<Poll> addPollVote(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body PollChoice pollChoice
    );

    @Headers("Content-Type: application/json")
    @POST("/api/v1/user/changePassword")
    Call<ChangePassResponse> changePass(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body ChangePassRequest changePassRequest
    );

    /**
     * roleId is a boxed Integer here, so passing null makes Retrofit leave the RoleId header out
     * rather than fail; the int overloads elsewhere cannot do that. skip and take page through
     * results in the path: with studentId 42, skip 20 and take 10 the URL is
     * api/v1/students/behaviour/getStudentBehaviourDetails/42/20/10?includeTotalBehaviourSammary=true,
     * which is the third page of ten.
     */
    @GET("api/v1/students/behaviour/getStudentBehaviourDetails/{studentId}/{skip}/{take}")
    @Headers("Content-Type: application/json")
    Call<BehaviourResponse> getStudentBehaviour(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") Integer roleId,
            @Header("SchoolId") String schoolId,
            @Path("studentId") long studentId,
            @Path("skip") int skip,
            @Path("take") int take,
            @Query("includeTotalBehaviourSammary") boolean includeTotalBehaviourSammary
    );

    /**
     * Path values cannot be null in Retrofit, so a null Boolean status throws
     * IllegalArgumentException when the request is built instead of sending a request. true or
     * false becomes the final path segment, and the reply body is converted to a Boolean.
     */
    @POST("api/v1/user/status/{status}")
    @Headers("Content-Type: application/json")
    Call<Boolean> editPrivacy(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("status") Boolean status
    );


    /**
     * Only ApplicationId is sent: there is no Authorization, RoleId or SchoolId header, so this
     * request carries no user token. The same ChangePassResponse type as changePass is used for
     * the reply.
     */
    @POST("api/v1/user/forgotPassword")
    @Headers("Content-Type: application/json")
    Call<ChangePassResponse> forgetPassword(
            @Header("ApplicationId") String applicationId,
            @Body ForgetPasswordRequestModel forgetPasswordRequestModel
    );

    @FormUrlEncoded
    @POST("/identity/connect/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<TokenResponse> getToken(
            @Header("Authorization") String authorization,
            @Field("grant_type") String grantType,
            @Field("scope") String scope,
            @Field("username") String username,
            @Field("password") String password
    );

    /**
     * The registration model goes up as a PUT body, and the reply is kept as a raw ResponseBody,
     * which the caller must close after reading or discarding, or the underlying connection is not
     * released. The same holds for every other method returning ResponseBody.
     */
    @PUT("/api/v1/PushNotification/Student/Register")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> registerNotification(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body RegisterRequestModel registerRequestModel
    );

    /**
     * The id is URL-encoded into a single path segment, so a value containing a slash is sent as
     * %2F and stays one segment. A DELETE here carries no body; null id throws when the request is
     * built.
     */
    @DELETE("/api/v1/PushNotification/Student/Unregister/{id}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> unregisterNotification(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("id") String id
    );

    /**
     * The picture request is sent as a PUT body, and the reply is parsed into UserInfo, the same
     * type getUserInfo and getUserInfoSchool return, so a caller can use the updated profile
     * without a second fetch.
     */
    @PUT("/api/v1/parent/photo")
    @Headers("Content-Type: application/json")
    Call<UserInfo> editProfilePicture(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body EditProfilePictureRequest editProfilePictureRequest
    );


    /**
     * The language code becomes the last path segment, URL-encoded, and nothing is sent in a body.
     * The reply is left as a raw ResponseBody.
     */
    @PUT("/api/v1/parent/settings/language/{language}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> changeLanguage(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("language") String language
    );

    /**
     * A PUT to the bare parent route with the whole EditProfileRequest as body; the reply is raw,
     * so the caller must refetch if it needs the stored profile.
     */
    @PUT("/api/v1/parent")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> editProfile(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body EditProfileRequest editProfileRequest
    );


    /**
     * DiscussionReply serves as both body and reply type: the caller sends the new reply and gets
     * the server's version back, which may carry fields the caller did not fill.
     */
    @POST("/api/v1/discussion/addDiscussionReply")
    @Headers("Content-Type: application/json")
    Call<DiscussionReply> addDiscussionReply(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body DiscussionReply discussionReply
    );


    /**
     * Edits go through POST with the full DiscussionReply as body rather than PUT, and the reply
     * is kept raw.
     */
    @POST("/api/v1/discussion/editDiscussionReply")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> editDiscussionReply(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body DiscussionReply editDiscussionReply
    );

    /**
     * Deletion also goes through POST with a DiscussionReply body, not through DELETE, so the
     * object identifying the reply travels in the body; the reply is kept raw.
     */
    @POST("/api/v1/discussion/deleteDiscussionReply")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> deleteDiscussionReply(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body DiscussionReply deleteDiscussionReply
    );


    /**
     * linkId and provider become query parameters in parameter order, for example
     * ?linkId=5&provider=x; a null provider is dropped from the URL. How the String reply is read
     * depends on which configured converter accepts String.
     */
    @GET("api/ExternalLinks/GetExternalLinkUrl")
    @Headers("Content-Type: application/json")
    Call<String> getExternalLinkUrl(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("linkId") int linkId,
            @Query("provider") String provider
    );

    @GET("api/ExternalLinks/GetExternalLinks?roleCategory=2")
    @Headers("Content-Type: application/json")
    Call<List<ExternalLink>> getExternalLinks(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("organizationId") String organizationId
    );


    /**
     * Fetching spaces is a POST because the list of category strings goes in the body; an empty
     * list is still sent as an empty collection rather than omitted.
     */
    @POST("api/v1/spaces/getMySpaces")
    @Headers("Content-Type: application/json")
    Call<List<Space>> getSpaces(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body List<String> spacesCategories
    );


    /**
     * Event lookup also uses POST so the filter can travel as a GetEventsRequest body.
     */
    @POST("api/v1/spaces/GetEvents")
    @Headers("Content-Type: application/json")
    Call<EventResponse> getEvents(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body GetEventsRequest getEventsRequest
    );

    /**
     * The space id is one URL-encoded path segment; null throws when the request is built.
     */
    @GET("api/v1/spaces/GetUsersOnSpace/{spaceId}")
    @Headers("Content-Type: application/json")
    Call<List<UserBasicInfo>> getUsersOnSpace(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("spaceId") String spaceId
    );


    /**
     * Three path values build the URL: postId p1, reflectionType r and usersCount 5 give
     * api/v1/spaces/GetPostReflectionUsers/postId/p1/reflectionType/r/usersCount/5. usersCount is
     * an int, so it is always present, and the reply is a list of UserBasic.
     */
    @GET("api/v1/spaces/GetPostReflectionUsers/postId/{postId}/reflectionType/{reflectionType}/usersCount/{usersCount}")
    @Headers("Content-Type: application/json")
    Call<List<UserBasic>> getUsersOnReflection(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("postId") String postId,
            @Path("reflectionType") String reflectionType,
            @Path("usersCount") int usersCount
    );

    /**
     * Photos for a whole space come back as a flat list; getAlbumDetails narrows to one album.
     */
    @GET("api/v1/spaces/GetSpacePhotos/{spaceId}")
    @Headers("Content-Type: application/json")
    Call<List<Photo>> getPhotos(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("spaceId") String spaceId
    );


    /**
     * Both ids are path segments placed after fixed spaceId and albumId labels, and each must be
     * non-null.
     */
    @GET("api/v1/spaces/GetAlbumDetails/spaceId/{spaceId}/albumId/{albumId}")
    @Headers("Content-Type: application/json")
    Call<Album> getAlbumDetails(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("spaceId") String spaceId,
            @Path("albumId") String albumId
    );


    /**
     * The declared return type is the concrete ArrayList rather than List, so the converter must
     * produce that type for the reply to parse.
     */
    @GET("api/v1/spaces/GetResourcesFoldersBySpaceId/{spaceId}")
    @Headers("Content-Type: application/json")
    Call<ArrayList<ResourcesFolder>> getResourcesFoldersBySpaceId(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("spaceId") String spaceId
    );

    /**
     * The reply uses the same Space model as the list items from getSpaces and searchNewSpaces.
     */
    @GET("api/v1/spaces/GetSpaceDetails/{spaceId}")
    @Headers("Content-Type: application/json")
    Call<Space> getSpaceDetails(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("spaceId") String spaceId
    );

    /**
     * PageSize and PageNumber are Strings, so the caller formats the numbers itself; passing "10"
     * and "2" requests .../PageSize/10/PageNumber/2. The reply type is Comment, while the wall
     * overload with the same name takes a single postId and returns WallCommentsResponse.
     */
    @GET("api/v1/spaces/GetPostComments/postId/{postId}/PageSize/{PageSize}/PageNumber/{PageNumber}")
    @Headers("Content-Type: application/json")
    Call<Comment> getPostComments(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("postId") String postId,
            @Path("PageSize") String PageSize,
            @Path("PageNumber") String PageNumber
    );


    /**
     * Posts for a space come back as one Post object, and paging is not part of this request.
     */
    @GET("api/v1/spaces/GetPosts/{spaceId}")
    @Headers("Content-Type: application/json")
    Call<Post> getPosts(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("spaceId") String spaceId
    );


    /**
     * The folder reply stays a raw ResponseBody, so the caller parses it itself and must close it.
     */
    @GET("api/v1/spaces/GetFolderDetails/{folderID}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> getFolderDetails(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("folderID") String folderID
    );

    /**
     * The URL carries the folder id first and the space id second, each after its fixed label,
     * matching the parameter order.
     */
    @GET("api/v1/spaces/GetFolderMaterials/folderId/{folderId}/spaceId/{spaceId}")
    @Headers("Content-Type: application/json")
    Call<ArrayList<SpaceMaterial>> getFolderMaterials(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("folderId") String folderId,
            @Path("spaceId") String spaceId
    );


    /**
     * The keyword is URL-encoded into the path, so spaces and slashes are escaped rather than
     * splitting the route; the listOption segment is fixed to NewSpaces, so this method cannot
     * list other options.
     */
    @GET("api/v1/spaces/GetSpacesByTitle/keyword/{keyword}/listOption/NewSpaces")
    @Headers("Content-Type: application/json")
    Call<List<Space>> searchNewSpaces(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("keyword") String keyword
    );

    /**
     * Member search posts its criteria as a body to /api/v1/members and returns a
     * MemberSearchResponse; the Role list used in such searches comes from getRoles.
     */
    @POST("/api/v1/members")
    @Headers("Content-Type: application/json")
    Call<MemberSearchResponse> searchMembers(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body MembersSearchRequest membersSearchRequest
    );


    /**
     * Sets a reflection on a space post through the spaces route; setUserDiscussionAction targets
     * a different route with a different body type, so the two are not interchangeable.
     */
    @POST("api/v1/spaces/SetUserReflection")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setUserReflection(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body ReflectionRequest reflectionRequest
    );


    /**
     * Join and leave both send the same SpaceIdRequest body, and submitSpace reuses it as well, so
     * the route alone decides the action.
     */
    @POST("api/v1/spaces/JoinSpace")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> joinSpace(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body SpaceIdRequest spaceIdRequest
    );

    /**
     * Mirrors joinSpace with the same body type; the reply is kept raw.
     */
    @POST("api/v1/spaces/LeaveSpace")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> leaveSpace(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body SpaceIdRequest spaceIdRequest
    );

    /**
     * Overloaded with the wall addPost: passing an AddPostBodyRequest picks this spaces route and
     * a PostsList reply, while an AddPostRequest picks /api/v1/wall/addPost.
     */
    @POST("/api/v1/spaces/AddPost")
    @Headers("Content-Type: application/json")
    Call<PostsList> addPost(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body AddPostBodyRequest addPostBodyRequest
    );


    /**
     * Overloaded with the wall deletePost; a DeletePostBodyRequest selects this route, a HashMap
     * selects the wall one.
     */
    @POST("/api/v1/spaces/DeletePost")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> deletePost(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body DeletePostBodyRequest deletePostBodyRequest
    );


    /**
     * Overloaded with the wall updatePost; the spaces version replies with a PostsList rather than
     * a single WallPost.
     */
    @POST("/api/v1/spaces/UpdatePost")
    @Headers("Content-Type: application/json")
    Call<PostsList> updatePost(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body UpdatePostBodyRequest UpdatePostBodyRequest
    );

    /**
     * Overloaded with the wall addComment; this spaces version replies with PostComments.
     */
    @POST("/api/v1/spaces/AddComment")
    @Headers("Content-Type: application/json")
    Call<PostComments> addComment(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body AddCommentBodyRequest addCommentBodyRequest
    );

    /**
     * The Java name is updateComment but the route is EditComment; the reply is the same
     * PostComments type addComment returns.
     */
    @POST("/api/v1/spaces/EditComment")
    @Headers("Content-Type: application/json")
    Call<PostComments> updateComment(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body UpdateCommentBodyRequest updateCommentBodyRequest
    );


    /**
     * Overloaded with the wall deleteComment; the body type DeleteCommentBodyRequest selects this
     * spaces route.
     */
    @POST("/api/v1/spaces/DeleteComment")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> deleteComment(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body DeleteCommentBodyRequest deleteCommentBodyRequest
    );

    /**
     * Takes only the four common headers and no parameters; the unseen count comes back in a
     * NewsFeedCountResponse.
     */
    @GET("/api/v1/user/unSeenCount")
    @Headers("Content-Type: application/json")
    Call<NewsFeedCountResponse> getNewsFeedUnseenCount(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    @PUT("/api/v1/notifications/subscribe")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> subscribeNotification(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    /**
     * Like subscribeNotification, a PUT with an empty body, differing only in route.
     */
    @PUT("/api/v1/notifications/unsubscribe")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> unSubscribeNotification(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    /**
     * courseId is an int placed in the path before the fixed assessments/filter/MaterialId
     * segments, and the material id follows; both are required.
     */
    @GET("/api/v1/context/{courseId}/assessments/filter/MaterialId/{materialId}")
    @Headers("Content-Type: application/json")
    Call<AssessmentResponse> getAssessment(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("courseId") int courseId,
            @Path("materialId") String materialId
    );

    /**
     * Untimed answers go up as one AssessmentAnswer and come back as an AssessmentAnswerResponse,
     * the same reply type submitHandout uses.
     */
    @POST("/api/v1/assessments/takeAssessment")
    @Headers("Content-Type: application/json")
    Call<AssessmentAnswerResponse> submitAnswer(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body AssessmentAnswer assessmentAnswer
    );


    /**
     * Handout answers use their own body type and route but share the reply type with
     * submitAnswer.
     */
    @POST("/api/v1/assessments/takeHandoutAssessment")
    @Headers("Content-Type: application/json")
    Call<AssessmentAnswerResponse> submitHandout(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body HandoutAnswer handoutAnswer
    );

    /**
     * Despite the method name, the route is submitGroupAssessment; it reuses the SpaceIdRequest
     * body that joinSpace and leaveSpace send.
     */
    @POST("/api/v1/assessments/submitGroupAssessment")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> submitSpace(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body SpaceIdRequest spaceIdRequest
    );

    /**
     * Starts a timed attempt and returns an AssessmentTrial; answerOneQuestion and submitAnswers
     * are separate calls, and this interface does not enforce any order among them.
     */
    @POST("/api/v1/assessments/startassessmentwithtimer")
    @Headers("Content-Type: application/json")
    Call<AssessmentTrial> startAssessmentWithTimer(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body TimerAssessmentStartRequest timerAssessmentStartRequest
    );

    /**
     * Saves a single question's answer per request, so a timed attempt makes one call per answered
     * question.
     */
    @POST("/api/v1/assessments/savequestionanswer")
    @Headers("Content-Type: application/json")
    Call<TimerAnswerResponse> answerOneQuestion(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body TimerAnswerRequest timerAnswerRequest
    );

    /**
     * Sends a batch of answers in a SyncAnswersRequest to the students route and gets a
     * SyncAnswersResponse back.
     */
    @POST("/api/v1/students/assessments/submit")
    @Headers("Content-Type: application/json")
    Call<SyncAnswersResponse> submitAnswers(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body SyncAnswersRequest syncAnswersRequest
    );


    /**
     * The Java parameter studentIdn is sent as the studentId query. All six values are added in
     * parameter order, for example
     * ?studentId=42&courseId=7&includeUnitSessions=true&includeActivities=false&includeCertificates=false&camelCaseResponseFormat=true.
     */
    @GET("/api/v2/students/courses/unitSessionsAndActivities")
    @Headers("Content-Type: application/json")
    Call<UnitSessionsAndActivitiesResponse> getUnitSessionsAndActivities(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("studentId") long studentIdn,
            @Query("courseId") long courseId,
            @Query("includeUnitSessions") boolean includeUnitSessions,
            @Query("includeActivities") boolean includeActivities,
            @Query("includeCertificates") boolean includeCertificates,
            @Query("camelCaseResponseFormat") boolean camelCaseResponseFormat
    );

    @GET("/api/v2/student/{studentId}/attendance/sessions/{courseId}")
    Call<AttendancePerSessionResponse> getAttendancePerSession(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("studentId") long studentIdn,
            @Path("courseId") int courseId
    );

    /**
     * Dates are plain Strings, so the caller chooses their format; null startDate or endDate drops
     * that parameter. Query order follows parameters: startDate, endDate, pageSize, pageNumber,
     * studentId, courseId.
     */
    @GET("/api/attendance/GetStudentAttendanceHistory")
    @Headers("Content-Type: application/json")
    Call<List<AttendanceInformation>> getAttendanceHistory(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber,
            @Query("studentId") long studentId,
            @Query("courseId") int courseId
    );

    /**
     * Mixes path and query: studentIdn and dateDuration build /api/v1/attendance/days/42/30, then
     * startDate, endDate, pageNumber and pageSize are appended. pageNumber comes before pageSize
     * here, the reverse of getAttendanceHistory, so positional arguments must not be copied
     * between the two.
     */
    @GET("/api/v1/attendance/days/{studentId}/{dateDuration}")
    Call<AttendancePerDayResponse> getAttendancePerDay(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("studentId") long studentIdn,
            @Path("dateDuration") int dateDuration,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize
    );

    /**
     * eventId is a String query; null drops it from the URL.
     */
    @GET("api/v1/calendar/GetEventDetails")
    @Headers("Content-Type: application/json")
    Call<CalendarDetailsResponse> getCalendarEventDetails(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("eventId") String eventId
    );


    /**
     * Despite the method name, this is an ordinary GET whose reply is parsed into UnitSessions,
     * not a file stream.
     */
    @GET("/api/v1/students/unit/details")
    @Headers("Content-Type: application/json")
    Call<UnitSessions> downloadUnit(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("courseId") long courseId,
            @Query("unitId") String unitId
    );

    @HTTP(method = "DELETE", path = "/api/v1/DeleteAnnouncementById/{Id}", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<Object> deleteAnnouncementById(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("Id") String Id
    );

    /**
     * Marks one material through a POST to its id with no body, so Retrofit sends an empty body;
     * syncSeen covers several in one request.
     */
    @POST("api/v1/materials/{materialId}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setMaterialSeen(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("materialId") String materialId
    );

    /**
     * sessionId goes in the query, and the reply states whether the live session is running.
     */
    @GET("/api/v1/sessions/CheckIsLiveLectureRunning")
    @Headers("Content-Type: application/json")
    Call<IsLiveSessionStartedResponse> isLiveSessionStarted(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("sessionId") String sessionId
    );

    /**
     * courseId and sessionId fill the path; studentId and includeAssessmentDetails follow as query
     * parameters, for example
     * /api/v1/courses/7/sessions/s1/materials?studentId=42&includeAssessmentDetails=true.
     */
    @GET("/api/v1/courses/{courseId}/sessions/{sessionId}/materials")
    @Headers("Content-Type: application/json")
    Call<ArrayList<Material>> getMaterials(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("courseId") int courseId,
            @Path("sessionId") String sessionId,
            @Query("studentId") int studentId,
            @Query("includeAssessmentDetails") boolean includeAssessmentDetails
    );

    /**
     * The body parameter is named token, but it is a SyncSeenRequest; it carries seen state for
     * several materials in one request.
     */
    @POST("/api/v1/materials/setSeen")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> syncSeen(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body SyncSeenRequest token
    );

    /**
     * Sends only ApplicationId and Authorization, without RoleId or SchoolId, with the target
     * described by a RedirectionURLBody.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/webRedirection/url")
    Call<RedirectionUrlResponse> getRedirectionURL(
            @Header("ApplicationId") String ApplicationId,
            @Header("Authorization") String Authorization,
            @Body RedirectionURLBody redirectionURLBody
    );


    /**
     * contextId and contextTypeId together pick the wall; count limits how many posts come back
     * and includeReflections is sent as true or false.
     */
    @GET("/api/v1/wall/getPosts")
    @Headers("Content-Type: application/json")
    Call<WallPostsResponse> getWallPosts(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("contextId") String contextId,
            @Query("contextTypeId") int contextTypeId,
            @Query("count") int count,
            @Query("includeReflections") boolean includeReflections
    );

    @POST("api/v1/user/reactivate")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> reactivate(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Query("email") String email
    );

    /**
     * fileKey is passed as a query, and the reply carries a download URL rather than the file
     * bytes.
     */
    @GET("api/v1/announcements/getSISDownloadFileUrl")
    @Headers("Content-Type: application/json")
    Call<AnnouncementExternalFileUrl> getAnnouncementExternalFile(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("fileKey") String fileKey
    );

    /**
     * Wall overload of addPost, selected by an AddPostRequest argument; it replies with the
     * created WallPost.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/wall/addPost")
    Call<WallPost> addPost(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String SchoolId,
            @Body AddPostRequest addPostRequest
    );

    /**
     * Wall overload of updatePost; the reply is the updated WallPost.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/wall/updatePost")
    Call<WallPost> updatePost(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String SchoolId,
            @Body UpdatePostRequest updatePostRequest
    );

    /**
     * Wall overload of deletePost; the HashMap is serialized as the body, so the caller supplies
     * the key names the server expects.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/wall/deletePost")
    Call<ResponseBody> deletePost(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String SchoolId,
            @Body HashMap<String, String> postId
    );

    /**
     * Wall overload of addComment; replies with the new WallComment.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/wall/addComment")
    Call<WallComment> addComment(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String SchoolId,
            @Body AddCommentRequest addCommentRequest
    );

    /**
     * Edits a wall comment with an EditCommentRequest and returns the edited WallComment.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/wall/editComment")
    Call<WallComment> editComment(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String SchoolId,
            @Body EditCommentRequest editCommentRequest
    );

    /**
     * Wall overload of deleteComment, selected by a DeleteCommentRequest argument.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/wall/deleteComment")
    Call<ResponseBody> deleteComment(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String SchoolId,
            @Body DeleteCommentRequest deleteCommentRequest
    );

    /**
     * Wall overload of getPostComments: the post id is a query parameter, not a path segment as in
     * the spaces version.
     */
    @GET("/api/v1/wall/getPostComments")
    @Headers("Content-Type: application/json")
    Call<WallCommentsResponse> getPostComments(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String SchoolId,
            @Query("postId") String postId
    );

    /**
     * Paths are sent exactly as written: this route spells the segment announcments, as do the
     * counter and seen routes, while getUnseenUrgentAnnouncements and getAnnouncementExternalFile
     * use announcements. pageNumber and pageSize fill the path, for example /1/20.
     */
    @GET("/api/v1/announcments/GetUserAnnouncements/{pageNumber}/{pageSize}")
    @Headers("Content-Type: application/json")
    Call<ArrayList<AnnouncementItem>> getAnnouncements(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("pageNumber") int pageNumber,
            @Path("pageSize") int pageSize
    );

    /**
     * No paging parameters, so the whole unseen urgent list comes back in one ArrayList.
     */
    @GET("/api/v1/announcements/GetUnseenUserUrgentAnnouncements")
    @Headers("Content-Type: application/json")
    Call<ArrayList<AnnouncementItem>> getUnseenUrgentAnnouncements(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    /**
     * The reply is a bare Integer, so the count is read directly from the converted body.
     */
    @GET("/api/v1/announcments/GetUnseenUserAnnouncementsCount")
    @Headers("Content-Type: application/json")
    Call<Integer> getAnnouncementsCounter(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    /**
     * The recording travels as a FileDetails JSON body rather than as a multipart part, so the
     * file content must already fit inside that model.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/Storage/UploadVoiceNote")
    Call<VoiceNote> uploadVoiceNote(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String SchoolId,
            @Body FileDetails recording
    );

    /**
     * Like uploadVoiceNote, the file is sent inside a JSON body, here a ChatFileUploadRequest, to
     * the general upload route.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/Storage/UploadFile")
    Call<ChatFileUploadResponse> uploadChatFile(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String SchoolId,
            @Body ChatFileUploadRequest chatFileUploadRequest
    );

    /**
     * courseId is a long query value; the reply is an ExternalCourseData object.
     */
    @GET("/api/UserActions/GetCourseExternalData")
    @Headers("Content-Type: application/json")
    Call<ExternalCourseData> getCourseExternalData(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("courseId") long courseId
    );

    /**
     * Tracking actions are posted as a UserActionsRequest, and the reply is kept raw.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/UserActions/AddUserAction")
    Call<ResponseBody> addTrackingActions(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body UserActionsRequest userActionsRequest
    );

    /**
     * A POST with no body, so Retrofit sends an empty one; the reply converts to a Boolean.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/announcments/SetAllAnnouncementsToBeSeen")
    Call<Boolean> setAllAnnouncementsToBeSeen(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    /**
     * The body is a bare String, so its wire form depends on which configured converter accepts
     * String.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/announcments/SetAnnouncementToBeSeen")
    Call<AnnouncementSeenResponse> setAnnouncementToBeSeen(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body String announcementId
    );

    /**
     * studentId and courseId are both long query values; getBadges takes the same pair.
     */
    @GET("/api/v2/students/courses/roundBasicInfo")
    @Headers("Content-Type: application/json")
    Call<RoundBasicInfo> getRoundBasicInfo(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("studentId") long studentId,
            @Query("courseId") long courseId
    );

    /**
     * Same parameters as getRoundBasicInfo, under the badges route.
     */
    @GET("/api/v2/students/courses/badges")
    @Headers("Content-Type: application/json")
    Call<BadgesResponse> getBadges(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("studentId") long studentId,
            @Query("courseId") long courseId
    );

    /**
     * roundId is an int; the two flags ask the server to include parents and behaviour with each
     * member.
     */
    @GET("/api/v2/teachers/courses/members")
    @Headers("Content-Type: application/json")
    Call<CourseMembers> getCourseMembers(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("roundId") int roundId,
            @Query("includeStudentParents") boolean includeStudentParents,
            @Query("includeStudentBehaviour") boolean includeStudentBehaviour
    );

    /**
     * Reads sessionDetails as a String reply; how that String is produced depends on the
     * converter.
     */
    @GET("/api/v2/teachers/courses/sessionDetails")
    @Headers("Content-Type: application/json")
    Call<String> getObjectiveAttachment(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("sessionId") String sessionId
    );

    /**
     * The path has no leading slash and begins with en/, so it resolves against the base URL's
     * path. Only Authorization is sent.
     */
    @GET("en/api/v1/materials/lti/{materialId}")
    @Headers("Content-Type: application/json")
    Call<LtiRequest> getOfficeMixId(
            @Header("Authorization") String Authorization,
            @Path("materialId") String materialId
    );

    /**
     * Takes only the common headers; the reply is an ArrayList of Role, the type member search
     * uses.
     */
    @GET("/api/v1/user/school/roles")
    @Headers("Content-Type: application/json")
    Call<ArrayList<Role>> getRoles(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    /**
     * Same URL as getUserInfo but also sends RoleId and SchoolId, so the server can answer in a
     * school context.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/user/info")
    Call<UserInfo> getUserInfoSchool(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    /**
     * Same route as getUserInfoSchool without RoleId and SchoolId, for use before those values are
     * known.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/user/info")
    Call<UserInfo> getUserInfo(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization
    );

    /**
     * roleId is a boxed Integer, so null omits the RoleId header. The timetable filter goes in the
     * body, which is why this read is a POST.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/students/timetable")
    Call<TimetableInfo> getTimeTable(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") Integer roleId,
            @Header("SchoolId") String schoolId,
            @Body TimeTableRequestBody timeTableRequestBody
    );

    /**
     * sessionId is a query String and the reply is a SessionResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/sessions/getsession")
    Call<SessionResponse> getSessionDetails(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("sessionId") String sessionId
    );


    /**
     * Sends only ApplicationId, so configuration can be fetched without any user token.
     */
    @GET("/api/v1/ConfigurationManager/config")
    @Headers("Content-Type: application/json")
    Call<ConfigurationsResponse> getConfigurations(
            @Header("ApplicationId") String applicationId
    );

    /**
     * Reflections on discussions use the reflection route and a Reflection body, separate from the
     * spaces setUserReflection.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/reflection/setUserReflection")
    Call<ResponseBody> setUserDiscussionAction(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body Reflection reflection
    );

    /**
     * The Java parameter pageToken is sent as the materialId query; repliesCount limits how many
     * replies arrive with the details.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/discussion/getDiscussionDetails")
    Call<Discussion> getDiscussionDetails(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("materialId") String pageToken,
            @Query("repliesCount") int repliesCount
    );

    /**
     * Replies are looked up by discussionId, not materialId, with repliesCount as the limit.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/discussion/getDiscussionReplies")
    Call<DiscussionReplyResponse> getDiscussionReplies(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("discussionId") String discussionId,
            @Query("repliesCount") int repliesCount
    );

    /**
     * Returns the organization's terms inside a ScoreSheetResponse; it takes only the common
     * headers.
     */
    @GET("/api/v1/getOrganizationTerms")
    @Headers("Content-Type: application/json")
    Call<ScoreSheetResponse> getOrganizationTerms(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    /**
     * Score-sheet lookup is a POST carrying a ScoreSheetRequest and returns a list of Score.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/getUserScoreSheet")
    Call<List<Score>> getScoreSheet(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body ScoreSheetRequest scoreSheetRequest
    );

    /**
     * courseId and userId fill the path as longs. A null gradingPeriodId drops the query
     * parameter, so the request then names no grading period.
     */
    @GET("/api/v1/course/{courseId}/studentscoresheet/{userId}")
    @Headers("Content-Type: application/json")
    Call<GradeResponseSingleStudent> getGradeHistory(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("courseId") long courseId,
            @Path("userId") long userId,
            @Query("gradingPeriodId") String gradingPeriodId
    );

    /**
     * courseId is the only filter, sent as a long query value; the reply is a list of
     * GradingPeriod.
     */
    @GET("/api/v1/gradingPeriods")
    @Headers("Content-Type: application/json")
    Call<List<GradingPeriod>> getGradingPeriods(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("courseId") long courseId
    );

    /**
     * Both booleans become path segments, so isReturnCount true and loadAllInteractios false give
     * /api/v1/points/GetUserInteractionPoints/true/false.
     */
    @GET("/api/v1/points/GetUserInteractionPoints/{isReturnCount}/{loadAllInteractios}")
    @Headers("Content-Type: application/json")
    Call<AwardingSystemPoints> getPoints(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Path("isReturnCount") boolean isReturnCount,
            @Path("loadAllInteractios") boolean loadAllInteractios
    );

    /**
     * Returns the same Poll type as addPollVote, looked up by materialId.
     */
    @GET("/api/v1/material/getPoll")
    @Headers("Content-Type: application/json")
    Call<Poll> getPoll(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("materialId") String materialId
    );

    /**
     * lastLoadedNotificationId acts as the paging cursor, and a null value drops it. The Java flag
     * includeRedirectionURL is sent as includeAppsRedirectionURL, and notificationCount sets the
     * page size.
     */
    @GET("/api/v1/notifications/get")
    @Headers("Content-Type: application/json")
    Call<NotificationsResponse> getNotifications(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("lastLoadedNotificationId") String lastLoadedNotificationId,
            @Query("includeAppsRedirectionURL") boolean includeRedirectionURL,
            @Query("notificationCount") int notificationCount
    );

    /**
     * Marks notifications seen through a GET with the cursor id in the query; a null id drops the
     * parameter.
     */
    @GET("/api/v1/notifications/seen")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setAllNotificationsToBeSeen(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("lastLoadedNotificationId") String lastLoadedNotificationId
    );

    /**
     * Returns the unseen notification count as a bare Integer, like getAnnouncementsCounter.
     */
    @GET("/api/v1/notifications/getUserUnSeenNotificationsCount")
    @Headers("Content-Type: application/json")
    Call<Integer> getNotificationsCounter(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    /**
     * One route serves both pinning and unpinning, so the PinPostRequest body decides which
     * happens.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/wall/PinUnPinPost")
    Call<PinPostResponse> pinUnpinPost(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Body PinPostRequest pinPostRequest
    );

    /**
     * The query key is spelled spaceid in lower case, and it is sent exactly as written.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/spaces/getSpacePermissions")
    Call<SpacePermissions> getSpacePermissions(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("spaceid") String spaceId
    );

    /**
     * Takes no space id and returns the same SpacePermissions type as getSpacePermissions.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/spaces/getSpacesListPermissions")
    Call<SpacePermissions> getSpaceListPermissions(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId
    );

    /**
     * startDate and endDate are Strings in the query; the caller picks their format, and a null
     * value drops that bound from the URL.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/calendar/GetCalendarEvents")
    Call<CalendarResponse> getCalendarEvents(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Header("RoleId") int roleId,
            @Header("SchoolId") String schoolId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    /**
     * schoolId goes in the query here rather than in a SchoolId header, and only ApplicationId and
     * Authorization headers are sent; userId is an int.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/user/school/isMember")
    Call<IsMemberResponse> isMember(
            @Header("ApplicationId") String applicationId,
            @Header("Authorization") String Authorization,
            @Query("userId") int userId,
            @Query("schoolId") String schoolId
    );
}
