/*
 * Maps a failed Retrofit call to a ConnectionError. handleServiceError casts the throwable to
 * HttpException and branches on the status code. For 400, 401, 404 and 412 it parses the error
 * body into a WSError and prefers the server's category string. Otherwise it falls back to
 * generateConnectionError, with the category chosen by status code or by whether the server code
 * is in a fixed list. Anything that throws along the way, including a throwable that fails the
 * cast, yields an unknown error with an empty message.
 */
package com.renretix.services.core.connection;

import android.widget.Toast;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.R;
import com.renretix.activities.RenreTix;
import com.renretix.servicecore.internal.model.WSError;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

@Instrumented
public class ConnectionErrorHandlerImpl implements ConnectionErrorHandler {

    /**
     * Used as the message when no body was parsed and for the catch-all error.
     */
    private static final String EMPTY_MESSAGE = "";

    @Inject
    public ConnectionErrorHandlerImpl() {
    }

    /**
     * The server code becomes errorMessage, and the message list is attached only when it is
     * non-empty. A null errorResponse gives an empty message, which is the case for 500, 503 and
     * other statuses that never read the body.
     */
    private ConnectionError generateConnectionError(int code, WSError errorResponse, int category) {
        ConnectionError error;
        if (errorResponse != null) {
            if ((null != errorResponse.getMessages()) && (errorResponse.getMessages().size() > 0)) {
                error = new ConnectionError(code, errorResponse.getCode(), category, errorResponse.getMessages());
            } else {
                error = new ConnectionError(code, errorResponse.getCode(), category);
            }
        } else {
            error = new ConnectionError(code, EMPTY_MESSAGE, category);
        }
        return error;
    }

    /**
     * Starts from an empty WSError, so callers still get an object when the body is absent. In
     * that case a short toast is also shown.
     */
    private WSError handleError(HttpException exception) throws IOException {
        WSError error = new WSError();
        if (null != exception.response().errorBody()) {
            error = parseErrorMessage(exception);
        } else {
            Toast.makeText(RenreTix.Companion.getAppContext(), R.string.service_error_500, Toast.LENGTH_SHORT).show();
        }
        return error;
    }

    /**
     * A code in this list makes a 400, 401 or 404 without a server category a HANDLED_ERROR. A
     * null or unlisted code makes it an UNHANDLED_ERROR.
     */
    private boolean isHandledMessage(String code) {
        if (code == null) {
            return false;
        }

        switch (code) {
            case "MISSING_RESTAURANT_CONFIG":
            case "VOUCHER_PREMATURE":
            case "VOUCHER_USE_ALLOCATION_EXCEEDED":
            case "USR_GOOGLE":
            case "NO_CODE":
            case "VOUCHER_INACTIVE":
            case "VOUCHER_OUTDATED":
            case "BAD_DATE":
            case "INVALID_COUNTRY":
            case "VOUCHER_CODE_REDEEMED":
            case "USR_EXISTING_EMAIL":
            case "RST_NO_PREORDER":
            case "RST_OPENS_LATER":
            case "VOUCHER_RESTAURANT_NOT_INCLUDED":
            case "VOUCHER_PAYMENT_METHOD_NOT_SUPPORTED":
            case "RST_NOT_ONLINE":
            case "CEP_NOT_FOUND":
            case "ORD_INVALID_DELIVERY_DATE":
            case "NOT_AUTHORIZED":
            case "BAD_CARD_NUMBER":
            case "USR_INVALID_CREDENTIALS":
            case "RVW_CANT_REVIEW":
            case "INSUFICIENT_AMOUNT":
            case "USR_INVALID_MOBILE":
            case "REQUIRES_CALL":
            case "USR_INCORRECT_PASSWORD":
            case "VOUCHER_REJECTED_BY_CONDITION":
            case "AMOUNT_LESS_THAN_ZERO":
            case "ORDER_INVALID_DATA":
            case "CODE_BLANK":
            case "ACCOUNT_NO_FOUND":
            case "UNPARSEABLE_ADDRESS":
            case "NOT_FOUND":
            case "USR_INVALID_EMAIL":
            case "ACCOUNT_ALREADY_ASSOCIATED":
            case "BAD_OTHER":
            case "NO_AMOUNT":
            case "BAD_SECURITY_CODE":
            case "USR_INVALID_IDENTITYCARD":
            case "USR_FACEBOOK_NO_MAIL":
            case "VOUCHER_INSUFFICIENT_AMOUNT":
            case "VOUCHER_NOT_EXIST":
            case "VOUCHER_NOT_FOUND":
            case "USR_FACEBOOK":
            case "USR_NOT_EXISTS":
            case "STAMPS_FAIL":
            case "CEP_NOT_EXISTS":
            case "RST_CLOSED":
                return true;
            default:
                return false;
        }
    }

