package com.pelredor.clds.ythcxy.upload;

import com.pelredor.fastlibrary.base.BasePresenter;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picture to the server, blocking; call it off the main thread. The reply is the
 * server's answer, "1" when the picture was stored, or "0" when the server could not be reached.
 */
public class HttpAssist {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Adds the picture to the user's company album. */
    public static String uploadAlbumPhoto(File file, int userId) {
        return post("api/Upload/CompanyAlbum", file, userId);
    }

    /** Makes the picture the user's company logo. */
    public static String uploadCompanyLogo(File file, int userId) {
        return post("api/Upload/CompanyLogo", file, userId);
    }

    private static String post(String path, File file, int userId) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("UserId", String.valueOf(userId))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder().url(BasePresenter.BASE_URL + path).post(body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body().string().trim();
        } catch (IOException e) {
            return "0";
        }
    }
}
