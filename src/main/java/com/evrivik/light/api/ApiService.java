/*
 * Declares the server calls as a Retrofit interface. Every protobuf call POSTs to the same
 * relative path, and only the ProtoAction value attached to each method tells them apart. Each
 * method returns the raw Response<ResponseBody>, so decoding happens in ApiClient, not in a
 * Retrofit converter for the reply. fetchUrl is the one plain GET, used for file downloads.
 */
package com.evrivik.light.api;

import com.evrivik.light.retrofit.annotation.ProtoAction;
import com.evrivik.newborn.proto.Account2;
import com.evrivik.newborn.proto.Counter;
import com.evrivik.newborn.proto.FeedbackRequest;
import com.evrivik.newborn.proto.IntListMessage;
import com.evrivik.newborn.proto.IntPair;
import com.evrivik.newborn.proto.PraiseRequest;
import com.evrivik.newborn.proto.Protos;
import com.evrivik.newborn.proto.Record;
import com.evrivik.newborn.proto.Token;
import com.evrivik.newborn.proto.UploadBiRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /**
     * The body type fixes which message is sent, and the action annotation selects the server
     * operation at the shared path.
     */
    @ProtoAction(action = Protos.Request.Action.UPGRADE)
    @POST("dalsato-light/api")
    Observable<Response<ResponseBody>> upgrade(
            @Body Account2 request
    );

    @ProtoAction(action = Protos.Request.Action.UPLOAD_BI)
    @POST("dalsato-light/api")
    Observable<Response<ResponseBody>> uploadBi(
            @Body UploadBiRequest request
    );

    @ProtoAction(action = Protos.Request.Action.FEEDBACK)
    @POST("dalsato-light/api")
    Observable<Response<ResponseBody>> feedback(
            @Body FeedbackRequest request
    );

    @GET
    Observable<Response<ResponseBody>> fetchUrl(@Url String url);

    @ProtoAction(action = Protos.Request.Action.FETCH_FAQ_INFO_LIST)
    @POST("dalsato-light/api")
    Observable<Response<ResponseBody>> fetchFaqInfoList(
            @Body Token request
    );

    @ProtoAction(action = Protos.Request.Action.PRAISE)
    @POST("dalsato-light/api")
    Observable<Response<ResponseBody>> praise(
            @Body PraiseRequest request
    );

    @ProtoAction(action = Protos.Request.Action.UPGRADE_SCENE)
    @POST("dalsato-light/api")
    Observable<Response<ResponseBody>> upgradeScene(
            @Body Record request
    );

    @ProtoAction(action = Protos.Request.Action.FLOAT_NOTIFICATION_THEME)
    @POST("dalsato-light/api")
    Observable<Response<ResponseBody>> fetchFloatNotificationThemes(
            @Body IntPair request
    );

    @ProtoAction(action = Protos.Request.Action.UPDATE_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT)
    @POST("dalsato-light/api")
    Observable<Response<ResponseBody>> updatePraiseCount(
            @Body Counter request
    );

    @ProtoAction(action = Protos.Request.Action.FETCH_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT)
    @POST("dalsato-light/api")
    Observable<Response<ResponseBody>> fetchPraiseCounts(
            @Body IntListMessage request
    );
}