    private WSError parseErrorMessage(HttpException exception) {
        ResponseBody body = exception.response().errorBody();

        WSError wsError = new WSError();

        try {
            // The body is read once here. Malformed JSON throws a runtime exception that this
            // catch does not handle, so it reaches handleServiceError's catch and becomes
            // UKNOWN_ERROR.
            String bodyString = body.string();
            Gson gson = new Gson();
            wsError = GsonInstrumentation.fromJson(gson, bodyString, WSError.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return wsError;
    }

    @Override
    public ConnectionError handleServiceError(Throwable error) {

        ConnectionError connectionError;
        WSError wsError = null;
        int code;

        try {
            // A non-HTTP throwable fails this cast, and the ClassCastException lands in the catch
            // below.
            HttpException httpException = (HttpException) error;

            code = httpException.code();
            String category;
            switch (code) {
                case 400:
                case 401:
                case 404:
                    wsError = handleError(httpException);
                    category = wsError.getErrorCategory();
                    String errorMessage = wsError.getCode();
                    String errorDetail = wsError.getErrorDetail();
                    // With a server category present, the server code only decides the numeric
                    // category, and the literals 1 and 0 equal HANDLED_ERROR and UNHANDLED_ERROR.
                    // For example, category "X" with code "Y" gives message "X", category 1 and
                    // the detail. Category "X" with an empty code gives message "X", category 0
                    // and HTTP code 0.
                    if (!Strings.isNullOrEmpty(category)) {
                        if (!Strings.isNullOrEmpty(errorMessage)) {
                            connectionError = new ConnectionError(category, 1, category, errorDetail);
                        } else {
                            connectionError = new ConnectionError(category, 0);
                        }
                    } else {
                        // Without a category, a 401 with server code RST_CLOSED gives code 401,
                        // message RST_CLOSED and HANDLED_ERROR, while an unlisted code gives
                        // UNHANDLED_ERROR.
                        if (!isHandledMessage(wsError.getCode())) {
                            connectionError = generateConnectionError(code, wsError, ConnectionError.UNHANDLED_ERROR);
                        } else {
                            connectionError = generateConnectionError(code, wsError, ConnectionError.HANDLED_ERROR);
                        }
                    }
                    break;
                case 412:
                    wsError = handleError(httpException);
                    // Guards against a parse that produced no object.
                    category = wsError != null ? wsError.getErrorCategory() : null;
                    if (!Strings.isNullOrEmpty(category)) {
                        // Both branches give PRECON_FAILED. Only the message differs: the category
                        // string when present, otherwise the server code.
                        connectionError = new ConnectionError(category, ConnectionError.PRECON_FAILED);
                    } else {
                        connectionError = generateConnectionError(code, wsError, ConnectionError.PRECON_FAILED);
                    }
                    break;
                // The body is not read here, so wsError is still null. A 503 becomes
                // UNAVAILABLE_ERROR, which isUnavailableError detects.
                case 500:
                    connectionError = generateConnectionError(code, wsError, ConnectionError.INTERNAL_ERROR);
                    break;
                case 503:
                    connectionError = generateConnectionError(code, wsError, ConnectionError.UNAVAILABLE_ERROR);
                    break;
                // Any other status, for example 403, keeps its code and gets UKNOWN_ERROR with an
                // empty message.
                default:
                    connectionError = generateConnectionError(code, wsError, ConnectionError.UKNOWN_ERROR);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            connectionError = new ConnectionError(EMPTY_MESSAGE, ConnectionError.UKNOWN_ERROR);
        }
        return connectionError;
    }
}
