/*
 * Runs NetWork.request end to end against the inherited server object and checks which of its two
 * callbacks each outcome reaches and what it carries. A success code arrives in the first callback
 * as the request's own response class. A failing code or a dropped connection arrives in the
 * second callback with a code and a message. call turns the asynchronous request into a return
 * value. register drives the SMS and register requests and returns the register response's data,
 * which some tests hand to User.INSTANCE.login.
 */
package com.lorrovik.alib.networks.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.request.AccountLoginRequest;
import com.valdevio.dzhy.networks.common.request.AccountRegisterRequest;
import com.valdevio.dzhy.networks.common.request.CommonSendSmsRequest;
import com.valdevio.dzhy.networks.common.request.CommonUploadRequest;
import com.valdevio.dzhy.networks.common.request.PersonalUserInfoRequest;
import com.valdevio.dzhy.networks.common.response.AccountLoginResponse;
import com.valdevio.dzhy.networks.common.response.AccountRegisterResponse;
import com.valdevio.dzhy.networks.common.response.CommonUploadResponse;
import com.valdevio.dzhy.networks.common.response.PersonalUserInfoResponse;

import freightapp.StandInTest;
import freightapp.standin.Store;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NetWorkTest extends StandInTest {

    /**
     * Both callbacks write to the same reference, so the caller gets whichever answer arrives and
     * cannot tell them apart. The failure test calls NetWork.request directly for that reason.
     */
    private BaseResponse call(BaseRequest request) {
        AtomicReference<BaseResponse> answer = new AtomicReference<>();
        NetWork.request(null, request, answer::set, answer::set);
        // Blocks until either callback has stored a response.
        await(() -> answer.get() != null);
        return answer.get();
    }

    private String register(String phone, String password) {
        // The SMS request has to come first so the server's store holds a code for this phone. The
        // code is then read straight from the store.
        call(new CommonSendSmsRequest(phone, CommonSendSmsRequest.TYPE_PHONE_CHECK));
        String code = server.store.smsCodes.get(phone);
        return ((AccountRegisterResponse) call(new AccountRegisterRequest(phone, code, password))).getData();
    }

    @Test
    public void successReachesOnSuccessAsTheRequestsResponseClass() {
        // The account must exist before logging in; the assertion below expects it to be given id
        // 1.
        register("13800000001", "secret1");

        BaseResponse answer = call(new AccountLoginRequest("13800000001", "secret1"));

        AccountLoginResponse login = (AccountLoginResponse) answer;
        assertEquals("0", login.getCode());
        assertEquals(server.store.usersByPhone.get("13800000001").token, login.getData().getToken());
        assertEquals(1, login.getData().getUserResult().getId());
    }

    @Test
    public void failingCodeReachesOnErrorWithTheServersMsg() {
        register("13800000002", "secret2");
        AtomicReference<BaseResponse> error = new AtomicReference<>();
        // An array so that the lambda can record a call to the success callback.
        boolean[] succeeded = {false};

        NetWork.request(null, new AccountLoginRequest("13800000002", "wrong"), r -> succeeded[0] = true, error::set);
        await(() -> error.get() != null);

        assertEquals("2", error.get().getCode());
        assertEquals("账号或密码错误", error.get().getMsg());
        // The wrong password must reach only the error callback, never the success one.
        assertTrue(!succeeded[0]);
    }

    @Test
    public void connectionDroppedWhileReadingTheBodyReachesOnError() throws Exception {
        // A separate server whose only response is cut off partway through its body.
        MockWebServer dropping = new MockWebServer();
        dropping.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"操作成功\"}")
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        dropping.start();
        // Points the freightapp.api property at this server's root URL before the request is made.
        System.setProperty("freightapp.api", dropping.url("/").toString());

        BaseResponse answer = call(new PersonalUserInfoRequest());
        dropping.shutdown();

        // A body lost in transit reports code 2, the same code as a refused login, but with the
        // network-failure message.
        assertEquals("2", answer.getCode());
        assertEquals("网络连接失败，请稍后重试", answer.getMsg());
    }

    @Test
    public void requestCarriesTheTokenOnceUserHoldsIt() {
        // Logging out first makes the first profile request go out without a user, and the server
        // answers it with code 2000.
        User.INSTANCE.logout(null);
        assertEquals("2000", call(new PersonalUserInfoRequest()).getCode());

        // After login with the register data, the same request succeeds and returns that phone's
        // profile.
        User.INSTANCE.login(register("13800000003", "secret3"));
        BaseResponse answer = call(new PersonalUserInfoRequest());

        assertEquals("0", answer.getCode());
        assertEquals("13800000003", ((PersonalUserInfoResponse) answer).getData().getPhone());
    }

    @Test
    public void uploadSendsFilesAndParamsAsMultipart() throws Exception {
        User.INSTANCE.login(register("13800000004", "secret4"));
        File photo = File.createTempFile("bill", ".jpg");
        Files.write(photo.toPath(), "jpeg-bytes".getBytes(StandardCharsets.UTF_8));
        // The request takes local file paths; addParam adds a form field next to the files.
        CommonUploadRequest request = new CommonUploadRequest(Collections.singletonList(photo.getPath()));
        request.addParam("kind", "bill");

        BaseResponse answer = call(request);

        String path = ((CommonUploadResponse) answer).getData().get(0);
        // The server names the stored file after the uploaded one, so the returned path ends with
        // the temp file's name.
        assertTrue(path.endsWith(photo.getName()));
        assertEquals("jpeg-bytes", new String(server.store.files.get(path), StandardCharsets.UTF_8));
        // Each file is sent under the multipart field name files, and the extra parameter arrives
        // as an ordinary form parameter.
        assertEquals("files", server.lastCall().files.get(0).field);
        assertEquals("bill", server.lastCall().params.getString("kind"));
    }
}
