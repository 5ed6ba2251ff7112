// Stand-in for Fast Android Networking's request error (the library is not served): the cause or
// the failed response (no cause), an error code, a detail word and the error body.
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {
    private Response response;
    private int errorCode;
    private String errorDetail;
    private String errorBody;

    public ANError(Response response) {
        this.response = response;
    }

    public ANError(Throwable cause) {
        super(cause);
    }

    public Response getResponse() {
        return response;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }
}
