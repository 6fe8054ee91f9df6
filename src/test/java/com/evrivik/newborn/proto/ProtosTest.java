package com.evrivik.newborn.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evrivik.light.api.ApiService;
import com.evrivik.light.retrofit.converter.ProtoConverterFactory;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.util.Arrays;

import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * The envelopes as ApiClient's converters build and read them, and the wire rules the messages
 * rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtosTest {

    @Test
    @SuppressWarnings("unchecked")
    public void requestEnvelopeCarriesActionAndMessage() throws Exception {
        Annotation[] annotations = ApiService.class.getMethod("praise", PraiseRequest.class).getAnnotations();
        Converter<PraiseRequest, RequestBody> converter = (Converter<PraiseRequest, RequestBody>)
                ProtoConverterFactory.create().requestBodyConverter(PraiseRequest.class, new Annotation[0], annotations, null);
        Buffer sent = new Buffer();
        converter.convert(PraiseRequest.newBuilder().setImei("861").setId(42L).build()).writeTo(sent);

        Protos.Request request = Protos.Request.parseFrom(sent.readByteArray());
        assertEquals(Protos.Request.Action.PRAISE, request.getAction());
        PraiseRequest praise = PraiseRequest.parseFrom(request.getBody());
        assertEquals(42L, praise.getId());
        assertEquals("861", praise.getImei());
    }

    @Test
    public void failureResponseCarriesErrorInfo() throws Exception {
        ErrorInfo error = ErrorInfo.newBuilder().setCode(404).setMessage("no such FAQ").build();
        byte[] wire = Protos.Response.newBuilder().setStatus(Protos.Response.Status.FAILURE)
                .setBody(error.toByteString()).build().toByteArray();

        Protos.Response response = Protos.Response.parseFrom(new ByteArrayInputStream(wire));
        assertEquals(Protos.Response.Status.FAILURE, response.getStatus());
        ErrorInfo read = ErrorInfo.parseFrom(response.getBody());
        assertEquals(404, read.getCode());
        assertEquals("no such FAQ", read.getMessage());
    }

    @Test
    public void missingRequiredFieldLeavesMessageUninitialized() throws Exception {
        AccountBuilder2 upgrade = Account2.newBuilder().setKey("com.evrivik.light").setId("1.2.0");
        assertFalse(upgrade.isInitialized());
        try {
            upgrade.build();
            fail("built without licence");
        } catch (UninitializedMessageException expected) {
        }
        byte[] noBody = Protos.Request.newBuilder().setAction(Protos.Request.Action.UPGRADE).buildPartial().toByteArray();
        try {
            Protos.Request.parseFrom(noBody);
            fail("parsed a request without body");
        } catch (InvalidProtocolBufferException expected) {
        }
        assertTrue(upgrade.setLicence("wandoujia").build().isInitialized());
    }

    @Test
    public void repeatedFieldsKeepEveryElementInOrder() throws Exception {
        UploadBiRequest upload = UploadBiRequest.newBuilder().setImei("861")
                .addItem(BiItem.newBuilder().setType(1).setContent(ByteString.copyFromUtf8("a")).setTimestamp(5L).build())
                .addItem(BiItem.newBuilder().setType(2).setContent(ByteString.copyFromUtf8("b")).setTimestamp(6L).build())
                .build();
        UploadBiRequest read = UploadBiRequest.parseFrom(upload.toByteString());
        assertEquals(2, read.getItemList().size());
        assertEquals(2, read.getItemList().get(1).getType());
        assertEquals("b", read.getItemList().get(1).getContent().toStringUtf8());

        IntPairList counts = IntPairList.newBuilder().addValues(IntPair.newBuilder().setFirst(7).setSecond(3).build())
                .addValues(IntPair.newBuilder().setFirst(9).setSecond(0).build()).build();
        IntPairList readCounts = IntPairList.parser().parseFrom(counts.toByteArray());
        assertEquals(9, readCounts.getPairs().get(1).getKey());
        assertEquals(3, readCounts.getPairs().get(0).getValue());

        // The id list is written one tag per value but must also read the packed form.
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(packed);
        out.writeTag(1, 2);
        out.writeUInt32NoTag(CodedOutputStream.computeInt32SizeNoTag(300) + 1);
        out.writeInt32NoTag(300);
        out.writeInt32NoTag(4);
        out.flush();
        IntListMessage ids = IntListMessage.parseFrom(ByteString.copyFrom(packed.toByteArray()));
        assertEquals(Arrays.asList(300, 4), ids.getValuesList());
        assertEquals(ids, IntListMessage.parseFrom(IntListMessage.newBuilder().addAllValues(Arrays.asList(300, 4)).build().toByteString()));
    }

    @Test
    public void unknownFieldsAndEnumNumbersAreKept() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt64(2, 42L);
        out.writeString(15, "newer field");
        out.flush();
        byte[] wire = bytes.toByteArray();
        PraiseRequest praise = PraiseRequest.parseFrom(ByteString.copyFrom(wire));
        assertEquals(42L, praise.getId());
        assertArrayEquals(wire, praise.toByteArray());

        // An action number this build doesn't know is not taken as an action but still kept.
        byte[] envelope = Protos.Request.newBuilder().setAction(Protos.Request.Action.PRAISE)
                .setBody(ByteString.copyFrom(wire)).build().toByteArray();
        envelope[1] = 99;
        Protos.Request request = Protos.Request.newBuilder().mergeFrom(envelope).buildPartial();
        assertFalse(request.hasAction());
        assertTrue(request.hasBody());
        assertEquals(envelope.length, request.toByteArray().length);
        assertEquals(99, request.toByteArray()[request.toByteArray().length - 1]);
    }
}
