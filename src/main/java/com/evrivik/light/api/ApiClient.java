/*
 * Builds a single shared Retrofit client and turns each typed call into a protobuf request for the
 * server. Every request method fills a generated message builder, calls the matching ApiService
 * method on the IO scheduler, and maps the raw HTTP response through ProtoResponseMapper with the
 * parser of the expected reply type. fetchFloatNotificationThemes adds a second map through
 * ThemeListMapper. downloadFile instead hands the raw response to FileDownloadSubscriber and
 * returns its progress stream. Callers get the client only through getInstance, which runs init
 * once before publishing the instance.
 */
package com.evrivik.light.api;

import android.content.Context;
import android.text.TextUtils;

import com.evrivik.light.R;
import com.evrivik.light.retrofit.converter.ProtoConverterFactory;
import com.evrivik.light.db.BIData;
import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.light.util.SslSocketFactoryProvider;
import com.evrivik.newborn.proto.Account;
import com.evrivik.newborn.proto.Account2;
import com.evrivik.newborn.proto.BiItem;
import com.evrivik.newborn.proto.BiItemBuilder;
import com.evrivik.newborn.proto.Counter;
import com.evrivik.newborn.proto.CounterBuilder;
import com.evrivik.newborn.proto.FaqDetail;
import com.evrivik.newborn.proto.FeedbackRequest;
import com.evrivik.newborn.proto.FeedbackRequestBuilder;
import com.evrivik.newborn.proto.FeedbackResponse;
import com.evrivik.newborn.proto.Flag;
import com.evrivik.newborn.proto.Flag2;
import com.evrivik.newborn.proto.IntListMessage;
import com.evrivik.newborn.proto.IntListMessageBuilder;
import com.evrivik.newborn.proto.IntPair;
import com.evrivik.newborn.proto.IntPairBuilder;
import com.evrivik.newborn.proto.IntPairList;
import com.evrivik.newborn.proto.PraiseRequest;
import com.evrivik.newborn.proto.PraiseRequestBuilder;
import com.evrivik.newborn.proto.Record;
import com.evrivik.newborn.proto.RecordBuilder;
import com.evrivik.newborn.proto.ReminderList;
import com.evrivik.newborn.proto.Settings2;
import com.evrivik.newborn.proto.ThemeListResponse;
import com.evrivik.newborn.proto.Token;
import com.evrivik.newborn.proto.TokenBuilder;
import com.evrivik.newborn.proto.UploadBiRequest;
import com.evrivik.newborn.proto.UploadBiRequestBuilder;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ApiClient {

    /**
     * volatile makes a thread that skips the lock see the instance only after init has set
     * service.
     */
    private static volatile ApiClient instance;
    private ApiService service;

    public static ApiClient getInstance(Context context) {
        // Copying into a local keeps the common, already-built path to a single volatile read.
        ApiClient client = instance;
        if (client == null) {
            synchronized (ApiClient.class) {
                // Read again under the lock, because another thread may have built the client
                // between the first check and taking the lock.
                client = instance;
                if (client == null) {
                    client = new ApiClient();
                    // The application context is kept instead of the caller's, and init runs
                    // before the assignment below, so no thread can get an instance whose service
                    // is still null.
                    client.init(context.getApplicationContext());
                    instance = client;
                }
            }
        }
        return client;
    }

    private void init(Context context) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // If the provider returns null, no client is set and Retrofit falls back to its own
        // default OkHttp client.
        SSLSocketFactory sslSocketFactory =
                SslSocketFactoryProvider.createSslSocketFactory(context, "https-server", R.raw.https);
        if (sslSocketFactory != null) {
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            okHttpClientBuilder.sslSocketFactory(sslSocketFactory);
            builder.client(okHttpClientBuilder.build());
        }

        // A "light.server" system property overrides the default base URL. The relative
        // "dalsato-light/api" paths in ApiService resolve against it, so the value needs its
        // trailing slash.
        builder.baseUrl(System.getProperty("light.server", "https://lightapp.example/"))
                .addConverterFactory(ProtoConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // service is written once here and read by every request method afterward.
        service = builder.build().create(ApiService.class);
    }

    public Observable<Account> upgrade(String packageName, String version, String channel) {
        // Arguments map to generic fields: packageName goes to key, version to id and channel to
        // licence.
        Account2 request = (Account2) Account2.newBuilder()
                .setKey(packageName)
                .setId(version)
                .setLicence(channel)
                .build();

        return service.upgrade(request)
                .subscribeOn(Schedulers.io())
                .map(new ProtoResponseMapper<>(this, Account.parser()));
    }

    public Observable<Flag2> uploadBi(String imei, String oaid, String deviceId, String androidId, String mac, String imsi, List<BIData> biList) {
        UploadBiRequestBuilder builder = UploadBiRequest.newBuilder();
        // Channel, version and version code are fixed literals here, not taken from the arguments.
        builder.setImei(imei)
                .setChannel("wandoujia")
                .setVersion("1.2.0")
                .setVersionCode(9L);
        // Each optional identifier is set only when non-null, so a missing one is left unset
        // rather than passed to its setter.
        if (oaid != null) {
            builder.setOaid(oaid);
        }
        if (deviceId != null) {
            builder.setDeviceId(deviceId);
        }
        if (androidId != null) {
            builder.setAndroidId(androidId);
        }
        if (mac != null) {
            builder.setMac(mac);
        }
        if (imsi != null) {
            builder.setImsi(imsi);
        }

        // biList must not be null, since the loop dereferences it. Entries with null content are
        // dropped: three entries with one null content give a request with two items.
        for (BIData biData : biList) {
            if (biData.getContent() != null) {
                BiItemBuilder biItemBuilder = BiItem.newBuilder();
                biItemBuilder.setType(biData.getType());
                // ByteString.copyFrom copies the array, so later changes to the BIData content do
                // not change the request.
                biItemBuilder.setContent(com.google.protobuf.ByteString.copyFrom(biData.getContent()));
                biItemBuilder.setTimestamp(biData.getTimestamp());
                builder.addItem((BiItem) biItemBuilder.build());
            }
        }
        UploadBiRequest request = builder.build();
        return service.uploadBi(request)
                .subscribeOn(Schedulers.io())
                .map(new ProtoResponseMapper<>(this, Flag2.parser()));
    }

    /**
     * content, version, channel, deviceName and deviceApi go to the builder as given. Only clientId
     * and contact are skipped when null.
     */
    public Observable<FeedbackResponse> feedback(String content, String version, String channel, String clientId, String contact, String deviceName, String deviceApi) {
        FeedbackRequestBuilder builder = FeedbackRequest.newBuilder();
        builder.setTitle(content)
                .setPhone(version)
                .setEmail(channel)
                .setDeviceModel(deviceName)
                .setAndroidVersion(deviceApi);

        if (clientId != null) {
            builder.setContent(clientId);
        }
        if (contact != null) {
            builder.setDeviceName(contact);
        }

        FeedbackRequest request = builder.build();
        return service.feedback(request)
                .subscribeOn(Schedulers.io())
                .map(new ProtoResponseMapper<>(this, FeedbackResponse.parser()));
    }

    /**
     * A null or empty version leaves the token value unset, so the request carries no version.
     */
    public Observable<ReminderList> fetchFaqInfoList(String version) {
        TokenBuilder builder = Token.newBuilder();
        if (!TextUtils.isEmpty(version)) {
            builder.setValue(version);
        }
        Token token = builder.build();
        return service.fetchFaqInfoList(token)
                .subscribeOn(Schedulers.io())
                .map(new ProtoResponseMapper<>(this, ReminderList.parser()));
    }

    /**
     * version is set only when non-empty. id is always sent.
     */
    public Observable<FaqDetail> praise(String version, long id) {
        PraiseRequestBuilder builder = PraiseRequest.newBuilder();
        if (!TextUtils.isEmpty(version)) {
            builder.setImei(version);
        }
        builder.setId(id);
        PraiseRequest request = builder.build();
        return service.praise(request)
                .subscribeOn(Schedulers.io())
                .map(new ProtoResponseMapper<>(this, FaqDetail.parser()));
    }

    /**
     * Record reuses generic fields here: sceneType goes into name and signatureMd5 into label.
     */
    public Observable<Settings2> upgradeScene(String sceneType, long version, String signatureMd5) {
        RecordBuilder builder = Record.newBuilder();
        builder.setName(sceneType)
                .setTimestamp(version)
                .setLabel(signatureMd5);
        Record record = builder.build();
        return service.upgradeScene(record)
                .subscribeOn(Schedulers.io())
                .map(new ProtoResponseMapper<>(this, Settings2.parser()));
    }

    /**
     * first and second are sent unchanged as the two ints of the pair.
     */
    public Observable<List<FloatNotificationTheme>> fetchFloatNotificationThemes(int first, int second) {
        IntPairBuilder builder = IntPair.newBuilder();
        builder.setFirst(first)
                .setSecond(second);
        IntPair request = builder.build();
        // The response is first parsed into ThemeListResponse, then turned into the app's own
        // theme list.
        return service.fetchFloatNotificationThemes(request)
                .subscribeOn(Schedulers.io())
                .map(new ProtoResponseMapper<>(this, ThemeListResponse.parser()))
                .map(new ThemeListMapper(this));
    }

    public Observable<Flag> updatePraiseCount(int themeId) {
        CounterBuilder builder = Counter.newBuilder();
        // The theme id travels in the counter's value field.
        builder.setValue(themeId);
        Counter counter = builder.build();
        return service.updatePraiseCount(counter)
                .subscribeOn(Schedulers.io())
                .map(new ProtoResponseMapper<>(this, Flag.parser()));
    }

    public Observable<IntPairList> fetchPraiseCounts(List<Integer> themeIds) {
        IntListMessageBuilder builder = IntListMessage.newBuilder();
        // Ids are added in list order.
        builder.addAllValues(themeIds);
        IntListMessage request = builder.build();
        return service.fetchPraiseCounts(request)
                .subscribeOn(Schedulers.io())
                .map(new ProtoResponseMapper<>(this, IntPairList.parser()));
    }

    public Observable<Integer> downloadFile(String url, String path) {
        // The download starts at once, on this call, not when the caller subscribes. A
        // PublishSubject does not replay, so progress sent before the caller subscribes is not
        // seen.
        final rx.subjects.PublishSubject<Integer> progressSubject = rx.subjects.PublishSubject.create();
        service.fetchUrl(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new FileDownloadSubscriber(this, path, progressSubject));
        return progressSubject;
    }
}
