/*
 * Declares HTTP calls for users, pets, posts, comments, devices and accounts as Retrofit method
 * declarations; their annotations give the path, any fixed query values and how each argument is
 * sent. Each call yields an Observable of DogResp that wraps the typed payload. Static helpers sit
 * in front of the multipart upload declarations. They turn a Bitmap or a file into a
 * FileRequestBody that carries a progress listener, URL-encode the file name and, for most of
 * them, add the user id from DogUtil.sharedAccount(). They then call the matching declaration on
 * the instance returned by DogUtil.http(UserAPI.class).
 */
package com.by.aidog.baselibrary.http;

import android.graphics.Bitmap;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.bean.FeedbackBean;
import com.by.aidog.baselibrary.bean.FenceBean;
import com.by.aidog.baselibrary.bean.LogBean;
import com.by.aidog.baselibrary.bean.PriseMeBean;
import com.by.aidog.baselibrary.bean.RecentContactsBean;
import com.by.aidog.baselibrary.bean.TranspondBean;
import com.by.aidog.baselibrary.bean.UserRegisterBean;
import com.by.aidog.baselibrary.http.webbean.AMapData;
import com.by.aidog.baselibrary.http.webbean.Accusation;
import com.by.aidog.baselibrary.http.webbean.Agree;
import com.by.aidog.baselibrary.http.webbean.AtUserMessageVO;
import com.by.aidog.baselibrary.http.webbean.BindPhoneBean;
import com.by.aidog.baselibrary.http.webbean.BonePrizeRuleListBean;
import com.by.aidog.baselibrary.http.webbean.BoneValueRuleListBean;
import com.by.aidog.baselibrary.http.webbean.CancelAccountBean;
import com.by.aidog.baselibrary.http.webbean.Collections;
import com.by.aidog.baselibrary.http.webbean.Comment;
import com.by.aidog.baselibrary.http.webbean.CommentMessageVO;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.http.webbean.CommonSetBean;
import com.by.aidog.baselibrary.http.webbean.DogFaceVO;
import com.by.aidog.baselibrary.http.webbean.DraftBean;
import com.by.aidog.baselibrary.http.webbean.ElasticSearchVO;
import com.by.aidog.baselibrary.http.webbean.File;
import com.by.aidog.baselibrary.http.webbean.GroupManagerBean;
import com.by.aidog.baselibrary.http.webbean.GroupManagerNewBean;
import com.by.aidog.baselibrary.http.webbean.GrowPlanSaveBean;
import com.by.aidog.baselibrary.http.webbean.HealthManagerBean;
import com.by.aidog.baselibrary.http.webbean.HealthManagerBody;
import com.by.aidog.baselibrary.http.webbean.HotVoteIndexBean;
import com.by.aidog.baselibrary.http.webbean.Message;
import com.by.aidog.baselibrary.http.webbean.MessageDetailVO;
import com.by.aidog.baselibrary.http.webbean.MessageFileInfo;
import com.by.aidog.baselibrary.http.webbean.MessageLabel;
import com.by.aidog.baselibrary.http.webbean.MessageLabelTopInfoBean;
import com.by.aidog.baselibrary.http.webbean.MessageRecommendVO;
import com.by.aidog.baselibrary.http.webbean.MessageVO;
import com.by.aidog.baselibrary.http.webbean.MessageVideoVO;
import com.by.aidog.baselibrary.http.webbean.MobilePositionBean;
import com.by.aidog.baselibrary.http.webbean.MyGrowPlanListBean;
import com.by.aidog.baselibrary.http.webbean.Notify;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.Pet;
import com.by.aidog.baselibrary.http.webbean.PetBindDeviceBean;
import com.by.aidog.baselibrary.http.webbean.PetCertificateSaveBean;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.baselibrary.http.webbean.RecentPositionBean;
import com.by.aidog.baselibrary.http.webbean.RecommendMessageVO;
import com.by.aidog.baselibrary.http.webbean.ReportListBean;
import com.by.aidog.baselibrary.http.webbean.SavePlanBean;
import com.by.aidog.baselibrary.http.webbean.SearchBreedVO;
import com.by.aidog.baselibrary.http.webbean.SearchDogRecordBean;
import com.by.aidog.baselibrary.http.webbean.SearchHistory;
import com.by.aidog.baselibrary.http.webbean.SelectCollectListBean;
import com.by.aidog.baselibrary.http.webbean.SelectMessageLabelListBean;
import com.by.aidog.baselibrary.http.webbean.SelectUserBoneLogBean;
import com.by.aidog.baselibrary.http.webbean.SelectWalkPetStatusBean;
import com.by.aidog.baselibrary.http.webbean.SigninSaveBean;
import com.by.aidog.baselibrary.http.webbean.StartPage;
import com.by.aidog.baselibrary.http.webbean.SuggestVO;
import com.by.aidog.baselibrary.http.webbean.SysMsg;
import com.by.aidog.baselibrary.http.webbean.TemplateData;
import com.by.aidog.baselibrary.http.webbean.Transpond;
import com.by.aidog.baselibrary.http.webbean.TrialReportInfoVO;
import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.http.webbean.UserDeviceListBean;
import com.by.aidog.baselibrary.http.webbean.UserIndexVO;
import com.by.aidog.baselibrary.http.webbean.UserMessageCountVO;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.http.webbean.UserinfoVO;
import com.by.aidog.baselibrary.http.webbean.WalkingDogBean;
import com.by.aidog.baselibrary.http.webbean.YiYuanGouShareBean;
import com.by.aidog.baselibrary.retrofit.FileRequestBody;
import com.by.aidog.baselibrary.retrofit.FilesUploadBean;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserAPI {

	/**
	 * As an interface field this is implicitly public, static and final, so every implementation
	 * and caller sees the same value.
	 */
	public static final String TAG = "user";

	/**
	 * Sends no parameters of its own; the result arrives as the String payload of DogResp.
	 */
	@GET("auth/jwt/refresh")
	Observable<DogResp<String>> authJwtRefresh();

	/**
	 * Fetches a UserIndexVO for the given userId query value.
	 */
	@GET("user/user/userIndex")
	Observable<DogResp<UserIndexVO>> userIndex(@Query("userId") int userId);

	//相机上传照片
	static Observable<DogResp<List<File>>> uploadImage(Bitmap bitmap,String filename, FileRequestBody.ProgressListener listener) throws IOException {
		// Encodes the bitmap as JPEG at quality 100 into memory, so the whole image is held as one
		// byte array before the request is built.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] bytes = baos.toByteArray();
		baos.flush();
		baos.close();
		// Wraps the JPEG bytes and the caller's progress listener in one request body, which
		// becomes the content of the multipart part below.
		FileRequestBody fileRequestBody = new FileRequestBody(bytes, listener);
		// The name is URL-encoded with UTF-8 before it goes into the part header: a space becomes
		// '+', non-ASCII characters become %XX sequences, and letters, digits and '.' stay as they
		// are. For example, "my dog.jpg" becomes "my+dog.jpg".
		String name = URLEncoder.encode(filename, "UTF-8");
		// The check runs on the encoded name and is case-sensitive. "a.png" becomes "a.png.jpeg"
		// and "a.JPG" becomes "a.JPG.jpeg", matching the JPEG bytes in the body, while "a.jpg" is
		// kept.
		if(!name.endsWith(".jpg") && !name.endsWith(".jpeg")){
			name = name + ".jpeg";
		}
		// Sends a single part under the form field "files" to the imgUploads endpoint along with
		// the current account's user id; the gallery helper below uses the same field name for
		// several parts.
		return DogUtil.http(UserAPI.class)
					  .fileImgUploads(
						  DogUtil.sharedAccount().getUserId(),
						  MultipartBody.Part.createFormData("files", name, fileRequestBody));
	}

	//相册上传照片
	static Observable<DogResp<List<File>>> uploadImages(FilesUploadBean... filesUploadBeans) throws IOException{
		// Collects one part per argument; with no arguments the list stays empty and the request
		// carries only the user id.
		List<MultipartBody.Part> parts = new ArrayList<>();
		for(FilesUploadBean fileUploadBean : filesUploadBeans ){
			// Each file is decoded through DogUtil.bitmap().read with its absolute path and the
			// values 1080L and 2160L, then re-encoded as JPEG at quality 100. The uploaded bytes
			// are therefore the re-encoded image, not the file's own bytes.
			Bitmap bitmap = DogUtil.bitmap().read(fileUploadBean.getFile().getAbsolutePath(),1080L,2160L);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			byte[] bytes = baos.toByteArray();
			baos.flush();
			baos.close();
			// Each part gets its own body and the listener from its own FilesUploadBean, so every
			// file keeps a separate listener.
			FileRequestBody fileRequestBody = new FileRequestBody(bytes, fileUploadBean.getListener());
			// Uses the file's own name, encoded and given a .jpeg suffix by the same rules as
			// uploadImage.
			String name = URLEncoder.encode(fileUploadBean.getFile().getName(), "UTF-8");
			if(!name.endsWith(".jpg") && !name.endsWith(".jpeg")){
				name = name + ".jpeg";
			}
			// All parts share the field name "files" and keep the order of the arguments.
			parts.add(MultipartBody.Part.createFormData("files", name, fileRequestBody));
		}
		// One request carries every part; converting the list to an array matches the varargs
		// parameter of fileImgUploads.
		return DogUtil.http(UserAPI.class)
					  .fileImgUploads(
						  DogUtil.sharedAccount().getUserId(),
						  parts.toArray(new MultipartBody.Part[0]));
	}

	//视频封面图上传
	static Observable<DogResp<File>> uploadVideoCover(Bitmap bitmap, String filename, FileRequestBody.ProgressListener listener) throws IOException{
		// Uses the same in-memory JPEG encoding as uploadImage; calling flush before toByteArray
		// yields the same bytes for a ByteArrayOutputStream.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		baos.flush();
		byte[] bytes = baos.toByteArray();
		baos.close();
		FileRequestBody fileRequestBody = new FileRequestBody(bytes, listener);
		// Name handling matches uploadImage: encode the name, then add .jpeg unless the encoded
		// name already ends in .jpg or .jpeg.
		String name = URLEncoder.encode(filename, "UTF-8");
		if(!name.endsWith(".jpg") && !name.endsWith(".jpeg")){
			name = name + ".jpeg";
		}
		// Unlike the other uploads, this sends no user id and uses the field name "file", and the
		// payload is a single File rather than a list.
		return DogUtil.http(UserAPI.class)
					  .videoCoverUpload(MultipartBody.Part.createFormData("file",name, fileRequestBody));
	}

	//视频上传
	static Observable<DogResp<List<File>>> uploadVideo(java.io.File file, FileRequestBody.ProgressListener listener){
		// The body is built from the file itself rather than from an in-memory byte array. No
		// extension is added, so the name keeps the video's own suffix.
		FileRequestBody fileRequestBody = new FileRequestBody(file, listener);
		String filename = file.getName();
		// UTF-8 is a charset every Java platform must support, so the catch is not expected to
		// run; if it did, the raw name set above would be sent.
		try {
			filename = URLEncoder.encode(file.getName(), "UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Uses the two-argument fileFileUpload declaration, so the request holds only the user id
		// and the file part.
		return DogUtil.http(UserAPI.class)
					  .fileFileUpload(
						  DogUtil.sharedAccount().getUserId(),
						  MultipartBody.Part.createFormData("file", filename, fileRequestBody));
	}

	/**
	 * Same as the overload above, plus the duration string sent as its own multipart field.
	 */
	static Observable<DogResp<List<File>>> uploadVideo(java.io.File file, String videoDuration, FileRequestBody.ProgressListener listener){
		FileRequestBody fileRequestBody = new FileRequestBody(file, listener);
		String filename = file.getName();
		try {
			filename = URLEncoder.encode(file.getName(), "UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Wraps videoDuration as a text/plain body so it reaches the three-part fileFileUpload
		// declaration under the name videoDuration. The string is passed through as given, with no
		// parsing or unit check.
		return DogUtil.http(UserAPI.class)
					  .fileFileUpload(
						  DogUtil.sharedAccount().getUserId(),
						  RequestBody.create(MediaType.parse("text/plain"), videoDuration),
						  MultipartBody.Part.createFormData("file", filename, fileRequestBody));
	}

	@Multipart
	@POST("user/common/imgUpload")
	Observable<DogResp<String>> uploadImg(@Part MultipartBody.Part file);

	//事件上报
	@POST("user/eventBase/v1908/wjt/putEventBase")
	Observable<DogResp> eventBase(@Query("eventName") String eventName,@Query("userId") String userId,@Query("orderNo") String orderNo);

	//事件上报
	@POST("user/eventBase/v1908/wjt/putEventBase")
	Observable<DogResp> eventBaseCode(@Query("eventCode") String eventCode,@Query("userId") String userId,@Query("orderNo") String orderNo);

	//用户发布的圈子
	@GET("user/message/selectPageList?pageSize=10&listType=0")
	Observable<DogResp<Page<MessageFileInfo>>> circleMineMessage(@Query("pageIndex") int pageIndex, @Query("userLoginId") int userLoginId,@Query("userId") int userId);

	//圈子详情message/detail
	@GET("user/message/detail?agreeSize=10")
	Observable<DogResp<MessageDetailVO>> messageDetail(@Query("messageId") int messageId, @Query("userId") int userId);

	/**
	 * Shares its path with the next declaration; the fixed type=1 here and type=2 there are the
	 * only difference in the request.
	 */
	@POST("user/message/v1908/lt/increaseVideoReading?type=1")
	Observable<DogResp<String>> messageV1908ltIncreaseVideoReadingCircle(@Query("messageId")int messageId,@Query("userLoginId")int userLoginId);

	/**
	 * Sends type=2 with the same messageId and userLoginId parameters as the declaration above.
	 */
	@POST("user/message/v1908/lt/increaseVideoReading?type=2")
	Observable<DogResp<String>> messageV1908ltIncreaseVideoReadingTribe(@Query("messageId")int messageId,@Query("userLoginId")int userLoginId);

	//保存阅读阅读时间
	@POST("user/readTime/v2009/wjt/saveReadTime")
	Observable<DogResp> saveReadTimeCircle(@Query("userId")int userId, @Query("messageId")int messageId, @Query("startTime")String startTime, @Query("endTime")String endTime);

	/**
	 * Shares the saveReadTime endpoint with saveReadTimeCircle but names the item with topicinfoId
	 * instead of messageId. The start and end times go out as the caller's strings, unchanged.
	 */
	@POST("user/readTime/v2009/wjt/saveReadTime")
	Observable<DogResp> saveReadTimeTopic(@Query("userId")int userId, @Query("topicinfoId")int topicinfoId, @Query("startTime")String startTime, @Query("endTime")String endTime);

	/**
	 * Third variant of saveReadTime, keyed by trialReportId.
	 */
	@POST("user/readTime/v2009/wjt/saveReadTime")
	Observable<DogResp> saveReadTimeTry(@Query("userId")int userId, @Query("trialReportId")int trialReportId, @Query("startTime")String startTime, @Query("endTime")String endTime);

	//圈子评论
	@GET("user/comment/selectCommentPage?pageSize=10")
	Observable<DogResp<Page<CommentVO>>> commentListCircle(@Query("pageIndex") int pageIndex, @Query("messageId") int messageId, @Query("userLoginId") int userLoginId);

	//话题评论
	@GET("user/comment/selectCommentPage?pageSize=10")
	Observable<DogResp<Page<CommentVO>>> commentListTopic(@Query("pageIndex") int pageIndex, @Query("topicinfoId") int topicinfoId, @Query("userLoginId") int userLoginId);

	//部落评论
	@GET("user/comment/selectCommentPage?pageSize=10")
	Observable<DogResp<Page<CommentVO>>> commentListTribe(@Query("pageIndex") int pageIndex, @Query("tribeMessageId") int tribeMessageId, @Query("userLoginId") int userLoginId);

	//测速评论或内测评论
	@GET("user/comment/selectCommentPage?pageSize=10")
	Observable<DogResp<Page<CommentVO>>> commentListSpeeding(@Query("pageIndex") int pageIndex, @Query("trialReportId") int trialReportId, @Query("userLoginId") int userLoginId);

	//发表评论
	@POST("user/comment/save")
	Observable<DogResp<Comment>> commentSave(@Query("userId") int userId, @Query("messageId") int messageId, @Query("commentInfo") String commentInfo, @Query("atUserIds") String atUserIds);

	//发表测速评论
	@POST("user/comment/save")
	Observable<DogResp<Comment>> commentSaveSpeedingAndTry(@Query("userId") int userId, @Query("trialReportId") int trialReportId, @Query("commentInfo") String commentInfo, @Query("atUserIds") String atUserIds);

	//发表话题评论
	@POST("user/comment/saveCommforTopicinfo")
	Observable<DogResp<Comment>> commentSaveCommforTopicinfo(@Query("userId") int userId, @Query("topicinfoId") int topicinfoId, @Query("commentInfo") String commentInfo, @Query("atUserIds") String atUserIds);

	//评论评论
	@POST("user/comment/save")
	Observable<DogResp<Comment>> commentSaveReply(@Query("userId") int userId, @Query("answerId") int answerId, @Query("commentInfo") String commentInfo, @Query("atUserIds") String atUserIds);

	//删除评论
	@GET("user/comment/delete")
	Observable<DogResp<String>> commentDelete(@Query("commentId") int commentId,  @Query("userLoginId") int userLoginId);

	//删除回复
	@GET("user/commentReply/delete")
	Observable<DogResp<String>> commentReplyDelete(@Query("replyId") int replyId,  @Query("userLoginId") int userLoginId);

	//回复评论
	@POST("user/commentReply/save")
	Observable<DogResp<Comment>> commentReplySave(
			@Query("replyUserId") int replyUserId,
			@Query("commentId") Integer commentId,
			@Query("beReplyedUserId") int beReplyedUserId,
			@Query("messageId") int messageId,
			@Query("commentInfo") String commentInfo,
			@Query("atUserIds") String atUserIds
	);

	//回复话题评论
	@POST("user/commentReply/saveCommforTopicinfo")
	Observable<DogResp<Comment>> commentReplySaveCommforTopicinfo(
			@Query("replyUserId") int replyUserId,
			@Query("commentId") Integer commentId,
			@Query("beReplyedUserId") int beReplyedUserId,
			@Query("topicinfoId") int topicinfoId,
			@Query("commentInfo") String commentInfo,
			@Query("atUserIds") String atUserIds
	);

	//圈子点赞
	@GET("user/agree/updateAgree?agreeStatus=0")
	Observable<DogResp<String>> circleAgree(@Query("userId") int userId, @Query("messageId") int messageId);
	//圈子取消点赞
	@GET("user/agree/updateAgree?agreeStatus=1")
	Observable<DogResp<String>> circleAgreeCancel(@Query("userId") int userId, @Query("messageId") int messageId);

	//评论点赞
	@GET("user/agree/updateAgree?agreeStatus=0")
	Observable<DogResp<String>> commentAgree(@Query("userId") int userId, @Query("commentId") int commentId);
	//评论取消点赞
	@GET("user/agree/updateAgree?agreeStatus=1")
	Observable<DogResp<String>> commentAgreeCancel(@Query("userId") int userId, @Query("commentId") int commentId);

	//话题点赞
	@GET("user/agree/updateAgreeforTopicinfo?agreeStatus=0")
	Observable<DogResp<String>> topicAgree(@Query("userId") int userId, @Query("topicinfoId") int topicinfoId);
	//话题取消点赞
	@GET("user/agree/updateAgreeforTopicinfo?agreeStatus=1")
	Observable<DogResp<String>> topicAgreeCancel(@Query("userId") int userId, @Query("topicinfoId") int topicinfoId);

	//圈子收藏
	@POST("user/collections/update?collectionsStatus=0")
	Observable<DogResp<String>> circleStar(@Query("userId") int userId, @Query("messageId") int messageId);
	//圈子取消收藏
	@POST("user/collections/update?collectionsStatus=1")
	Observable<DogResp<String>> circleStarCancel(@Query("userId") int userId, @Query("messageId") int messageId);

	//话题收藏
	@POST("user/collections/update?collectionsStatus=0")
	Observable<DogResp<String>> topicStar(@Query("userId") int userId, @Query("topicinfoId") int topicinfoId);

	//话题取消收藏
	@POST("user/collections/update?collectionsStatus=1")
	Observable<DogResp<String>> topicStarCancel(@Query("userId") int userId, @Query("topicinfoId") int topicinfoId);

	//测速收藏
	@POST("user/collections/update?collectionsStatus=0")
	Observable<DogResp<String>> speedingAndTryStar(@Query("userId") int userId, @Query("trialReportId") int trialReportId);
	//测速取消收藏
	@POST("user/collections/update?collectionsStatus=1")
	Observable<DogResp<String>> speedingAndTryCancel(@Query("userId") int userId, @Query("trialReportId") int trialReportId);

	//测速点赞
	@POST("user/agree/updateTrialReportAgree?agreeStatus=0")
	Observable<DogResp<Agree>> speedingAndTryAgree(@Query("userId") int userId, @Query("trialReportId") int trialReportId);
	//测速取消点赞
	@POST("user/agree/updateTrialReportAgree?agreeStatus=1")
	Observable<DogResp<Agree>> speedingAndTryAgreeCancel(@Query("userId") int userId, @Query("trialReportId") int trialReportId);

	//测速点赞状态
	@POST("user/agree/updateTrialReportAgree")
	Observable<DogResp> updateTrialReportAgree(@Query("trialReportId") int trialReportId, @Query("userId") int userId, @Query("agreeStatus") String agreeStatus);

	//圈子举报
	@POST("user/accusation/save")
	Observable<DogResp<Accusation>> accusationSave(@Body Accusation accusation);

	/**
	 * Sends all five status flags as 0 in one GET. The single-flag POST calls below each send one
	 * flag, with 0 for open and 1 for close.
	 */
	@GET("user/notify/save?commentStatus=0&atStatus=0&agreeStatus=0&sysStatus=0&followStatus=0")
	Observable<DogResp<Notify>> notifySaveInit(@Query("userId") int userId);

	/**
	 * Returns the stored flags as a Notify for the given user.
	 */
	@GET("user/notify/selectByUserId")
	Observable<DogResp<Notify>> notifySelectByUserId(@Query("userId") int userId);

	//用户消息拦截器配置
	@POST("user/notify/save?agreeStatus=0")
	Observable<DogResp<Object>> notifyOpenAgreeStatus(@Query("userId") int userId);

	//用户消息拦截器配置
	@POST("user/notify/save?agreeStatus=1")
	Observable<DogResp<Object>> notifyCloseAgreeStatus(@Query("userId") int userId);

	//用户消息拦截器配置
	@POST("user/notify/save?commentStatus=0")
	Observable<DogResp<Object>> notifyOpenCommentStatus(@Query("userId") int userId);

	//用户消息拦截器配置
	@POST("user/notify/save?commentStatus=1")
	Observable<DogResp<Object>> notifyCloseCommentStatus(@Query("userId") int userId);

	//用户消息拦截器配置
	@POST("user/notify/save?followStatus=0")
	Observable<DogResp<Object>> notifyOpenFollowStatus(@Query("userId") int userId);

	//用户消息拦截器配置
	@POST("user/notify/save?followStatus=1")
	Observable<DogResp<Object>> notifyCloseFollowStatus(@Query("userId") int userId);

	//用户消息拦截器配置
	@POST("user/notify/save?atStatus=0")
	Observable<DogResp<Object>> notifyOpenAtStatuss(@Query("userId") int userId);

	//用户消息拦截器配置
	@POST("user/notify/save?atStatus=1")
	Observable<DogResp<Object>> notifyCloseAtStatus(@Query("userId") int userId);

	//用户消息拦截器配置
	@POST("user/notify/save?sysStatus=0")
	Observable<DogResp<Object>> notifyOpenSysStatus(@Query("userId") int userId);

	//用户消息拦截器配置
	@POST("user/notify/save?sysStatus=1")
	Observable<DogResp<Object>> notifyCloseSysStatus(@Query("userId") int userId);

	/**
	 * Paged at a fixed 10 items; only pageIndex and userId vary.
	 */
	@GET("user/user/selectCommentList?pageSize=10")
	Observable<DogResp<Page<CommentMessageVO>>> userSelectCommentList(@Query("pageIndex") int pageIndex,
																	  @Query("userId") int userId);

	/**
	 * Same fixed page size of 10, returning AtUserMessageVO items.
	 */
	@GET("user/user/selectAtUserList?pageSize=10")
	Observable<DogResp<Page<AtUserMessageVO>>> userSelectAtUserList(@Query("pageIndex") int pageIndex,
																	 @Query("userId") int userId);

	/**
	 * Takes userId before pageIndex, the reverse order of the two declarations above. Because both
	 * are ints, swapped positional arguments still compile.
	 */
	@GET("user/user/selectAgreeList?pageSize=10")
	Observable<DogResp<Page<PriseMeBean.DataBean.RecordsBean>>> selectAgreeList(@Query("userId") int userId,
																				@Query("pageIndex") int pageIndex);

	/**
	 * Also takes userId first, then pageIndex; pages hold 10 SysMsg items.
	 */
	@GET("user/sysMsg/selectPageOfUser?pageSize=10")
	Observable<DogResp<Page<SysMsg>>> sysMsgSelectPageOfUser(@Query("userId") int userId,
															 @Query("pageIndex") int pageIndex);

	/**
	 * Sends only the user id. The three read-flag calls here differ in path and in their declared
	 * payload types: Object, String and Object.
	 */
	@GET("user/user/updateCommentReadFlag")
	Observable<DogResp<Object>> userUpdateCommentReadFlag(@Query("userId") int userId);

	@GET("user/user/updateAtUserReadFlag")
	Observable<DogResp<String>> userUpdateAtUserReadFlag(@Query("userId") int userId);

	@GET("user/user/updateAgreeReadFlag")
	Observable<DogResp<Object>> updateAgreeReadFlag(@Query("userId") int userId);

	/**
	 * The fixed collectionsType=0 and pageSize=10 are part of the path, so only the page and the
	 * user vary.
	 */
	@GET("user/collections/getMyCollectionsByCollectionType?pageSize=10&collectionsType=0")
	Observable<DogResp<Page<MessageFileInfo>>> collectionsGetMyCollectionsByCollectionType0(@Query("pageIndex")int pageIndex, @Query("userId")int userId);

	/**
	 * Each collection id becomes its own collectionsIds query value; ids 4 and 9 give
	 * collectionsIds=4&collectionsIds=9. With no ids, only userId and type=0 are sent.
	 */
	@GET("user/collections/batchUpdateByUserId?type=0")
	Observable<DogResp<Collections>> collectionsCircleDelete(@Query("userId") int userId,@Query("collectionsIds") Integer ... collectionsIds);

	/**
	 * Declared with a raw DogResp, so callers get no typed payload and read only the wrapper.
	 */
	@POST("user/user/checkPassword")
	Observable<DogResp> checkPassword(@Query("userId") int userId, @Query("userPassword") String userPassword);

	/**
	 * The int argument named deviceId is sent under the query name petId.
	 */
	@POST("user/fence/v2007/wjt/selectDeviceAddress")
	Observable<DogResp<FenceBean>> getDeviceAddress(@Query("petId") int deviceId);

	/**
	 * fenceStatus is sent as the caller's string, with no check on its value.
	 */
	@POST("user/fence/v2007/wjt/openFence")
	Observable<DogResp> openFence(@Query("fenceId") int fenceId, @Query("fenceStatus") String fenceStatus);

	/**
	 * Each id in the varargs becomes a separate ids value next to the fixed delFlag=1; for
	 * example, fenceBatchUpdate(3, 7) sends ids=3&ids=7.
	 */
	@GET("user/fence/batchUpdate?delFlag=1")
	Observable<DogResp> fenceBatchUpdate(@Query("ids") int... fenceId);

	/**
	 * Uses the same repeated-ids pattern with delFlag=1, applied to trial reports.
	 */
	@GET("user/trialReport/batchUpdate?delFlag=1")
	Observable<DogResp> trialReportBatchUpdate(@Query("ids") Integer... trialReportId);

	/**
	 * type is a free string chosen by the caller; no fixed value is added to the path.
	 */
	@POST("user/message/v2003/wxk/increaseReadNum")
	Observable<DogResp> increaseReadNum(@Query("userLoginId") int userLoginId,@Query("messageId")int messageId,@Query("type") String type);

	/**
	 * pageSize is supplied by the caller here instead of being fixed in the path.
	 */
	@GET("user/recentContacts/contactsAndRelations")
	Observable<DogResp<RecentContactsBean>> getMyContactsAndRelations(@Query("userId") int userId,@Query("pageSize") int pageSize);

	/**
	 * Two-part form: userId as a named part and the file part built by uploadVideo.
	 */
	@Multipart
	@POST("user/file/fileUpload")
	Observable<DogResp<List<File>>> fileFileUpload(@Part("userId") int userId, @Part MultipartBody.Part file);

	/**
	 * Overload used by the uploadVideo helper that takes a duration; the duration arrives already
	 * wrapped as a RequestBody.
	 */
	@Multipart
	@POST("user/file/fileUpload")
	Observable<DogResp<List<File>>> fileFileUpload(@Part("userId") int userId, @Part("videoDuration") RequestBody videoDuration, @Part MultipartBody.Part file);

	/**
	 * Accepts any number of parts in one request; uploadImage passes one and uploadImages passes
	 * one per file.
	 */
	@Multipart
	@POST("user/file/imgUploads")
	Observable<DogResp<List<File>>> fileImgUploads(@Part("userId") int userId, @Part MultipartBody.Part ... file);

	/**
	 * Takes only the file part, which uploadVideoCover builds under the name "file".
	 */
	@Multipart
	@POST("user/common/coverUpload")
	Observable<DogResp<File>> videoCoverUpload(@Part MultipartBody.Part file);

	/**
	 * The whole MessageVO is sent as the request body through Retrofit's converter, and a Message
	 * comes back.
	 */
	@POST("user/message/publish")
	Observable<DogResp<Message>> messagePublish(@Body MessageVO messageVO);


	/**
	 * delFlag=1 is fixed in the path; the user id is sent along with the message id.
	 */
	@GET("user/message/delete?delFlag=1")
	Observable<DogResp<String>> messageDelete(@Query("messageId") int messageId,@Query("userId") int userId);

	/**
	 * Without arguments the vague parameter is omitted entirely; the overload below adds it.
	 */
	@GET("user/dogBreed/selectBreedLike")
	Observable<DogResp<SearchBreedVO>> dogBreedSelectBreedLike();

	/**
	 * vague is sent as typed. A null string is dropped from the query, which makes the call equal
	 * to the no-argument overload.
	 */
	@GET("user/dogBreed/selectBreedLike")
	Observable<DogResp<SearchBreedVO>> dogBreedSelectBreedLike(@Query("vague") String vague);

	/**
	 * Looks up plans by pet id only.
	 */
	@GET("user/growPlan/selectMyGrowPlanList")
	Observable<DogResp<MyGrowPlanListBean>> selectMyGrowPlanList(@Query("petId") int petId);

	/**
	 * Body and result share the SavePlanBean type.
	 */
	@POST("user/growPlan/savePlan")
	Observable<DogResp<SavePlanBean>> savePlan(@Body SavePlanBean savePlanBean);

	@POST("user/growManager/save")
	Observable<DogResp<GroupManagerBean>> groupManagerSave(@Body GroupManagerBean groupManagerBean);

	/**
	 * The date parts go as three separate strings, so the caller decides on padding such as "05"
	 * versus "5".
	 */
	@GET("user/growManager/selectGrowManagerListNew")
	Observable<DogResp<GroupManagerNewBean>> selectGrowManagerListNew(@Query("petId")int petId, @Query("year") String year, @Query("month") String month, @Query("day") String day);

	/**
	 * Returns a plain list, not a Page.
	 */
	@GET("user/growManager/selectManagerDetailByGrowManagerId")
	Observable<DogResp<List<TemplateData>>> selectGrowManagerDetail(@Query("growManagerId") int growManagerId);

	/**
	 * The request body type, HealthManagerBody, differs from the HealthManagerBean that is
	 * returned.
	 */
	@POST("user/diseaseRecords/save")
	Observable<DogResp<HealthManagerBean>> diseaseRecordSave(@Body HealthManagerBody healthManagerBody);

	/**
	 * Both the page size and the page index come from the caller, after the manager id.
	 */
	@GET("user/diseaseRecords/selectRecordsListByManagerId")
	Observable<DogResp<Page<HealthManagerBean>>> seletctRecordListByManagerId(@Query("growManagerId") int growManagerId, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

	@POST("user/templePetValue/save")
	Observable<DogResp<TemplateData>> templePetValueSave(@Body TemplateData data);

	/**
	 * The whole Pet object goes as the request body and a Pet comes back.
	 */
	@POST("user/pet/save")
	Observable<DogResp<Pet>> petSave(@Body Pet pet);

	/**
	 * userLoginId, userId and auditStatus are Integer, so passing null leaves that value out of
	 * the URL; pageIndex is a primitive and always sent.
	 */
	@GET("user/trialReport/getTrialReportList")
	Observable<DogResp<Page<ReportListBean>>> getTrialReportList(@Query("userLoginId") Integer userLoginId,@Query("userId") Integer userId,
																 @Query("pageIndex") int pageIndex,@Query("auditStatus") Integer auditStatus);

	/**
	 * isHot=1 is fixed here; getHotTopicList below reaches the same path with isHot supplied by
	 * the caller.
	 */
	@GET("user/messageLabel/selectPage?isHot=1")
	Observable<DogResp<Page<MessageLabel>>> selectMessageLabel(@Query("pageSize")int pageSize);

	/**
	 * FeedbackBean serves as both the body type and the result type.
	 */
	@POST("user/feedback/save")
	Observable<DogResp<FeedbackBean>> feedbackSave(@Body FeedbackBean feedbackBean);

	/**
	 * Shares its search path with the next two declarations; this one fixes pageSize at 10 and
	 * lets the caller choose searchType.
	 */
	@GET("user/elasticsearch/search?pageSize=10")
	Observable<DogResp<ElasticSearchVO>> allSearch(@Query("pageIndex") int pageIndex, @Query("searchType") String searchType, @Query("keyword") String keyword);

	/**
	 * Identical to allSearch except for pageSize=3.
	 */
	@GET("user/elasticsearch/search?pageSize=3")
	Observable<DogResp<ElasticSearchVO>> elasticSearchSearch(@Query("pageIndex") int pageIndex, @Query("searchType") String searchType, @Query("keyword") String keyword);

	/**
	 * searchType=2 is fixed here, so only the page and the keyword vary.
	 */
	@GET("user/elasticsearch/search?pageSize=10&searchType=2")
	Observable<DogResp<ElasticSearchVO>> elasticsearchSearchToUser(@Query("pageIndex") int pageIndex, @Query("keyword") String keyword);

	/**
	 * No paging parameters are sent, yet the result is still declared as a Page.
	 */
	@GET("user/elasticsearch/searchAtUser")
	Observable<DogResp<Page<Userinfo>>> elasticsearchSearchAtUser(@Query("keyword") String keyword);

	/**
	 * Pages of 10 history entries for the user.
	 */
	@GET("user/searchHistory/selectPage?pageSize=10")
	Observable<DogResp<Page<SearchHistory>>> searchHistorySelectPage(@Query("userId") int userId, @Query("pageIndex") int pageIndex);

	/**
	 * Clears history by user id alone; the payload is declared as a Page of Object.
	 */
	@GET("user/searchHistory/deleteByUserId")
	Observable<DogResp<Page<Object>>> delSearchHistory(@Query("userId") int userId);

	@GET("user/elasticsearch/autocomplete")
	Observable<DogResp<List<SuggestVO>>> searchAutocomplete(@Query("keyword") String keyword);

	/**
	 * Uses the same comment save path as the other comment saves and identifies the target with
	 * voteId.
	 */
	@POST("user/comment/save")
	Observable<DogResp<Comment>> voteCommentSave(@Query("userId") int userId, @Query("voteId") int voteId, @Query("commentInfo") String commentInfo, @Query("atUserIds") String atUserIds);

	/**
	 * channel is a String here, while the other transpond calls take an Integer.
	 */
	@POST("user/transpond/save")
	Observable<DogResp<TranspondBean>> transpondSave(@Query("userId") int userId, @Query("messageId") int messageId, @Query("channel") String channel);

	/**
	 * The Integer parameters let a null value drop out of the query.
	 */
	@POST("user/transpond/transpondActivity")
	Observable<DogResp<Transpond>> transpondActivityOnline(
			@Query("userId")Integer userId,
			@Query("activityOnlineId") Integer activityOnlineId,
			@Query("channel") Integer channel
	);

	/**
	 * Uses the same path as above with activityOfflineId as the query name; the Java parameter is
	 * called activityOnlineId, but it fills activityOfflineId.
	 */
	@POST("user/transpond/transpondActivity")
	Observable<DogResp<Transpond>> transpondActivityOffline(
			@Query("userId")Integer userId,
			@Query("activityOfflineId") Integer activityOnlineId,
			@Query("channel") Integer channel
	);

	/**
	 * A topic share uses its own saveTopicinfo path and a primitive topicinfoId.
	 */
	@POST("user/transpond/saveTopicinfo")
	Observable<DogResp<Transpond>> transpondTopicPaper(
			@Query("userId")Integer userId,
			@Query("topicinfoId") int topicinfoId,
			@Query("channel") Integer channel
	);

	/**
	 * Sent as a GET to saveTranspond, unlike the other transpond calls, which use POST.
	 */
	@GET("user/transpond/saveTranspond")
	Observable<DogResp<Transpond>> tribeTranspond(
			@Query("userId")int userId,
			@Query("messageId") int messageId,
			@Query("channel") Integer channel
	);

	/**
	 * FenceBean is both the body type and the result type.
	 */
	@POST("user/fence/save")
	Observable<DogResp<FenceBean>> fenceSave(@Body FenceBean fenceBean);

	@GET("user/fence/selectById")
	Observable<DogResp<FenceBean>> fenceSelectById(@Query("fenceId") int fenceId);

	/**
	 * Returns a plain list with no paging, filtered by labelName.
	 */
	@GET("user/messageLabel/query")
	Observable<DogResp<List<MessageLabel>>> selectMessageLabelQuery(@Query("labelName") String labelName);

	/**
	 * GrowPlanSaveBean is both body and result; the path differs from savePlan above.
	 */
	@POST("user/growPlan/save")
	Observable<DogResp<GrowPlanSaveBean>> growPlanSave(@Body GrowPlanSaveBean growPlanSaveBean);

	/**
	 * No page size parameter is sent, only the user and the page index.
	 */
	@GET("user/petCertificate/selectPage")
	Observable<DogResp<Page<PetCertificateSaveBean>>> petCertificateSelectPage(@Query("userId") int userId, @Query("pageIndex") int pageIndex);

	/**
	 * Shares its endpoint and types with petCertificateSava below, so either method sends the same
	 * request.
	 */
	@POST("user/petCertificate/save")
	Observable<DogResp<PetCertificateSaveBean>> petCertificateSave(@Body PetCertificateSaveBean petCertificateSave);

	@POST("user/petCertificate/save")
	Observable<DogResp<PetCertificateSaveBean>> petCertificateSava(@Body PetCertificateSaveBean petCertificateSave);

	/**
	 * SigninSaveBean is both the body type and the result type.
	 */
	@POST("user/signin/save")
	Observable<DogResp<SigninSaveBean>> signinSave(@Body SigninSaveBean signinSave);

	/**
	 * Sends a RecentPositionBean as the body and gets the same type back.
	 */
	@POST("user/searchDogRecord/recentPosition")
	Observable<DogResp<RecentPositionBean>> recentPosition(@Body RecentPositionBean recentPositionBean);

	/**
	 * Fixed to page 1 with size 100, so this call asks for the first 100 fences only and cannot
	 * request later pages.
	 */
	@GET("user/fence/selectPage?pageSize=100&pageIndex=1")
	Observable<DogResp<Page<FenceBean>>> selectPage(@Query("userId") int userId,@Query("petId") int petId);

	/**
	 * Latitude and longitude are strings, so their format, such as the number of decimal places,
	 * is up to the caller.
	 */
	@GET("user/searchDogRecord/v2103/wxk/openOrClose")
	Observable<DogResp<MobilePositionBean>> openOrClose(@Query("petId") int petId,@Query("latitude") String latitude,@Query("longitude") String longitude,@Query("status") String status);

	/**
	 * Binds by user id rather than pet id, sending operateStatus and macAddress as given.
	 */
	@POST("user/pet/v2011/wxk/userBindDevice")
	Observable<DogResp> userBindDevice(@Query("userId") int userId,@Query("deviceNo") String deviceNo,@Query("operateStatus") String operateStatus,@Query("macAddress") String macAddress);

	/**
	 * Sends the same device fields as userBindDevice, keyed by petId.
	 */
	@POST("user/pet/v2007/wjt/petBindDevice")
	Observable<DogResp<PetBindDeviceBean>> petBindDevice(@Query("petId") int petId,@Query("deviceNo") String deviceNo,@Query("operateStatus") String operateStatus,@Query("macAddress") String macAddress);

	//设备重置
	@POST("user/pet/v2007/lt/cleanDeviceNo")
	Observable<DogResp> cleanDeviceNo(@Query("deviceNo") String deviceNo);

	/**
	 * Identifies the device by deviceNo and the user by userId; towSwitch below sends deviceNo
	 * with a status string instead.
	 */
	@POST("user/pet/v2007/wjt/towNotify")
	Observable<DogResp> towNotify(@Query("userId") int userId, @Query("deviceNo") String deviceNo);

	/**
	 * towStatus is sent as the caller's string.
	 */
	@POST("user/pet/v2007/wjt/towSwitch")
	Observable<DogResp> towSwitch(@Query("deviceNo") String deviceNo, @Query("towStatus") String towStatus);

	/**
	 * Overload without messageId; both overloads share pageSize=10.
	 */
	@GET("user/message/selectCurrentVideoPage?pageSize=10")
	Observable<DogResp<List<MessageVideoVO>>> messageSelectCurrentVideoPage(@Query("pageIndex") int pageIndex, @Query("userLoginId") int userLoginId);

	/**
	 * Adds messageId ahead of the paging arguments.
	 */
	@GET("user/message/selectCurrentVideoPage?pageSize=10")
	Observable<DogResp<List<MessageVideoVO>>> messageSelectCurrentVideoPage(@Query("messageId") int messageId, @Query("pageIndex") int pageIndex, @Query("userLoginId") int userLoginId);

	/**
	 * All five arguments are passed through as given: messageTotal and reportTotal as ints and
	 * thirtyPieces as a string.
	 */
	@GET("user/message/selectMessageRecommendList")
	Observable<DogResp<MessageRecommendVO>> messageSelectMessageRecommendList(@Query("userLoginId") int userLoginId, @Query("pageIndex") int pageIndex, @Query("messageTotal") int messageTotal, @Query("reportTotal") int reportTotal, @Query("thirtyPieces") String thirtyPieces);

	/**
	 * Takes only the user id.
	 */
	@GET("user/hotVote/v2103/wjt/hotVoteIndex")
	Observable<DogResp<HotVoteIndexBean>> hotVoteIndex(@Query("userId") int userId);

	/**
	 * voteType is a caller string; the call returns the same HotVoteIndexBean type as
	 * hotVoteIndex.
	 */
	@POST("user/hotVote/v2103/wjt/userVote")
	Observable<DogResp<HotVoteIndexBean>> userVote(@Query("userId") int userId,@Query("voteId") int voteId,@Query("voteType") String voteType);

	/**
	 * Comment pages for a vote, with replySize=4 fixed in the path.
	 */
	@GET("user/comment/selectCommentPage?replySize=4")
	Observable<DogResp<Page<CommentVO>>> commentSelectTopic(@Query("voteId") int voteId, @Query("userLoginId") int userLoginId, @Query("pageIndex") int pageIndex);

	/**
	 * replySize=10 here, with replyIndex and commentId chosen by the caller.
	 */
	@GET("user/comment/selectCommentPage?replySize=10")
	Observable<DogResp<Page<CommentVO>>> commentSelectCommentPageForComment(@Query("replyIndex") int replyIndex, @Query("commentId") int commentId, @Query("userLoginId") int userLoginId);

	/**
	 * Five-argument overload of commentReplySave. No target item id is sent, and a null
	 * beReplyedUserId or commentId is omitted from the query.
	 */
	@POST("user/commentReply/save")
	Observable<DogResp<Comment>> commentReplySave(@Query("replyUserId") int replyUserId,@Query("beReplyedUserId") Integer beReplyedUserId,@Query("commentId") Integer commentId,@Query("commentInfo") String commentInfo,@Query("atUserIds") String atUserIds);

	/**
	 * The caller chooses both the page size and isHot.
	 */
	@GET("user/messageLabel/selectPage")
	Observable<DogResp<Page<MessageLabel>>> getHotTopicList(@Query("pageSize") int pageSize,@Query("isHot") String isHot);

	/**
	 * orderType is a free string; the two ints and pageIndex are primitives and always sent.
	 */
	@GET("user/messageLabel/getMessageAndReportBylabel")
	Observable<DogResp<Page<RecommendMessageVO>>> getMessageAndReportBylabel(
			@Query("userLoginId") int userLoginId,
			@Query("messageLabelId") int messageLabelId,
			@Query("orderType") String orderType,
			@Query("pageIndex") int pageIndex);

	/**
	 * Only the user id is sent.
	 */
	@GET("user/user/v2006/wjt/updateCollectReadFlag")
	Observable<DogResp> updateCollectReadFlag(@Query("userId") int userId);

	/**
	 * Sends code, openid and unionid together; any of them passed as null is omitted.
	 */
	@POST("user/user/thirdBind")
	Observable<DogResp<User>> thirdBind(
		@Query("userId") int userId,
		@Query("code") String code,
		@Query("openid") String openid,
		@Query("unionid") String unionid
	);

	/**
	 * Unbinding sends only userId and code.
	 */
	@POST("user/user/thirdUnBind")
	Observable<DogResp<User>> thirdUnBind(
		@Query("userId") int userId,
		@Query("code") String code
	);

	/**
	 * LogBean goes as the body; the result is typed as Object.
	 */
	@POST("user/userUseLog/save")
	Observable<DogResp<Object>> userUseLogSave(@Body LogBean logBean);

	@GET("user/user/selectById")
	Observable<DogResp<UserRegisterBean>> userSelectById(@Query("userId") int userId);

	/**
	 * newUserPhone and code go in the query together with the user id.
	 */
	@POST("user/user/updatePhone")
	Observable<DogResp<UserRegisterBean>> updatePhone(
			@Query("userId") int userId,
			@Query("newUserPhone") String newUserPhone,
			@Query("code") String code
	);

	/**
	 * Returns a BindPhoneBean, unlike updatePhone, which returns a UserRegisterBean.
	 */
	@POST("user/user/v1908/wjt/checkAccountAndBindPhone")
	Observable<DogResp<BindPhoneBean>> bindPhone(
			@Query("userId") int userId,
			@Query("userPhone") String userPhone,
			@Query("code") String code);

	//保留账号
	@POST("user/user/v1908/wjt/keepAccount")
	Observable<DogResp<User>> keepAccount(
			@Query("keepUserId") int keepUserId,
			@Query("giveUpUserId") int giveUpUserId,
			@Query("giveUpType") String giveUpType);

	/**
	 * Needs the phone and a code along with the user id; the result is a CancelAccountBean.
	 */
	@POST("user/user/v2109/wjt/cancelAccount")
	Observable<DogResp<CancelAccountBean>> cancelAccount(
			@Query("userId") int userId,
			@Query("userPhone") String userPhone,
			@Query("code") String code);

	//一键登录
	@POST("user/user/v2109/wjt/checkAccountAndBindPhoneFlash?registerChannel=1")
	Observable<DogResp<BindPhoneBean>> checkAccountAndBindPhoneFlash(
			@Query("userId") String userId,
			@Query("appId") String appId,
			@Query("token") String token);

	//一键登录
	@POST("user/user/v2109/wjt/flashLogin?registerChannel=1")
	Observable<DogResp<User>> flashLogin(
			@Query("appId") String appId,
			@Query("token") String token);

	@GET("user/userinfo/selectById")
	Observable<DogResp<Userinfo>> userinfoSelectById(@Query("userinfoId") int userinfoId);

	/**
	 * Userinfo is both the body type and the result type.
	 */
	@POST("user/userinfo/save")
	Observable<DogResp<Userinfo>> userinfoSave(@Body Userinfo userinfo);

	//测速报告详情
	@POST("user/trialReport/getTrialReportInfo")
	Observable<DogResp<TrialReportInfoVO>> trialReportGetTrialReportInfo(
			@Query("trialReportId") int trialReportId,
			@Query("loginUserId") int loginUserId);

	//查询单独的部落帖子的视频
	@GET("user/tribeMessage/getTribeMessageVideoPage?pageSize=10")
	Observable<DogResp<Page<MessageVideoVO>>> tribeMessageGetTribeMessageVideoPage(
			@Query("userId") int userId,
			@Query("tribeId") int tribeId,
			@Query("tribeMessageId") int tribeMessageId,
			@Query("pageIndex") int pageIndex);

	//查询部落的视频
	@GET("user/tribeMessage/getTribeMessageVideoPage?pageSize=10")
	Observable<DogResp<Page<MessageVideoVO>>> tribeMessageGetTribeMessageVideoPage(
			@Query("userId") int userId,
			@Query("tribeId") int tribeId,
			@Query("pageIndex") int pageIndex);

	//添加定位记录
	@POST("user/devicePosition/passUri/v2101/wxk/addMobilePosition")
	Observable<DogResp<MobilePositionBean>> addMobilePosition(@Body MobilePositionBean mobilePositionBean);

	/**
	 * Returns the counts for a user as one UserMessageCountVO.
	 */
	@GET("user/user/userMessageCount")
	Observable<DogResp<UserMessageCountVO>> userMessageCount(@Query("userId") int userId);

	/**
	 * Takes no parameters.
	 */
	@GET("user/startPage/getStartPage")
	Observable<DogResp<StartPage>> startPageGetStartPage();

	//查询附近设备
	@POST("user/pet/v2007/wjt/selectNearbyDevice")
	Observable<DogResp<AMapData>> getSelectNearByDevice(
			@Query("userId") int userId,
			@Query("latitude") String latitude,
			@Query("longitude") String longitude);

	//查询狗迹时间轴
	@POST("user/searchDogRecord/detail")
	Observable<DogResp<SearchDogRecordBean>> searchDogRecordDetail(@Body SearchDogRecordBean searchDogRecordBean);
	//查询成长值日志
	@GET("user/boneValueLog/v2010/lt/selectUserBoneLog")
	Observable<DogResp<SelectUserBoneLogBean>> selectUserBoneLog(@Query("userId")int userId, @Query("boneType") int boneType, @Query("pageIndex") int pageIndex);

	//查询正在使用走迹的宠物状态
	@GET("user/walkDogNew/v2011/lt/selectWalkPetStatus")
	Observable<DogResp<SelectWalkPetStatusBean>> selectWalkPetStatus(@Query("userId") int userId);

	//开启走迹接口
	@POST("user/walkDogNew/v2011/lt/openWalkDog")
	Observable<DogResp> openWalkDog(@Query("userId") int userId, @Query("walkStatus") String walkStatus, @Query("petIds") String petIds, @Query("startLatitude") String startLatitude, @Query("startLongitude") String startLongitude);

	//停止走狗
	@POST("user/walkDogNew/v2011/lt/openWalkDog")
	Observable<DogResp> closeWalkDog(@Query("userId") int userId, @Query("walkStatus") String walkStatus, @Query("endLatitude") String endLatitude, @Query("endLongitude") String endLongitude);

	//查看常用设备
	@GET("user/pet/v2007/wjt/selectUserDeviceList")
	Observable<DogResp<List<UserDeviceListBean>>> selectUserDeviceList(@Query("userId") int userId, @Query("deviceNo") String deviceNo);

	//查看常用设备
	@GET("user/pet/v2011/wxk/selectUserDeviceList")
	Observable<DogResp<List<UserDeviceListBean>>> selectUserDeviceList(@Query("userId") int userId);

	/**
	 * petId is an Integer, so null leaves it out of the query.
	 */
	@GET("user/walkDogNew/v2104/gg/selectWalkDogList")
	Observable<DogResp<WalkingDogBean>> selectWalkDogList(@Query("userId") int userId, @Query("petId") Integer petId);

	//设备增加经验
	@POST("user/boneValueLog/v2010/lt/putBoneLogByCode")
	Observable<DogResp> putBoneLogByCode(@Query("userId")int userId,@Query("getActionCode")String getActionCode);

	//通过设备号取绑定宠物宠物ID
	@GET("user/pet/deviceToPetInfo")
	Observable<DogResp<DogFaceVO>> petDeviceToPetInfo(@Query("deviceNo") String deviceNo);

	//根据用户ID查询绑定宠物
	@GET("user/pet/selectUserId")
	Observable<DogResp<List<PetVO>>> petSelectUserId(@Query("userId") int userId,@Query("petId") Integer petId, @Query("isPetGuardian") int isPetGuardian);

	//根据用户ID查询绑定宠物前端接口
	@GET("user/pet/selectUserId")
	Observable<DogResp<List<PetVO>>> petSelectUserIdFront(@Query("userId") int userId, @Query("front") int front);

	//根据用户ID查询绑定宠物
	@GET("user/pet/selectUserId")
	Observable<DogResp<List<PetVO>>> petSelectUserIdDevice(@Query("userId") int userId, @Query("type") Integer type);

	//忘记密码
	@POST("user/user/forgetPassword")
	Observable<DogResp<User>> userForgetPassword(@Query("userPhone") String userPhone, @Query("code") String code, @Query("userPassword") String userPassword);

	//应用内登录
	@POST("user/user/applogin?type=code")
	Observable<DogResp<User>> userApploginPhone(@Query("username") String username, @Query("code") String code);

	//应用内登录
	@POST("user/user/applogin?type=password")
	Observable<DogResp<User>> userApploginPassword(@Query("username") String username, @Query("password") String password);

	//第三方登录接口
	@POST("user/user/thirdLogin")
	Observable<DogResp<User>> userThirdLogin(@Query("openid") String openid, @Query("unionid")String unionid, @Query("code")String code, @Query("nickname")String nickname, @Query("headimgurl") String headimgurl);

	//打开地图
	@GET
	Observable<String> getMapUrl(@Url String date);

	//推送
	@POST("user/imei/v2006/wjt/imei")
	Observable<DogResp> imei(@Query("imei") String imei,@Query("deviceType") String deviceType);

	//分享一元购增加抽奖次数
	@GET("user/yiYuanGou/v2008/wjt/yiYuanGouShare")
	Observable<DogResp<YiYuanGouShareBean>> yiYuanGouShare(@Query("orderId") Integer orderId);

	//查看积分兑换的礼品列表
	@GET("user/bonePrizeRule/lt/2010/selectBonePrizeRuleList")
	Observable<DogResp<Page<BonePrizeRuleListBean>>> selectBonePrizeRuleList(@Query("userId")int userId, @Query("pageIndex") int pageIndex);

	//查询骨头规则列表
	@GET("user/boneValueRule/v2010/lt/selectBoneValueRuleList")
	Observable<DogResp<BoneValueRuleListBean>> selectBoneValueRuleList(@Query("userId")int userId);

	//积分兑换礼品接口
	@POST("user/bonePrizeRule/lt/2010/exchangeBone")
	Observable<DogResp> exchangeBone(@Query("userId") int userId, @Query("prizeRuleId") int prizeRuleId);

	//话题部落列表
	@GET("user/messageLabel/v2006/lt/selectMessageLabelList")
	Observable<DogResp<Page<SelectMessageLabelListBean>>> selectMessageLabelList(@Query("pageIndex")int pageIndex, @Query("pageSize")int pageSize);

	//话题部落顶部信息
	@GET("user/messageLabel/getMessageLabelTopInfo")
	Observable<DogResp<MessageLabelTopInfoBean>> getMessageLabelTopInfo(@Query("messageLabelId")int messageLabelId);

	//查询收藏列表
	@GET("user/user/v2006/wjt/selectCollectList")
	Observable<DogResp<Page<SelectCollectListBean>>> selectCollectList(@Query("userId")int userId, @Query("pageIndex")int pageIndex);

	//通用配置接口
	@GET("user/common/v2011/wjt/selectCommonSet")
	Observable<DogResp<CommonSetBean>> selectCommonSet(@Query("commonSetName")String commonSetName, @Query("userId") int userId);

	//修改设备名称
	@POST("user/pet/v2007/wjt/updateDeviceName")
	Observable<DogResp> updateDeviceName(@Query("deviceNo")String deviceNo, @Query("deviceName")String deviceName);

	//昵称模糊匹配
	@GET("user/relation/selectAttentionMeByNickName")
	Observable<DogResp<Page<UserinfoVO>>> relationSelectAttentionMeByNickName(@Query("nickName") String nickName, @Query("currentUserId") int currentUserId);

	//昵称模糊匹配
	@GET("user/relation/selectMyAttentionByNickName")
	Observable<DogResp<Page<UserinfoVO>>> relationSelectMyAttentionByNickName(@Query("nickName") String nickName, @Query("currentUserId") int currentUserId);

	/**
	 * Pages of 10 UserinfoVO entries for the given userId.
	 */
	@GET("user/relation/selectAttentionMeById?pageSize=10")
	Observable<DogResp<Page<UserinfoVO>>> relationSelectAttentionMeById(@Query("pageIndex") int pageIndex, @Query("userId") int userId);

	/**
	 * Same shape and page size as the declaration above, on a different path.
	 */
	@GET("user/relation/selectMyAttention?pageSize=10")
	Observable<DogResp<Page<UserinfoVO>>> relationSelectMyAttention(@Query("pageIndex") int pageIndex, @Query("userId") int userId);

	/**
	 * isFlag is sent as given; the path segment UpdateAttation is used exactly as written.
	 */
	@GET("user/relation/UpdateAttation")
	Observable<DogResp<String>> relationAttention(@Query("userId") int userId, @Query("userByid") int userByid, @Query("isFlag") String isFlag);

	//查询草稿
	@GET("user/message/v2004/wxk/selectDraftByUserId")
	Observable<DogResp<Page<DraftBean>>> selectDraftByUserId(@Query("userLoginId")int userId, @Query("draftType") String draftType,@Query("pageIndex")int pageIndex, @Query("pageSize") int pageSize);

	//删除草稿
	@GET("user/message/v2004/wxk/deleteDraftByMessageId")
	Observable<DogResp> deleteDraftByMessageId(@Query("messageId")int messageId,@Query("draftType") String draftType);

	//验证验证码
	@GET("user/common/checkCode")
	Observable<DogResp<String>> commonCheckCode(@Query("phone") String phone, @Query("code") String code);

	//短信发送验证码
	@GET("user/common/sendCode")
	Observable<DogResp<String>> commonSendCode(@Query("phone") String phone);

	//检测敏感词
	@POST("user/common/checkSensitiveWord")
	Observable<DogResp<Object>> commonCheckSensitiveWord(@Query("content") String str);

}
